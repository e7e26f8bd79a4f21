/*
 * Binds fragment_content_page to a ContentPageViewModel. On construction, mapBindings walks the
 * inflated tree into a four-slot array, the fields are filled from it, and invalidateAll marks
 * everything dirty. Setting the view model, or a change in its content LiveData or in the header,
 * sets bits in mDirtyFlags and schedules executeBindings. That method swaps out the flags under
 * the lock, observes viewModel.getContent(), copies the title and the text into the views, and
 * runs the header's pending bindings. A click on the header's back button comes back through
 * mCallback9 to _internalCallbackOnClick.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenix.ui.BR;
import com.selmenix.ui.R;

/**
 * Binds a ContentPageViewModel's content to the title and text views, and the header's back
 * button to viewModel.onBackClick().
 */
public class FragmentContentPageBindingImpl extends FragmentContentPageBinding implements com.selmenix.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is title, 2 is contentText and 3 is the header, included
        // directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pages_header"},
            new int[] {3},
            new int[] {R.layout.layout_pages_header});
        // Null because no view outside the tagged slots needs a place in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentContentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must equal the size given to IncludedLayouts, or the header's slot
        // index would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is the viewModel.content LiveData and field 1 is the header, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.selmenix.ui.databinding.LayoutPagesHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the plain tags hands them back to app code; on the root this also means
        // getDataBinder would reject a second bind as untagged.
        this.contentText.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.selmenix.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so it forces every step.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately or it would
        // keep its old values.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, because executeBindings runs it
        // through executeBindingsOn.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.selmenix.ui.contentPage.ContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmenix.ui.contentPage.ContentPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so the next pass reads content again from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observers follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings fills with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelContent((androidx.lifecycle.LiveData<com.selmenix.datasource.remote.model.content.Content>) object, fieldId);
            case 1 :
                return onChangeHeader((com.selmenix.ui.databinding.LayoutPagesHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<com.selmenix.datasource.remote.model.content.Content> ViewModelContent, int fieldId) {
        // A LiveData value change reports field id 0, which is BR._all.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.selmenix.ui.databinding.LayoutPagesHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside both masks, so a header change only schedules a pass in
                    // which executeBindingsOn(header) does the work.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a flag set during this pass starts another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTitle = null;
        androidx.lifecycle.LiveData<com.selmenix.datasource.remote.model.content.Content> viewModelContent = null;
        com.selmenix.datasource.remote.model.content.Content viewModelContentGetValue = null;
        java.lang.String viewModelContentContent = null;
        com.selmenix.ui.contentPage.ContentPageViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new content value, a new view model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Called even with null, so the observer on a previous LiveData is dropped.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }


                // With no value, both strings stay null, and setText with null clears a view that
                // had text.
                if (viewModelContentGetValue != null) {
                    // read viewModel.content.getValue().title
                    viewModelContentTitle = viewModelContentGetValue.getTitle();
                    // read viewModel.content.getValue().content
                    viewModelContentContent = viewModelContentGetValue.getContent();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelContentTitle);
        }
        // Set only on a full invalidate, because mCallback9 looks up mViewModel at click time and
        // so never has to be replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setOnBackClick(mCallback9);
        }
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selmenix.ui.contentPage.ContentPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so a concurrent setViewModel(null) cannot clear
        // it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
