/*
 * Connects the app's ten data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against that layout's marker, and constructs the matching BindingImpl. getLayoutId goes the
 * other way, from a tag to an R.layout id, and convertBrIdToString turns a BR id into its variable
 * name. Both lookups use nested holder classes whose maps are filled on first use.
 * collectDependencies names the base adapters library's mapper so that it is consulted as well.
 */
package com.selmenix.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmenix.ui.databinding.FragmentContentPageBindingImpl;
import com.selmenix.ui.databinding.FragmentHomeBindingImpl;
import com.selmenix.ui.databinding.FragmentNotesBindingImpl;
import com.selmenix.ui.databinding.FragmentNotificationSoundBindingImpl;
import com.selmenix.ui.databinding.FragmentQiblaBindingImpl;
import com.selmenix.ui.databinding.FragmentSettingsBindingImpl;
import com.selmenix.ui.databinding.LayoutNotificationSoundItemBindingImpl;
import com.selmenix.ui.databinding.LayoutPagesHeaderBindingImpl;
import com.selmenix.ui.databinding.LayoutPrayerTimeBindingImpl;
import com.selmenix.ui.databinding.SettingsPageItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbered from 1 upward, one per layout; these numbers only select a case in getDataBinder and
   * never leave this class.
   */
  private static final int LAYOUT_FRAGMENTCONTENTPAGE = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTNOTES = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSOUND = 4;

  private static final int LAYOUT_FRAGMENTQIBLA = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSOUNDITEM = 7;

  private static final int LAYOUT_LAYOUTPAGESHEADER = 8;

  private static final int LAYOUT_LAYOUTPRAYERTIME = 9;

  private static final int LAYOUT_SETTINGSPAGEITEM = 10;

  // Maps an R.layout id to the local number above; 0 (absent) means not a binding layout.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // an entry missing here makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.fragment_content_page, LAYOUT_FRAGMENTCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.fragment_notification_sound, LAYOUT_FRAGMENTNOTIFICATIONSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.fragment_qibla, LAYOUT_FRAGMENTQIBLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.layout_notification_sound_item, LAYOUT_LAYOUTNOTIFICATIONSOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.layout_pages_header, LAYOUT_LAYOUTPAGESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.layout_prayer_time, LAYOUT_LAYOUTPRAYERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmenix.ui.R.layout.settings_page_item, LAYOUT_SETTINGSPAGEITEM);
  }

  /**
   * The root's tag must be the "layout/<name>_0" marker its processed layout carries, otherwise
   * the view was not inflated from that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id outside the ten gives 0, so the block is skipped and null is
    // returned without looking at the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for a known layout, so a view from an unknown layout never throws
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        // FragmentContentPageBindingImpl's constructor clears the root's plain tag, so a root that
        // has already been through such a constructor also ends up here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTENTPAGE: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and never causes a ClassCastException.
          if ("layout/fragment_content_page_0".equals(tag)) {
            return new FragmentContentPageBindingImpl(component, view);
          }
          // The received tag is included in the message so the layout the view actually came from
          // can be identified.
          throw new IllegalArgumentException("The tag for fragment_content_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSOUND: {
          if ("layout/fragment_notification_sound_0".equals(tag)) {
            return new FragmentNotificationSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQIBLA: {
          if ("layout/fragment_qibla_0".equals(tag)) {
            return new FragmentQiblaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qibla is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONSOUNDITEM: {
          if ("layout/layout_notification_sound_item_0".equals(tag)) {
            return new LayoutNotificationSoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_sound_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGESHEADER: {
          if ("layout/layout_pages_header_0".equals(tag)) {
            return new LayoutPagesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pages_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRAYERTIME: {
          if ("layout/layout_prayer_time_0".equals(tag)) {
            return new LayoutPrayerTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prayer_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPAGEITEM: {
          if ("layout/settings_page_item_0".equals(tag)) {
            return new SettingsPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_page_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  // Only layouts with a <merge> root bind several views; this app has none.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers check for only one failure
    // value.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" yields R.layout.fragment_home, while
    // "layout/fragment_home_1" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the table, such as 7, which BR does not define, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call; this method keeps no state of its own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the JVM builds the map only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys and names must stay in step with the constants in BR, or convertBrIdToString returns
      // the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "icon");
      sKeys.put(2, "isPM");
      sKeys.put(3, "notificationSound");
      sKeys.put(4, "onBackClick");
      sKeys.put(5, "timeData");
      sKeys.put(6, "title");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // This is the reverse of the tag checks in getDataBinder; a layout added there needs its tag
      // here too.
      sKeys.put("layout/fragment_content_page_0", com.selmenix.ui.R.layout.fragment_content_page);
      sKeys.put("layout/fragment_home_0", com.selmenix.ui.R.layout.fragment_home);
      sKeys.put("layout/fragment_notes_0", com.selmenix.ui.R.layout.fragment_notes);
      sKeys.put("layout/fragment_notification_sound_0", com.selmenix.ui.R.layout.fragment_notification_sound);
      sKeys.put("layout/fragment_qibla_0", com.selmenix.ui.R.layout.fragment_qibla);
      sKeys.put("layout/fragment_settings_0", com.selmenix.ui.R.layout.fragment_settings);
      sKeys.put("layout/layout_notification_sound_item_0", com.selmenix.ui.R.layout.layout_notification_sound_item);
      sKeys.put("layout/layout_pages_header_0", com.selmenix.ui.R.layout.layout_pages_header);
      sKeys.put("layout/layout_prayer_time_0", com.selmenix.ui.R.layout.layout_prayer_time);
      sKeys.put("layout/settings_page_item_0", com.selmenix.ui.R.layout.settings_page_item);
    }
  }
}
