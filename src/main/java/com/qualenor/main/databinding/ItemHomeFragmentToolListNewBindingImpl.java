/*
 * Binds a tool-list view model to a RecyclerView that is the layout's only view, hiding the list
 * when its items are null or empty and passing the items plus a change flag to a binding adapter.
 * Setters and observable-field callbacks record which input changed by setting bits in a shared
 * dirty mask under the instance lock, then ask for a rebind. executeBindings later takes the mask,
 * reads the view model's two ObservableFields, re-registers listeners on them and applies only the
 * view updates whose bits are set. Bits 0x1 to 0x8 mark inputs, while 0x10 to 0x80 are set only in
 * the local copy during one pass, to record which branch of the emptiness test was taken.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;

public class ItemHomeFragmentToolListNewBindingImpl extends ItemHomeFragmentToolListNewBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-tagged child views, so
     * mapBindings collects only the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemHomeFragmentToolListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the single bound view, the root RecyclerView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentToolListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields watched: slot 0 for toolsChange and slot 1
        // for toolsList, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the tag data binding put on the view at inflation, then setRootTag links the root
        // to this binding so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the view reflects the initial state even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every executeBindings
                // branch tests a mask (0xe or 0xf) that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input bit is still waiting for executeBindings to clear the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel so the caller knows the variable was not
        // consumed; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.NewHomeToolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.NewHomeToolListViewModel ViewModel) {
        // Bit 0x4 makes the next pass reread both observable fields from the new model and redo
        // both visibility and the adapter call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolsChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToolsList((androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolsChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelToolsChange, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; other field ids return false
        // and cause no rebind. A toolsChange update alone reaches only the adapter call, not
        // visibility, since 0x1 lies outside the 0xe mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsList(androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> ViewModelToolsList, int fieldId) {
        // Bit 0x2 lies inside 0xe, so a new list value recomputes visibility as well as redoing
        // the adapter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock so that flags raised by another thread during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelToolsChangeGet = null;
        int viewModelToolsListSizeI = 0;
        com.qualenor.mvvm.main.model.NewHomeToolListViewModel viewModel = mViewModel;
        java.util.List<com.prinonia.mobile.epc.entity.AppResource> viewModelToolsListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> viewModelToolsList = null;
        boolean viewModelToolsChangeGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelToolsChange = null;
        int viewModelToolsGONEViewModelToolsVISIBLE = 0;
        boolean viewModelToolsListJavaLangObjectNull = false;
        boolean viewModelToolsListSizeIInt0 = false;
        boolean viewModelToolsListEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolsChange
                    viewModelToolsChange = viewModel.toolsChange;
                    // read viewModel.toolsList
                    viewModelToolsList = viewModel.toolsList;
                }
                // Re-registers slots 0 and 1 on whatever fields the current model holds; with a
                // null model both are null, which drops the old listeners.
                updateRegistration(0, viewModelToolsChange);
                updateRegistration(1, viewModelToolsList);


                if (viewModelToolsChange != null) {
                    // read viewModel.toolsChange.get()
                    viewModelToolsChangeGet = viewModelToolsChange.get();
                }
                if (viewModelToolsList != null) {
                    // read viewModel.toolsList.get()
                    viewModelToolsListGet = viewModelToolsList.get();
                }


                // read viewModel.toolsChange.get()
                viewModelToolsChangeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolsChangeGet);
            // Records the null check as bit 0x20 (null) or 0x10 (not null) in the local copy only;
            // 0x10 gates the size read below so a null list is never dereferenced.
            if((dirtyFlags & 0xeL) != 0) {
                // read viewModel.toolsList.get() == null
                viewModelToolsListJavaLangObjectNull = viewModelToolsListGet == null;
                if(viewModelToolsListJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {



                if (viewModelToolsListGet != null) {
                    // read viewModel.toolsList.get().size()
                    viewModelToolsListSizeI = viewModelToolsListGet.size();
                }


                // read viewModel.toolsList.get().size() == 0
                viewModelToolsListSizeIInt0 = viewModelToolsListSizeI == 0;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.toolsList.get() == null ? true : viewModel.toolsList.get().size() == 0
                viewModelToolsListEmpty = ((viewModelToolsListJavaLangObjectNull) ? (true) : (viewModelToolsListSizeIInt0));

            // Example: a list of 3 items sets 0x10, its size 3 is nonzero, empty is false and the
            // view becomes VISIBLE; a null list sets 0x20, empty is true and the view becomes
            // GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelToolsListEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (viewModel.toolsList.get() == null || viewModel.toolsList.get().size() == 0) ? View.GONE : View.VISIBLE
                viewModelToolsGONEViewModelToolsVISIBLE = ((viewModelToolsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelToolsGONEViewModelToolsVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any input bit, passing the list, possibly null, and the toolsChange value,
            // which safeUnbox turns into false when the field or its value is null.
            com.qualenor.mvvm.main.bindingadapter.HomeBindingAdapter.setHomeTopIcon(this.mboundView0, viewModelToolsListGet, viewModelToolsChangeGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolsChange
        flag 1 (0x2L): viewModel.toolsList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.toolsList.get() == null ? true : viewModel.toolsList.get().size() == 0
        flag 5 (0x20L): viewModel.toolsList.get() == null ? true : viewModel.toolsList.get().size() == 0
        flag 6 (0x40L): list null or empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): list null or empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
