/*
 * Connects the home screen layout to a HomeViewModel. The constructor picks the views out of the
 * inflated hierarchy, and the view model and its two LiveData fields then set bits in mDirtyFlags.
 * executeBindings later copies the current Day and the compass flag into the text views and into
 * seven included prayer-time rows. Dirty bits are set under a lock on this object and are read and
 * cleared in one step, so a change raised during a rebind is kept for the next pass. Four click
 * listeners are built once with ids 1 to 4, and _internalCallbackOnClick routes each id to a view
 * model call.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenix.ui.BR;
import com.selmenix.ui.R;

/**
 * Implements the callback listener interface, so each numbered OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.selmenix.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes 26 binding slots: slot 7, the LinearLayout, holds seven includes of
     * layout_prayer_time, which are placed in slots 12 to 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(7, 
            new String[] {"layout_prayer_time", "layout_prayer_time", "layout_prayer_time", "layout_prayer_time", "layout_prayer_time", "layout_prayer_time", "layout_prayer_time"},
            new int[] {12, 13, 14, 15, 16, 17, 18},
            new int[] {com.selmenix.ui.R.layout.layout_prayer_time, com.selmenix.ui.R.layout.layout_prayer_time,
                com.selmenix.ui.R.layout.layout_prayer_time, com.selmenix.ui.R.layout.layout_prayer_time,
                com.selmenix.ui.R.layout.layout_prayer_time, com.selmenix.ui.R.layout.layout_prayer_time,
                com.selmenix.ui.R.layout.layout_prayer_time});
        // Views that have an id but no binding expression get fixed slots 19 to 25, so the
        // constructor can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmenix.ui.R.id.imageView, 19);
        sViewsWithIds.put(com.selmenix.ui.R.id.dateLayout, 20);
        sViewsWithIds.put(com.selmenix.ui.R.id.cardView, 21);
        sViewsWithIds.put(com.selmenix.ui.R.id.scroll, 22);
        sViewsWithIds.put(com.selmenix.ui.R.id.prayerTimeIcon, 23);
        sViewsWithIds.put(com.selmenix.ui.R.id.quoteLayout, 24);
        sViewsWithIds.put(com.selmenix.ui.R.id.quoteBackground, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The seven included row bindings, in slot order 12 to 18; executeBindings feeds them imsak,
     * fajr, sunrise, dhuhr, sunset, maghrib and midnight data in that order.
     */
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView71;
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView72;
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView73;
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView74;
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView75;
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView76;
    @NonNull
    private final com.selmenix.ui.databinding.LayoutPrayerTimeBinding mboundView77;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Each listener keeps the id it was built with: mCallback11 is id 1 on mboundView1,
     * mCallback12 is id 2 on mboundView2, mCallback13 is id 3 on qibla, and mCallback14 is id 4 on
     * quote.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks root and fills a 26-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for viewModel.day and slot 1 for
        // viewModel.showCompassMenu, matching onFieldChange. The indexes follow the superclass
        // parameter order, so reordering them would hand views to the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            );
        // Each bound view has its tag cleared once it has been picked out of the bindings array.
        this.arabicDate.setTag(null);
        this.arabicDay.setTag(null);
        this.englishDate.setTag(null);
        this.englishDay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[12];
        // Registers the included row as a child binding of this one; the fields above hold the
        // same instances that setLifecycleOwner, invalidateAll and executeBindingsOn later reach.
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[13];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[14];
        setContainedBinding(this.mboundView73);
        this.mboundView74 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[15];
        setContainedBinding(this.mboundView74);
        this.mboundView75 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[16];
        setContainedBinding(this.mboundView75);
        this.mboundView76 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[17];
        setContainedBinding(this.mboundView76);
        this.mboundView77 = (com.selmenix.ui.databinding.LayoutPrayerTimeBinding) bindings[18];
        setContainedBinding(this.mboundView77);
        this.note1.setTag(null);
        this.note2.setTag(null);
        this.qibla.setTag(null);
        this.quote.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.selmenix.ui.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.selmenix.ui.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.selmenix.ui.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.selmenix.ui.generated.callback.OnClickListener(this, 3);
        // Runs last, so that every view field and listener exists before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns bit 3 (0x8) instead of OR-ing it in. executeBindings treats bit 3 as a full pass
     * because its masks 0xd and 0xe both contain it; for example, 0x8 & 0xd = 0x8, which is
     * nonzero, so the Day branch, the compass branch and the listener and title branch all run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mboundView75.invalidateAll();
        mboundView76.invalidateAll();
        mboundView77.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any included row reports pending work,
     * stopping at the first true it finds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView75.hasPendingBindings()) {
            return true;
        }
        if (mboundView76.hasPendingBindings()) {
            return true;
        }
        if (mboundView77.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The cast is unchecked, so a non-HomeViewModel passed under BR.viewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.selmenix.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) lies in both masks 0xd and 0xe, so a new view model makes the next pass reread
     * both day and showCompassMenu. The field is written outside the lock and the bit inside it.
     */
    @Override
    public void setViewModel(@Nullable com.selmenix.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included rows get the same owner, so LiveData observed inside them follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        mboundView74.setLifecycleOwner(lifecycleOwner);
        mboundView75.setLifecycleOwner(lifecycleOwner);
        mboundView76.setLifecycleOwner(lifecycleOwner);
        mboundView77.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is day
     * and 1 is showCompassMenu. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDay((androidx.lifecycle.LiveData<com.selmenix.ui.home.model.Day>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCompassMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed. This sets bit 0 (0x1), which mask
     * 0xd picks up, and returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelDay(androidx.lifecycle.LiveData<com.selmenix.ui.home.model.Day> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which only mask 0xe picks up, so a compass flag change leaves the Day
     * views untouched.
     */
    private boolean onChangeViewModelShowCompassMenu(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCompassMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock and then used without it, so bits set by
        // another thread during this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When viewModel, day, its value, prayerTiming or
        // a single PrayerTime is null, the views are still written, using those defaults.
        com.selmenix.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.selmenix.ui.home.model.Day> viewModelDay = null;
        java.lang.String viewModelDayHijriFormattedDate = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingMaghrib = null;
        java.lang.String viewModelDayHijriDay = null;
        java.lang.String viewModelDayNote1 = null;
        boolean viewModelDayShowImsak = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCompassMenu = null;
        java.lang.String viewModelDayGregorianDay = null;
        java.lang.String viewModelDayQuote = null;
        java.lang.String viewModelDayNote2 = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingSunset = null;
        java.lang.String viewModelDayGregorianFormattedDate = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingSunrise = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingImsak = null;
        com.selmenix.ui.home.model.Day viewModelDayValue = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingDhuhr = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingFajr = null;
        com.selmenix.ui.home.model.PrayerTiming viewModelDayPrayerTiming = null;
        com.selmenix.ui.home.model.PrayerTime viewModelDayPrayerTimingMidnight = null;
        int viewModelDayPrayerTimingImsakIcon = 0;
        int viewModelDayPrayerTimingSunsetIcon = 0;
        int viewModelDayPrayerTimingMaghribIcon = 0;
        boolean viewModelDayPrayerTimingMaghribIsPM = false;
        boolean viewModelDayPrayerTimingSunsetIsPM = false;
        boolean viewModelDayPrayerTimingFajrIsPM = false;
        int viewModelDayPrayerTimingDhuhrIcon = 0;
        int viewModelDayPrayerTimingSunriseIcon = 0;
        boolean viewModelDayPrayerTimingSunriseIsPM = false;
        boolean viewModelDayPrayerTimingImsakIsPM = false;
        boolean viewModelDayPrayerTimingMidnightIsPM = false;
        boolean viewModelDayPrayerTimingDhuhrIsPM = false;
        int viewModelDayPrayerTimingFajrIcon = 0;
        java.lang.Boolean viewModelShowCompassMenuGetValue = null;
        java.lang.String viewModelDayPrayerTimingSunsetValue = null;
        java.lang.String viewModelDayPrayerTimingMaghribValue = null;
        java.lang.String viewModelDayPrayerTimingSunriseValue = null;
        java.lang.String viewModelDayPrayerTimingMidnightValue = null;
        java.lang.String viewModelDayPrayerTimingDhuhrValue = null;
        java.lang.String viewModelDayPrayerTimingFajrValue = null;
        java.lang.String viewModelDayPrayerTimingImsakValue = null;
        int viewModelDayPrayerTimingMidnightIcon = 0;

        // 0xf covers bits 0 to 3, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0, 2 and 3: day changed, view model replaced, or full
            // invalidate. If only showCompassMenu changed, 0x2 & 0xd = 0, and this whole read is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    // Called even with null, so the LiveData observed in slot 0 is dropped when
                    // the view model goes away and replaced when it changes.
                    updateLiveDataRegistration(0, viewModelDay);

                    if (viewModelDay != null) {
                        // read viewModel.day.getValue()
                        viewModelDayValue = viewModelDay.getValue();
                    }


                    // Each level is read only if the one above is non-null, so a Day without a
                    // prayerTiming leaves all seven rows at their defaults.
                    if (viewModelDayValue != null) {
                        // read viewModel.day.value.quote
                        viewModelDayQuote = viewModelDayValue.getQuote();
                        // read viewModel.day.value.hijriDay
                        viewModelDayHijriDay = viewModelDayValue.getHijriDay();
                        // read viewModel.day.value.note2
                        viewModelDayNote2 = viewModelDayValue.getNote2();
                        // read viewModel.day.value.showImsak
                        viewModelDayShowImsak = viewModelDayValue.getShowImsak();
                        // read viewModel.day.value.gregorianDay
                        viewModelDayGregorianDay = viewModelDayValue.getGregorianDay();
                        // read viewModel.day.value.gregorianFormattedDate
                        viewModelDayGregorianFormattedDate = viewModelDayValue.getGregorianFormattedDate();
                        // read viewModel.day.value.prayerTiming
                        viewModelDayPrayerTiming = viewModelDayValue.getPrayerTiming();
                        // read viewModel.day.value.hijriFormattedDate
                        viewModelDayHijriFormattedDate = viewModelDayValue.getHijriFormattedDate();
                        // read viewModel.day.value.note1
                        viewModelDayNote1 = viewModelDayValue.getNote1();
                    }


                    if (viewModelDayPrayerTiming != null) {
                        // read viewModel.day.value.prayerTiming.maghrib
                        viewModelDayPrayerTimingMaghrib = viewModelDayPrayerTiming.getMaghrib();
                        // read viewModel.day.value.prayerTiming.sunset
                        viewModelDayPrayerTimingSunset = viewModelDayPrayerTiming.getSunset();
                        // read viewModel.day.value.prayerTiming.sunrise
                        viewModelDayPrayerTimingSunrise = viewModelDayPrayerTiming.getSunrise();
                        // read viewModel.day.value.prayerTiming.imsak
                        viewModelDayPrayerTimingImsak = viewModelDayPrayerTiming.getImsak();
                        // read viewModel.day.value.prayerTiming.dhuhr
                        viewModelDayPrayerTimingDhuhr = viewModelDayPrayerTiming.getDhuhr();
                        // read viewModel.day.value.prayerTiming.fajr
                        viewModelDayPrayerTimingFajr = viewModelDayPrayerTiming.getFajr();
                        // read viewModel.day.value.prayerTiming.midnight
                        viewModelDayPrayerTimingMidnight = viewModelDayPrayerTiming.getMidnight();
                    }


                    // Each PrayerTime is checked separately, so one null time only blanks its own
                    // row.
                    if (viewModelDayPrayerTimingMaghrib != null) {
                        // read viewModel.day.value.prayerTiming.maghrib.isPM
                        viewModelDayPrayerTimingMaghribIsPM = viewModelDayPrayerTimingMaghrib.isPM();
                        // read viewModel.day.value.prayerTiming.maghrib.value
                        viewModelDayPrayerTimingMaghribValue = viewModelDayPrayerTimingMaghrib.getValue();
                        // read viewModel.day.value.prayerTiming.maghrib.icon
                        viewModelDayPrayerTimingMaghribIcon = viewModelDayPrayerTimingMaghrib.getIcon();
                    }
                    if (viewModelDayPrayerTimingSunset != null) {
                        // read viewModel.day.value.prayerTiming.sunset.isPM
                        viewModelDayPrayerTimingSunsetIsPM = viewModelDayPrayerTimingSunset.isPM();
                        // read viewModel.day.value.prayerTiming.sunset.icon
                        viewModelDayPrayerTimingSunsetIcon = viewModelDayPrayerTimingSunset.getIcon();
                        // read viewModel.day.value.prayerTiming.sunset.value
                        viewModelDayPrayerTimingSunsetValue = viewModelDayPrayerTimingSunset.getValue();
                    }
                    if (viewModelDayPrayerTimingSunrise != null) {
                        // read viewModel.day.value.prayerTiming.sunrise.value
                        viewModelDayPrayerTimingSunriseValue = viewModelDayPrayerTimingSunrise.getValue();
                        // read viewModel.day.value.prayerTiming.sunrise.icon
                        viewModelDayPrayerTimingSunriseIcon = viewModelDayPrayerTimingSunrise.getIcon();
                        // read viewModel.day.value.prayerTiming.sunrise.isPM
                        viewModelDayPrayerTimingSunriseIsPM = viewModelDayPrayerTimingSunrise.isPM();
                    }
                    if (viewModelDayPrayerTimingImsak != null) {
                        // read viewModel.day.value.prayerTiming.imsak.isPM
                        viewModelDayPrayerTimingImsakIsPM = viewModelDayPrayerTimingImsak.isPM();
                        // read viewModel.day.value.prayerTiming.imsak.icon
                        viewModelDayPrayerTimingImsakIcon = viewModelDayPrayerTimingImsak.getIcon();
                        // read viewModel.day.value.prayerTiming.imsak.value
                        viewModelDayPrayerTimingImsakValue = viewModelDayPrayerTimingImsak.getValue();
                    }
                    if (viewModelDayPrayerTimingDhuhr != null) {
                        // read viewModel.day.value.prayerTiming.dhuhr.value
                        viewModelDayPrayerTimingDhuhrValue = viewModelDayPrayerTimingDhuhr.getValue();
                        // read viewModel.day.value.prayerTiming.dhuhr.icon
                        viewModelDayPrayerTimingDhuhrIcon = viewModelDayPrayerTimingDhuhr.getIcon();
                        // read viewModel.day.value.prayerTiming.dhuhr.isPM
                        viewModelDayPrayerTimingDhuhrIsPM = viewModelDayPrayerTimingDhuhr.isPM();
                    }
                    if (viewModelDayPrayerTimingFajr != null) {
                        // read viewModel.day.value.prayerTiming.fajr.icon
                        viewModelDayPrayerTimingFajrIcon = viewModelDayPrayerTimingFajr.getIcon();
                        // read viewModel.day.value.prayerTiming.fajr.isPM
                        viewModelDayPrayerTimingFajrIsPM = viewModelDayPrayerTimingFajr.isPM();
                        // read viewModel.day.value.prayerTiming.fajr.value
                        viewModelDayPrayerTimingFajrValue = viewModelDayPrayerTimingFajr.getValue();
                    }
                    if (viewModelDayPrayerTimingMidnight != null) {
                        // read viewModel.day.value.prayerTiming.midnight.value
                        viewModelDayPrayerTimingMidnightValue = viewModelDayPrayerTimingMidnight.getValue();
                        // read viewModel.day.value.prayerTiming.midnight.isPM
                        viewModelDayPrayerTimingMidnightIsPM = viewModelDayPrayerTimingMidnight.isPM();
                        // read viewModel.day.value.prayerTiming.midnight.icon
                        viewModelDayPrayerTimingMidnightIcon = viewModelDayPrayerTimingMidnight.getIcon();
                    }
            }
            // Mask 0xe covers bits 1, 2 and 3, matching the compass flag, a view model change and
            // a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCompassMenu
                        viewModelShowCompassMenu = viewModel.getShowCompassMenu();
                    }
                    // Slot 1 matches the second case of onFieldChange; passing null drops the
                    // observation.
                    updateLiveDataRegistration(1, viewModelShowCompassMenu);

                    if (viewModelShowCompassMenu != null) {
                        // read viewModel.showCompassMenu.getValue()
                        viewModelShowCompassMenuGetValue = viewModelShowCompassMenu.getValue();
                    }
            }
        }
        // Uses the same mask as the read step, so views are written only in a pass that has just
        // read their values.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arabicDate, viewModelDayHijriFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arabicDay, viewModelDayHijriDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.englishDate, viewModelDayGregorianFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.englishDay, viewModelDayGregorianDay);
            this.mboundView71.setTimeData(viewModelDayPrayerTimingImsakValue);
            this.mboundView71.setIcon(viewModelDayPrayerTimingImsakIcon);
            this.mboundView71.setIsPM(viewModelDayPrayerTimingImsakIsPM);
            // The imsak row's root gets the day's showImsak value through the visible adapter; the
            // other six rows receive no visibility value here.
            com.selmenix.utils.ViewBindingAdapterKt.visible(this.mboundView71.getRoot(), viewModelDayShowImsak);
            this.mboundView72.setTimeData(viewModelDayPrayerTimingFajrValue);
            this.mboundView72.setIcon(viewModelDayPrayerTimingFajrIcon);
            this.mboundView72.setIsPM(viewModelDayPrayerTimingFajrIsPM);
            this.mboundView73.setTimeData(viewModelDayPrayerTimingSunriseValue);
            this.mboundView73.setIcon(viewModelDayPrayerTimingSunriseIcon);
            this.mboundView73.setIsPM(viewModelDayPrayerTimingSunriseIsPM);
            this.mboundView74.setTimeData(viewModelDayPrayerTimingDhuhrValue);
            this.mboundView74.setIcon(viewModelDayPrayerTimingDhuhrIcon);
            this.mboundView74.setIsPM(viewModelDayPrayerTimingDhuhrIsPM);
            this.mboundView75.setTimeData(viewModelDayPrayerTimingSunsetValue);
            this.mboundView75.setIcon(viewModelDayPrayerTimingSunsetIcon);
            this.mboundView75.setIsPM(viewModelDayPrayerTimingSunsetIsPM);
            this.mboundView76.setTimeData(viewModelDayPrayerTimingMaghribValue);
            this.mboundView76.setIcon(viewModelDayPrayerTimingMaghribIcon);
            this.mboundView76.setIsPM(viewModelDayPrayerTimingMaghribIsPM);
            this.mboundView77.setTimeData(viewModelDayPrayerTimingMidnightValue);
            this.mboundView77.setIcon(viewModelDayPrayerTimingMidnightIcon);
            this.mboundView77.setIsPM(viewModelDayPrayerTimingMidnightIsPM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note1, viewModelDayNote1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note2, viewModelDayNote2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quote, viewModelDayQuote);
        }
        // Bit 3 is set only by invalidateAll, so the click listeners and the row titles from
        // string resources are applied on the first pass and after each full invalidate, not when
        // data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView71.setTitle(getRoot().getResources().getString(R.string.prayer_time_imsak));
            this.mboundView72.setTitle(getRoot().getResources().getString(R.string.prayer_time_fajr));
            this.mboundView73.setTitle(getRoot().getResources().getString(R.string.prayer_time_sunrise));
            this.mboundView74.setTitle(getRoot().getResources().getString(R.string.prayer_time_dhuhr));
            this.mboundView75.setTitle(getRoot().getResources().getString(R.string.prayer_time_sunset));
            this.mboundView76.setTitle(getRoot().getResources().getString(R.string.prayer_time_isha));
            this.mboundView77.setTitle(getRoot().getResources().getString(R.string.prayer_time_midnight));
            this.qibla.setOnClickListener(mCallback13);
            this.quote.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean comes straight from the LiveData and is null when the view model, the
            // LiveData or its value is null; it is passed on as is.
            com.selmenix.utils.ViewBindingAdapterKt.visible(this.mboundView2, viewModelShowCompassMenuGetValue);
        }
        // Runs after the row values above are set, so each included row applies its new time,
        // icon, isPM and title in this same pass.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
        executeBindingsOn(mboundView74);
        executeBindingsOn(mboundView75);
        executeBindingsOn(mboundView76);
        executeBindingsOn(mboundView77);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with. 1 calls settingClick, 2 and 3 both call
        // qiblaClick, and 4 calls notesClick. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selmenix.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.settingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selmenix.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qiblaClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selmenix.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qiblaClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selmenix.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.day
        flag 1 (0x2L): viewModel.showCompassMenu
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
