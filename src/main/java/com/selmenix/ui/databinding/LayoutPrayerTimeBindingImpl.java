/*
 * Keeps one prayer-time row in step with its title, time text, icon and PM flag. Each setter
 * stores its value, ORs in its own bit (0x1, 0x2, 0x4 or 0x8) and requests a rebind, and
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock. It then tests
 * one mask per group of views, and each mask is that variable's bit plus 0x10, so a full
 * invalidate rewrites every view.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenix.ui.BR;

/**
 * Binds one prayer-time row. Each variable has its own dirty bit, so a pass touches only the
 * views whose value changed.
 */
public class LayoutPrayerTimeBindingImpl extends LayoutPrayerTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the icon, 2 the title, 3 the time, 4 the AM label and 5
        // the PM label. All are found by their binding_N tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutPrayerTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the binding array for the six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPrayerTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // After mapping, the tags are cleared, and setRootTag links the root view to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits start as all ones, so the first pass is still pending until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.timeData == variableId) {
            setTimeData((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            // The cast unboxes the value, so passing null for icon or isPM throws
            // NullPointerException instead of setting 0 or false.
            setIcon((int) variable);
        }
        else if (BR.isPM == variableId) {
            setIsPM((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTimeData(@Nullable java.lang.String TimeData) {
        this.mTimeData = TimeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeData);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setIsPM(boolean IsPM) {
        this.mIsPM = IsPM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPM);
        // requestRebind only schedules a pass, so setting all four variables in a row leads to a
        // single executeBindings with bits 0xF.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tracks no observable fields, so this never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so bits set by a setter during
            // the view writes survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String timeData = mTimeData;
        int icon = mIcon;
        // All four values are read once, so every view written in this pass uses the same
        // snapshot.
        boolean isPM = mIsPM;

        // For example, setIcon alone leaves 0x4. Then 0x4 & 0x14 is nonzero, while 0x4 & 0x11,
        // 0x12 and 0x18 are all zero, so only the image is reloaded.
        if ((dirtyFlags & 0x14L) != 0) {

            // The "resourceId" adapter; icon 0 (no value yet) clears the image.
            com.selmenix.utils.ViewBindingAdapterKt.loadImage(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeData);
        }
        // Both labels take the same isPM value, so they switch together whenever 0x8 or 0x10 is
        // set.
        if ((dirtyFlags & 0x18L) != 0) {

            // The AM label keeps its space when hidden, the PM label does not, so the time text
            // stays in place.
            com.selmenix.utils.ViewBindingAdapterKt.inVisible(this.mboundView4, isPM);
            com.selmenix.utils.ViewBindingAdapterKt.visible(this.mboundView5, isPM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): timeData
        flag 2 (0x4L): icon
        flag 3 (0x8L): isPM
        flag 4 (0x10L): null
    flag mapping end*/
}
