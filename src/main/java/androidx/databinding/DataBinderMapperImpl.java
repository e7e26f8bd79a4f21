package androidx.databinding;

/**
 * DataBindingUtil creates this class by name in its static initialiser. It hands every lookup to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selmenix.ui.DataBinderMapperImpl());
  }
}
