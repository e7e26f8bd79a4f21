/*
 * Binds the notes screen layout to a NotesViewModel using a bitmask of dirty flags. The flags are
 * set by the view model setter, by changes to the observed notes LiveData and by the included
 * header binding. executeBindings reads and clears that mask to decide which views to refresh: the
 * notes list goes to the RecyclerView through bindNoteAdapter, and the header's back click is
 * routed through a click callback to the view model's onBackClick. The constructor maps the views
 * from the inflated root and then calls invalidateAll, so the first pass binds everything. Every
 * read or write of mDirtyFlags is synchronized on this instance.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmenix.ui.BR;
import com.selmenix.ui.R;

public class FragmentNotesBindingImpl extends FragmentNotesBinding implements com.selmenix.ui.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes layout_pages_header, whose binding lands at index 2 of the
     * bindings array; 4 is the total size of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pages_header"},
            new int[] {2},
            new int[] {R.layout.layout_pages_header});
        // Views that carry an id but no binding expression; title is reached through index 3 only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back-click listener with callback id 1, created once in the constructor and handed to the
     * header on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills 4 entries: 0 the root layout, 1 the notes list, 2 the
     * header binding, 3 the title.
     */
    public FragmentNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 for the viewModel.notes LiveData and slot 1 for
        // the header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selmenix.ui.databinding.LayoutPagesHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registers header as a binding contained in this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate these views.
        this.mboundView0.setTag(null);
        this.notesRV.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.selmenix.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet it passes both checks in executeBindings: 0x8 &
                // 0xd = 0x8 and 0x8 & 0x8 = 0x8.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so its own views are refreshed on the same pass.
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
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            // A null value passes the cast; any other type throws ClassCastException.
            setViewModel((com.selmenix.ui.notes.NotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmenix.ui.notes.NotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in the 0xd mask, so the next pass re-reads notes from the new
            // model and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to the header, so both bindings observe LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; slot 1 is the header. Any other
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeHeader((com.selmenix.ui.databinding.LayoutPagesHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelNotes, int fieldId) {
        // fieldId 0 signals a change to the whole object; other field ids are not tracked.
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
                    // Flag 1 (0x2) is outside both the 0xd and 0x8 masks, so a header change alone
                    // refreshes no view of this layout. Only executeBindingsOn(header) acts on it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so flags set while binding runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelNotesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelNotes = null;
        com.selmenix.ui.notes.NotesViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8, meaning the notes changed, the view model was replaced, or
        // everything was invalidated. For example, setViewModel alone gives 0x4 & 0xd = 0x4 and
        // the list is rebound, while a header change alone gives 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                // This runs even when viewModelNotes is null, so an observer on an earlier
                // LiveData is dropped when the model is cleared or returns another LiveData.
                updateLiveDataRegistration(0, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.getValue()
                    viewModelNotesGetValue = viewModelNotes.getValue();
                }
        }
        // The listener is set only on a full invalidate, because mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setOnBackClick(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives null when the view model, its LiveData or the current value is
            // null.
            com.selmenix.ui.NoteAdapterKt.bindNoteAdapter(this.notesRV, viewModelNotesGetValue);
        }
        // The header then runs its own pending bindings after this layout's bindings.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selmenix.ui.notes.NotesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback1 is the only callback; with no view model set,
        // the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
