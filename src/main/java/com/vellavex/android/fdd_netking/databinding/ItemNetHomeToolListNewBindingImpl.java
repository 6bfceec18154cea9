/*
 * Binds a single RecyclerView to a tool list view model. Its visibility follows whether toolsList
 * holds any items, and both toolsList and toolsChange are passed to
 * NewHomeToolListViewModel.setHomeTopIcon. Setters and observable-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads and
 * re-registers both fields, and then decides visibility and the icon call from the masks 0xe and
 * 0xf.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.vm.NewHomeToolListViewModel;
import com.prinonia.mobile.epc.entity.AppResource;
import com.vellavex.android.fdd_netking.BR;

import java.util.List;

public class ItemNetHomeToolListNewBindingImpl extends ItemNetHomeToolListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view ids are mapped, so the bindings array holds only the tagged root RecyclerView at
        // index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemNetHomeToolListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemNetHomeToolListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: toolsChange in slot 0 and toolsList in slot 1.
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both 0xe and 0xf, so the first pass sets the visibility and calls
            // setHomeTopIcon.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewHomeToolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewHomeToolListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xe and 0xf, so a new view model refreshes the visibility and calls
            // the icon setter again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolsChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToolsList((ObservableField<List<AppResource>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolsChange(ObservableField<Boolean> ViewModelToolsChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 is in 0xf but not in 0xe, so a toolsChange update calls setHomeTopIcon again
                // without recomputing the visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsList(ObservableField<List<AppResource>> ViewModelToolsList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelToolsChangeSafeUnbox = false;
        com.quavanor.netking.vm.NewHomeToolListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelToolsChangeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelToolsChange = null;
        androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> viewModelToolsList = null;
        java.util.List<com.prinonia.mobile.epc.entity.AppResource> viewModelToolsListGet = null;
        boolean viewModelToolsListGetJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolsChange
                    viewModelToolsChange = viewModel.toolsChange;
                    // read viewModel.toolsList
                    viewModelToolsList = viewModel.toolsList;
                }
                updateRegistration(0, viewModelToolsChange);
                updateRegistration(1, viewModelToolsList);


                if(viewModelToolsChange != null) {
                    // read viewModel.toolsChange.get()
                    viewModelToolsChangeGet = viewModelToolsChange.get();
                }
                if(viewModelToolsList != null) {
                    // read viewModel.toolsList.get()
                    viewModelToolsListGet = viewModelToolsList.get();
                }


                // safeUnbox turns a null Boolean into false, so the icon setter always receives a
                // primitive value.
                viewModelToolsChangeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolsChangeGet);
                if((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.toolsList.get() == null
                    viewModelToolsListGetJavaLangObjectNull = (viewModelToolsListGet) == (null);
                    // A null list sets 0x20 and skips the size check below; a non-null list sets
                    // 0x10 so that its size is tested.
                    if(viewModelToolsListGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        int viewModelToolsListEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelToolsListEmpty = false;

        if ((dirtyFlags & 0x10L) != 0) {

                // read viewModel.toolsList.get().size() == 0
                viewModelToolsListEmpty = ((viewModelToolsListGet != null) ? (viewModelToolsListGet.size()) : (0)) == 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The null case is counted as empty here because the size check was skipped for
                // it.
                if(viewModelToolsListGetJavaLangObjectNull) {
                        viewModelToolsListEmpty = true;
                }
                if(viewModelToolsListEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read viewModel.toolsList.get() == null || viewModel.toolsList.get().size() == 0 ? View.GONE : View.VISIBLE
                viewModelToolsListEmptyViewGONEViewVISIBLE = ((viewModelToolsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelToolsListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the list, which may be null, together with the unboxed flag, whenever any
            // of the bits in 0xf is set.
            com.quavanor.netking.vm.NewHomeToolListViewModel.setHomeTopIcon(this.mboundView0, viewModelToolsListGet, viewModelToolsChangeSafeUnbox);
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
        flag 6 (0x40L): viewModel.toolsList.get() == null || viewModel.toolsList.get().size() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.toolsList.get() == null || viewModel.toolsList.get().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
