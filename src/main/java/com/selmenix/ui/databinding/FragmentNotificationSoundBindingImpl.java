/*
 * Binds the notification sound layout to a NotificationSoundViewModel by way of a dirty-flag
 * bitmask. The view model setter, changes in the observed notificationSounds LiveData and changes
 * in the included header each set a flag. executeBindings clears the mask and uses it to rebind
 * the sounds RecyclerView through bindNotificationSoundsAdapter and to attach two click callbacks.
 * _internalCallbackOnClick dispatches those two callbacks by id: 1 calls onBackClick and 2 calls
 * selectClick. The constructor maps the views and then invalidates everything, so the first pass
 * sets both listeners and the list. Reads and writes of mDirtyFlags are synchronized on this
 * instance.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenix.ui.BR;
import com.selmenix.ui.R;

public class FragmentNotificationSoundBindingImpl extends FragmentNotificationSoundBinding implements com.selmenix.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: 0 root, 1 usersRV, 2 selectButton, 3 header (the included
        // layout_pages_header), 4 title, 5 textView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pages_header"},
            new int[] {3},
            new int[] {R.layout.layout_pages_header});
        // title and textView carry ids but no expressions, so they are only referenced, never
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.textView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback id 2, attached to selectButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback id 1, attached to the header's back action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentNotificationSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 entries in the slot order listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 for the notificationSounds LiveData and slot 1
        // for the header.
        super(bindingComponent, root, 2
            , (com.selmenix.ui.databinding.LayoutPagesHeaderBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that take bindings have their binding tags cleared; title and textView are
        // left as they are.
        this.selectButton.setTag(null);
        this.usersRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selmenix.ui.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.selmenix.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x8 passes both the 0xd and 0x8 tests in executeBindings, so this forces
                // the full bind.
                mDirtyFlags = 0x8L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.selmenix.ui.notificationSound.NotificationSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmenix.ui.notificationSound.NotificationSoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so a new model makes the next pass re-read its LiveData and
            // move the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes LiveData under the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered by updateLiveDataRegistration below; slot 1 is the header.
                // Other slots return false.
                return onChangeViewModelNotificationSounds((androidx.lifecycle.LiveData<java.util.ArrayList<com.selmenix.ui.notificationSound.model.NotificationSound>>) object, fieldId);
            case 1 :
                return onChangeHeader((com.selmenix.ui.databinding.LayoutPagesHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationSounds(androidx.lifecycle.LiveData<java.util.ArrayList<com.selmenix.ui.notificationSound.model.NotificationSound>> ViewModelNotificationSounds, int fieldId) {
        // Only the whole-object change, fieldId 0, marks the list dirty.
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
                    // 0x2 matches neither mask in executeBindings; a header change is handled only
                    // by executeBindingsOn(header).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and reset atomically, so changes arriving mid-bind wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.selmenix.ui.notificationSound.model.NotificationSound> viewModelNotificationSoundsGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.selmenix.ui.notificationSound.model.NotificationSound>> viewModelNotificationSounds = null;
        com.selmenix.ui.notificationSound.NotificationSoundViewModel viewModel = mViewModel;

        // For example, a LiveData update gives 0x1 & 0xd = 0x1 and the list is re-read, while a
        // header update gives 0x2 & 0xd = 0 and the list is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.notificationSounds
                    viewModelNotificationSounds = viewModel.getNotificationSounds();
                }
                // Passing null drops any observer left on a previous LiveData.
                updateLiveDataRegistration(0, viewModelNotificationSounds);


                if (viewModelNotificationSounds != null) {
                    // read viewModel.notificationSounds.getValue()
                    viewModelNotificationSoundsGetValue = viewModelNotificationSounds.getValue();
                }
        }
        // Both listeners are fixed objects, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setOnBackClick(mCallback2);
            this.selectButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter gets null when the view model, the LiveData or its value is null.
            com.selmenix.ui.notificationSound.NotificationSoundAdapterKt.bindNotificationSoundsAdapter(this.usersRV, viewModelNotificationSoundsGetValue);
        }
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.selmenix.ui.notificationSound.NotificationSoundViewModel viewModel = mViewModel;



        // An unknown sourceId falls through without any action.
        switch(sourceId) {
            // The select button path; with no view model set, the click is dropped.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.selectClick();
                }
                break;
            }
            // The header back path calls onBackClick only when a model is present.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationSounds
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
