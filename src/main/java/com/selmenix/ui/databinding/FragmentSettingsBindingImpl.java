/*
 * Binds the settings layout to a SettingsViewModel. The notification sound name comes from the
 * selectedNotificationSound LiveData, and five click listeners forward back, notification sound,
 * about, policies and terms clicks to the view model. Three bindings of one shared item layout are
 * included and receive their titles and listeners only on a full rebind. The header and the three
 * items are nested bindings that are invalidated, lifecycle-bound and executed along with this
 * one. Change handlers set bits in mDirtyFlags, which executeBindings takes and clears before
 * updating views.
 */
package com.selmenix.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmenix.ui.BR;
import com.selmenix.ui.R;
import com.selmenix.ui.generated.callback.OnClickListener;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two include sites. The header sits inside the root at slot 4, and three items
        // sit inside the view at slot 1, filling slots 5 to 7 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pages_header"},
            new int[] {4},
            new int[] {R.layout.layout_pages_header});
        sIncludes.setIncludes(1, 
            new String[] {"settings_page_item", "settings_page_item", "settings_page_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.settings_page_item, R.layout.settings_page_item, R.layout.settings_page_item});
        // Views that are referenced only by id occupy slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.notificationActive, 9);
        sViewsWithIds.put(R.id.arrowNotification, 10);
        sViewsWithIds.put(R.id.version, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Three separate bindings of one item layout: slot 5 is about, 6 is policies and 7 is terms.
     * Each gets its own title and listener in executeBindings.
     */
    @NonNull
    private final com.selmenix.ui.databinding.SettingsPageItemBinding mboundView11;
    @NonNull
    private final com.selmenix.ui.databinding.SettingsPageItemBinding mboundView12;
    @NonNull
    private final com.selmenix.ui.databinding.SettingsPageItemBinding mboundView13;
    /**
     * The card at slot 2 receives mCallback5, which leads to the notification sound choice.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * These listeners carry the source ids fixed in the constructor. The switch in
     * _internalCallbackOnClick keys on those ids, not on the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the header at local id 0 and selectedNotificationSound at 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (com.selmenix.ui.databinding.LayoutPagesHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Nested bindings are registered so this binding tracks their changes and pending work.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.selmenix.ui.databinding.SettingsPageItemBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.selmenix.ui.databinding.SettingsPageItemBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.selmenix.ui.databinding.SettingsPageItemBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the markers that mapBindings used to locate this view.
        this.notificationSoundName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.selmenix.ui.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.selmenix.ui.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.selmenix.ui.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.selmenix.ui.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.selmenix.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings, so the name text is recomputed
                // and all titles and listeners are applied again.
                mDirtyFlags = 0x8L;
        }
        // All four nested bindings are invalidated too, so they also rebind fully.
        header.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the four nested ones has work pending. The nested checks run
     * outside the lock.
     */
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are left unset and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.selmenix.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which re-reads the sound name and moves the LiveData observer to the new view
     * model. Titles and listeners stay as they are; the listeners read mViewModel at click time,
     * so they reach the new view model anyway.
     */
    @Override
    public void setViewModel(@Nullable com.selmenix.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to all four nested bindings so they observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the header and 1 is the notification sound LiveData. Returning true leads to a
     * rebind; other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.selmenix.ui.databinding.LayoutPagesHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedNotificationSound((androidx.lifecycle.LiveData<com.selmenix.ui.notificationSound.model.NotificationSound>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.selmenix.ui.databinding.LayoutPagesHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNotificationSound(androidx.lifecycle.LiveData<com.selmenix.ui.notificationSound.model.NotificationSound> ViewModelSelectedNotificationSound, int fieldId) {
        // LiveData changes arrive with fieldId 0, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new sound is posted, so dirtyFlags is 0x2. 0xe matches, so the LiveData is read
     * and its name becomes the text. 0x8 does not match, so titles and listeners are left alone.
     * With no view model, no LiveData or a null value, the name stays null and null is passed as
     * the text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so changes made during this pass trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedNotificationSoundGetValueGetName = null;
        com.selmenix.ui.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.selmenix.ui.notificationSound.model.NotificationSound> viewModelSelectedNotificationSound = null;
        com.selmenix.ui.notificationSound.model.NotificationSound viewModelSelectedNotificationSoundGetValue = null;

        // 0xe covers the sound LiveData, the view model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.selectedNotificationSound
                    viewModelSelectedNotificationSound = viewModel.getSelectedNotificationSound();
                }
                // A null LiveData here drops the observer registered for a previous view model.
                updateLiveDataRegistration(1, viewModelSelectedNotificationSound);


                if (viewModelSelectedNotificationSound != null) {
                    // read ViewModel.selectedNotificationSound.getValue()
                    viewModelSelectedNotificationSoundGetValue = viewModelSelectedNotificationSound.getValue();
                }


                if (viewModelSelectedNotificationSoundGetValue != null) {
                    // read ViewModel.selectedNotificationSound.getValue().getName()
                    viewModelSelectedNotificationSoundGetValueGetName = viewModelSelectedNotificationSoundGetValue.getName();
                }
        }
        // Only a full rebind sets 0x8, so these titles and listeners are applied once per
        // invalidateAll. The item titles are resolved from the root view's resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setOnBackClick(mCallback4);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.settings_about));
            this.mboundView11.getRoot().setOnClickListener(mCallback6);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.settings_policies));
            this.mboundView12.getRoot().setOnClickListener(mCallback7);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.settings_terms));
            this.mboundView13.getRoot().setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationSoundName, viewModelSelectedNotificationSoundGetValueGetName);
        }
        // Nested bindings run after their titles were set above, so those values show in this same
        // pass.
        executeBindingsOn(header);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selmenix.ui.settings.SettingsViewModel viewModel = mViewModel;



        // Every branch ignores the click when no view model is set. An id outside 1 to 5 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBackClick()
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.notificationSoundClick()
                    viewModel.notificationSoundClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.aboutClick()
                    viewModel.aboutClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.policiesClick()
                    viewModel.policiesClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.termsClick()
                    viewModel.termsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: header
        0x2L: viewModel.selectedNotificationSound
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
