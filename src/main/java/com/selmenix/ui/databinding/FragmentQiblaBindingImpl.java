/*
 * Binds the qibla screen's layout to a QiblaViewModel. It sets the angle text from the kaabaAngle
 * LiveData and shows or hides four panels based on locationPermissionGranted, gpsEnabled and
 * yourLocation. Setters and change handlers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, adds condition bits of its own, reads only
 * the LiveData that each branch needs, and pushes the results to the views. The included header is
 * observed as local field 0, is invalidated, lifecycle-bound and executed together with this
 * binding, and routes its back click through _internalCallbackOnClick.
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

public class FragmentQiblaBindingImpl extends FragmentQiblaBinding implements OnClickListener.Listener {

    /**
     * The header layout is included inside the view at binding slot 0. It lands in slot 6 of the
     * 13-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pages_header"},
            new int[] {6},
            new int[] {R.layout.layout_pages_header});
        // Views that are referenced only by id get fixed slots 7 to 12, so the constructor can
        // cast them into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.qibla_border_arrow, 8);
        sViewsWithIds.put(R.id.compass, 9);
        sViewsWithIds.put(R.id.qibla_border, 10);
        sViewsWithIds.put(R.id.qibla_indicator, 11);
        sViewsWithIds.put(R.id.geo_directions, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Panel at slot 2. It is shown unless permission and GPS are both on and a location is known.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Panel at slot 4. It is shown only while permission is granted and GPS is off.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Panel at slot 5. It is shown while permission and GPS are both on but yourLocation still
     * holds null.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Created once with source id 1 and handed to the header on each full rebind. Clicks arrive at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view and fills a 13-entry array whose slots match sIncludes and
     * sViewsWithIds. The private constructor then casts those entries into fields.
     */
    public FragmentQiblaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentQiblaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields: the header at id 0 and the four LiveData
        // slots 1 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.selmenix.ui.databinding.LayoutPagesHeaderBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the markers used to find the views during mapBindings.
        this.angle.setTag(null);
        // Registers the header so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.permissionLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.selmenix.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // pass. Bits from 0x80 upward are never stored in mDirtyFlags; they exist only in the
        // local copy inside executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. 0x40 is part of every mask tested in executeBindings, so
        // this one bit recomputes every expression and reattaches the back-click listener.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header is also invalidated, so it rebinds fully in the same cycle.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work outstanding here or in the header. The lock covers only this binding's own
     * flags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable is still accepted for BR.viewModel and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.selmenix.ui.qibla.QiblaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which every mask except the back-click one contains. The next pass therefore
     * re-reads all four LiveData from the new view model and moves the observers to them. The
     * listener is not rebound, because the click handler reads mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.selmenix.ui.qibla.QiblaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to the header so both bindings observe LiveData under the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed field to its dirty bit: 0 header to 0x1, 1 permission to 0x2, 2 angle to
     * 0x4, 3 location to 0x8, 4 GPS to 0x10. Returning true makes the caller schedule a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.selmenix.ui.databinding.LayoutPagesHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLocationPermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKaabaAngle((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelYourLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 4 :
                return onChangeViewModelGpsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.selmenix.ui.databinding.LayoutPagesHeaderBinding Header, int fieldId) {
        // Only fieldId 0, a change of the whole object as LiveData reports it, marks the binding
        // dirty. Notifications about single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermissionGranted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationPermissionGranted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKaabaAngle(androidx.lifecycle.LiveData<java.lang.Float> ViewModelKaabaAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYourLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelYourLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGpsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: only gpsEnabled changes, so dirtyFlags is 0x10. The 0x7a test passes and
     * permission is read; if it is granted, bits 0x4000, 0x10000 and 0x80 are added. 0x14080 then
     * matches, so GPS is read. With GPS on, 0x200 and 0x1000 are added, 0x1200 matches, and
     * yourLocation is read. Panels 2 and 5 then both follow location == null, and panel 4 is
     * hidden. The angle text (0x64) and permissionLayout (0x62) are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock. A change that arrives during this pass
            // sets new bits and causes another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single view model.
        com.selmenix.ui.qibla.QiblaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationPermissionGranted = null;
        java.lang.Boolean viewModelLocationPermissionGrantedGetValue = null;
        boolean permissionGranted = false;
        boolean notPermissionGranted = false;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelKaabaAngle = null;
        java.lang.Float viewModelKaabaAngleGetValue = null;
        java.lang.String angleReturnResourcesGetStringAngleViewModelKaabaAngleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGpsEnabled = null;
        java.lang.Boolean viewModelGpsEnabledGetValue = null;
        boolean gpsEnabled = false;
        boolean notGpsEnabled = false;
        boolean notPermissionGrantedOrNotGpsEnabled = false;
        boolean permissionGrantedAndGpsEnabled = false;
        boolean permissionGrantedAndNotGpsEnabled = false;
        androidx.lifecycle.LiveData<android.location.Location> viewModelYourLocation = null;
        android.location.Location viewModelYourLocationGetValue = null;
        boolean viewModelYourLocationNull = false;
        boolean mboundView2Visible = false;
        boolean mboundView5Visible = false;

        // 0x7e covers the view model, the full-rebind bit and the four LiveData bits. Only a
        // header change on its own (0x1) skips every expression.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x7a leaves out the angle bit, so a kaabaAngle change alone never re-reads
            // permission or recomputes visibility.
            if ((dirtyFlags & 0x7aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.locationPermissionGranted
                        viewModelLocationPermissionGranted = viewModel.getLocationPermissionGranted();
                    }
                    // Called even when the view model or LiveData is null, so an observer left
                    // from a previous view model is dropped.
                    updateLiveDataRegistration(1, viewModelLocationPermissionGranted);


                    if (viewModelLocationPermissionGranted != null) {
                        // read ViewModel.locationPermissionGranted.getValue()
                        viewModelLocationPermissionGrantedGetValue = viewModelLocationPermissionGranted.getValue();
                    }
                // read safeUnbox(ViewModel.locationPermissionGranted.getValue())
                permissionGranted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationPermissionGrantedGetValue);
                // Records which way permission went so later tests read only the LiveData that
                // branch needs: 0x4000 when granted, 0x2000 when not. A null value unboxes to
                // false and counts as not granted.
                if((dirtyFlags & 0x7aL) != 0) {
                    if(permissionGranted) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The same split, kept separately for panel 4, whose mask 0x72 has no location
                // bit: 0x10000 when granted, 0x8000 when not.
                if((dirtyFlags & 0x72L) != 0) {
                    if(permissionGranted) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read !ViewModel.locationPermissionGranted.getValue()
                notPermissionGranted = !permissionGranted;
                // 0x100 when permission is missing, 0x80 when granted. 0x80 is one of the bits
                // that later allow the GPS read.
                if((dirtyFlags & 0x7aL) != 0) {
                    if(notPermissionGranted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x64 covers the angle LiveData, the view model or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.kaabaAngle
                        viewModelKaabaAngle = viewModel.getKaabaAngle();
                    }
                    updateLiveDataRegistration(2, viewModelKaabaAngle);


                    if (viewModelKaabaAngle != null) {
                        // read ViewModel.kaabaAngle.getValue()
                        viewModelKaabaAngleGetValue = viewModelKaabaAngle.getValue();
                    }


                    // read angle.getResources().getString(R.string.angle, ViewModel.kaabaAngle.getValue())
                    angleReturnResourcesGetStringAngleViewModelKaabaAngleGetValue = angle.getResources().getString(R.string.angle, viewModelKaabaAngleGetValue);
            }
        }

        // gpsEnabled is only needed while the location permission is granted
        if ((dirtyFlags & 0x14080L) != 0) {



                // When permission is denied, none of 0x4000, 0x10000 or 0x80 is set. GPS is then
                // not read, and gpsEnabled and notGpsEnabled keep their false defaults. Every use
                // of them sits behind a granted permission.
                if (viewModel != null) {
                    // read ViewModel.gpsEnabled
                    viewModelGpsEnabled = viewModel.getGpsEnabled();
                }
                updateLiveDataRegistration(4, viewModelGpsEnabled);


                if (viewModelGpsEnabled != null) {
                    // read ViewModel.gpsEnabled.getValue()
                    viewModelGpsEnabledGetValue = viewModelGpsEnabled.getValue();
                }
            // read safeUnbox(ViewModel.gpsEnabled.getValue())
            gpsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGpsEnabledGetValue);
            // 0x10080 matches only when permission is granted, through 0x80 or 0x10000.
            if ((dirtyFlags & 0x10080L) != 0) {

                    // read !ViewModel.gpsEnabled.getValue()
                    notGpsEnabled = !gpsEnabled;
            }
        }
        // Both combined conditions depend only on permission and GPS, so they share the permission
        // mask.
        if ((dirtyFlags & 0x7aL) != 0) {

                // read !ViewModel.locationPermissionGranted.getValue() ? true : !ViewModel.gpsEnabled.getValue()
                notPermissionGrantedOrNotGpsEnabled = ((notPermissionGranted) ? (true) : (notGpsEnabled));
                // read ViewModel.locationPermissionGranted.getValue() ? ViewModel.gpsEnabled.getValue() : false
                permissionGrantedAndGpsEnabled = ((permissionGranted) ? (gpsEnabled) : (false));
            // 0x400 when permission or GPS is missing, 0x200 when both are on.
            if((dirtyFlags & 0x7aL) != 0) {
                if(notPermissionGrantedOrNotGpsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x1000 when both are on, 0x800 otherwise. This means 0x200 and 0x1000 always hold
            // together.
            if((dirtyFlags & 0x7aL) != 0) {
                if(permissionGrantedAndGpsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Panel 4 example: permission granted with GPS off gives true. Permission denied gives
        // false, without GPS having been read.
        if ((dirtyFlags & 0x72L) != 0) {

                // read ViewModel.locationPermissionGranted.getValue() ? !ViewModel.gpsEnabled.getValue() : false
                permissionGrantedAndNotGpsEnabled = ((permissionGranted) ? (notGpsEnabled) : (false));
        }

        // yourLocation is only needed where one of the two conditions above leaves the result open
        if ((dirtyFlags & 0x1200L) != 0) {



                // Reached only when permission and GPS are both on. In any other case
                // viewModelYourLocationNull stays false.
                if (viewModel != null) {
                    // read ViewModel.yourLocation
                    viewModelYourLocation = viewModel.getYourLocation();
                }
                updateLiveDataRegistration(3, viewModelYourLocation);


                if (viewModelYourLocation != null) {
                    // read ViewModel.yourLocation.getValue()
                    viewModelYourLocationGetValue = viewModelYourLocation.getValue();
                }


                // read ViewModel.yourLocation.getValue() == null
                viewModelYourLocationNull = (viewModelYourLocationGetValue) == (null);
        }
        // Panel 2 is forced visible when permission or GPS is off, and otherwise shows while the
        // location is null. Panel 5 shows only when both are on and the location is null. Both on
        // with a non-null location hides both panels.
        if ((dirtyFlags & 0x7aL) != 0) {

                mboundView2Visible = ((notPermissionGrantedOrNotGpsEnabled) ? (true) : (viewModelYourLocationNull));
                mboundView5Visible = ((permissionGrantedAndGpsEnabled) ? (viewModelYourLocationNull) : (false));
        }

        // The angle text is set only when its formatted string may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.angle, angleReturnResourcesGetStringAngleViewModelKaabaAngleGetValue);
        }
        // Only a full rebind sets 0x40, so the listener is attached on the first pass and after
        // invalidateAll, not on every LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.header.setOnBackClick(mCallback10);
        }
        // Panels 2 and 5 get the booleans computed above through the project's visible adapter.
        if ((dirtyFlags & 0x7aL) != 0) {

            com.selmenix.utils.ViewBindingAdapterKt.visible(this.mboundView2, mboundView2Visible);
            com.selmenix.utils.ViewBindingAdapterKt.visible(this.mboundView5, mboundView5Visible);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            com.selmenix.utils.ViewBindingAdapterKt.visible(this.mboundView4, permissionGrantedAndNotGpsEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The permission panel depends on permission alone, so mask 0x62 has neither the GPS
            // bit nor the location bit.
            com.selmenix.utils.ViewBindingAdapterKt.visible(this.permissionLayout, notPermissionGranted);
        }
        // Runs the header's pending bindings in this same pass, after it has received the
        // back-click listener.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selmenix.ui.qibla.QiblaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: header
        0x2L: viewModel.locationPermissionGranted
        0x4L: viewModel.kaabaAngle
        0x8L: viewModel.yourLocation
        0x10L: viewModel.gpsEnabled
        0x20L: viewModel
        0x40L: null
        0x80L / 0x100L: !ViewModel.locationPermissionGranted.getValue() false / true
        0x200L / 0x400L: (!locationPermissionGranted || !gpsEnabled) false / true
        0x800L / 0x1000L: (locationPermissionGranted && gpsEnabled) false / true
        0x2000L / 0x4000L: ViewModel.locationPermissionGranted.getValue() false / true
        0x8000L / 0x10000L: ViewModel.locationPermissionGranted.getValue() false / true, for mboundView4
    flag mapping end*/
}
