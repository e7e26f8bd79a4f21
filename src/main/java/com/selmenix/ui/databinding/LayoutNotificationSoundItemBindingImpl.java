/*
 * Keeps one row's TextView and RadioButton in step with a NotificationSound. setNotificationSound
 * stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 instead.
 * executeBindings later takes the bits and clears them under the lock, then writes the name and
 * the selected flag. Both bits pass the same 0x3 mask, so either one leads to the same two writes.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenix.ui.BR;

/**
 * Shows a NotificationSound: its name, and its selected flag as the radio button's checked state.
 */
public class LayoutNotificationSoundItemBindingImpl extends LayoutNotificationSoundItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id, so all three views are reached
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;

    public LayoutNotificationSoundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the tagged views: slot 0 is the root
        // LinearLayout, 1 the name TextView and 2 the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationSoundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped their tags are cleared, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the bits instead of OR-ing them loses nothing, because 0x2 alone
                // passes the 0x3 mask and the next pass rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, and that includes the all-ones starting value
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.notificationSound == variableId) {
            setNotificationSound((com.selmenix.ui.notificationSound.model.NotificationSound) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationSound(@Nullable com.selmenix.ui.notificationSound.model.NotificationSound NotificationSound) {
        this.mNotificationSound = NotificationSound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationSound);
        // requestRebind only schedules executeBindings, so several setter calls made before the
        // next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: NotificationSound is an immutable data class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs while the
            // views are being written sets bits for a later pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationSoundName = null;
        boolean notificationSoundSelected = false;
        // The model is read once into a local, so both views in this pass come from the same
        // object.
        com.selmenix.ui.notificationSound.model.NotificationSound notificationSound = mNotificationSound;

        if ((dirtyFlags & 0x3L) != 0) {



                if (notificationSound != null) {
                    // read notificationSound.name
                    notificationSoundName = notificationSound.getName();
                    // read notificationSound.selected
                    notificationSoundSelected = notificationSound.getSelected();
                }
        }
        // A null model clears the name and unchecks the button.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationSoundName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, notificationSoundSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSound
        flag 1 (0x2L): null
    flag mapping end*/
}
