/*
 * Binds the home screen header layout to a HomeHeaderViewModel and sends its clicks to a
 * HomeHeaderEvent. Setting either variable, or a change in any of the view model's 13 observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, reads only the affected values, and pushes texts, images, visibilities and tool
 * lists into the views. Eight click listeners built in the constructor share one dispatcher,
 * _internalCallbackOnClick. It picks the event method from the listener's fixed id and reads
 * mEvent and mViewModel at the moment of the click.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

/**
 * Holds the views found in the header layout and a bit set of pending changes. Each observable
 * field of the view model has a local field id from 0 to 12, and its dirty bit is 1 shifted left
 * by that id. Bits 0x2000, 0x4000 and 0x8000 stand for the event, the view model and a full
 * refresh.
 */
public class ItemHomeFragmentHeaderBindingImpl extends ItemHomeFragmentHeaderBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds each view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each of the eight listeners wraps this binding with a fixed id from 1 to 8, and the id
     * decides the event method, not the number in the field name. For example, mCallback106
     * carries id 1 and mCallback113 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * Collects the 19 tagged views of the inflated root, indexes 0 to 18, in one pass and hands
     * the array to the private constructor. The index of each view matches the number in its field
     * name, so mboundView12 is bindings[12].
     */
    public ItemHomeFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the base is the number of observable fields this binding can listen to,
        // matching the local field ids 0 to 12 handled in onFieldChange. The views at indexes 1 to
        // 4 become the named fields kept by the base class.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quavanor.mobile.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each view's tag is cleared once the view has been located, because the tag only served
        // to find the view during mapBindings.
        this.ivDefineStyle.setTag(null);
        this.ivDevelopStyle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.qualenor.main.generated.callback.OnClickListener(this, 7);
        mCallback108 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.qualenor.main.generated.callback.OnClickListener(this, 8);
        mCallback109 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback106 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.qualenor.main.generated.callback.OnClickListener(this, 6);
        // Requests the first pass as a full refresh, so that pass wires the listeners, sets the
        // fixed icon glyphs and reads every view model value. The field's all-ones start value is
        // replaced here by 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the single bit 0x8000 is enough. Each block in
                // executeBindings that is keyed on a view model value tests a mask containing
                // 0x8000, for example 0xc001 or 0xd000, and the bit alone also gates the one-time
                // listener and icon setup.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the event bit 0x2000, even though that bit
        // alone updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeHeaderEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the handler and bit 0x2000 only. No mask in executeBindings includes 0x2000, so
     * swapping the event changes no view. The new handler takes effect on the next click, because
     * the dispatcher reads mEvent then.
     */
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeHeaderEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of every read mask, so a new view model makes executeBindings re-read all
     * 13 fields and move each listener registration to the new object's fields. Passing null drops
     * the registrations and leaves every value at its default: texts become null, the flag-driven
     * icons and both lists become GONE, and the define-style image becomes VISIBLE.
     */
    public void setViewModel(@Nullable com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevelopSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserVo((androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomToolsList((androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>>) object, fieldId);
            case 4 :
                return onChangeViewModelProjectItem((androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto>) object, fieldId);
            case 5 :
                return onChangeViewModelTopToolsList((androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>>) object, fieldId);
            case 6 :
                return onChangeViewModelShowAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowScan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDevelopSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEntryDateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelToolsChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowChiose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported as BR._all (which ObservableField.set sends), marks bit
     * 0x1. A notification naming a single property marks nothing and returns false. The handlers
     * below follow the same rule with bits 0x2 up to 0x1000.
     */
    private boolean onChangeViewModelDevelopSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelDevelopSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserVo(androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput> ViewModelUserVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also wakes the toolsChange read through mask 0xc828, because the bottom list and
     * that flag are applied together.
     */
    private boolean onChangeViewModelBottomToolsList(androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> ViewModelBottomToolsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectItem(androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto> ViewModelProjectItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopToolsList(androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> ViewModelTopToolsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the combined develop-setting decision, which also depends on developSrc's
     * bit 0x1.
     */
    private boolean onChangeViewModelIsDevelopSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDevelopSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDateLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelToolsChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is slot 12. Mask 0xd000 tests it together with the view model and full-refresh
     * bits.
     */
    private boolean onChangeViewModelShowChiose(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowChiose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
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
        // Locals start at null, false or 0 and keep those values when the view model or a field is
        // null. Each one is handed to a view only under a mask that its assigning block also
        // covers.
        java.lang.Boolean viewModelShowAddGet = null;
        java.util.List<com.prinonia.mobile.epc.entity.AppResource> viewModelBottomToolsListGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevelopSrc = null;
        boolean viewModelIsDevelopSettingGet = false;
        java.lang.String userVoGetPosition = null;
        androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput> viewModelUserVo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAdd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowScan = null;
        java.lang.Boolean viewModelShowSearchGet = null;
        androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> viewModelTopToolsList = null;
        androidx.databinding.ObservableField<com.prinonia.mobile.epc.entity.ProjectCardDto> viewModelProjectItem = null;
        java.lang.String viewModelDevelopSrcGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDevelopSetting = null;
        java.lang.String userVoGetAvatarUrl = null;
        java.lang.Boolean viewModelChioseGet = null;
        java.lang.String viewModelProjectItemCommissionStr = null;
        java.lang.Boolean viewModelShowScanGet = null;
        int viewModelTopToolsListIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelProjectItemProjectName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntryDateLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowChiose = null;
        java.util.List<com.prinonia.mobile.epc.entity.AppResource> viewModelTopToolsListGet = null;
        java.lang.String viewModelEntryDateLabelGet = null;
        boolean viewModelToolsChangeGet = false;
        int viewModelShowSearchViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelBottomToolsListIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearch = null;
        int viewModelShowAddViewVISIBLEViewVISIBLEGONE = 0;
        com.prinonia.mobile.epc.entity.ProjectCardDto viewModelProjectItemGet = null;
        com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel viewModel = mViewModel;
        com.quavanor.nh.ddxf.option.output.user.UserInfoOutput userVoGet = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.util.List<com.prinonia.mobile.epc.entity.AppResource>> viewModelBottomToolsList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelToolsChange = null;
        int viewModelShowChioseViewVISIBLEViewVISIBLEGONE = 0;
        boolean viewModelTopToolsListIsEmpty = false;
        int viewModelShowScanViewVISIBLEViewVISIBLEGONE = 0;
        boolean viewModelBottomToolsListIsEmpty = false;
        boolean viewModelBottomToolsListGetJavaLangObjectNull = false;
        boolean viewModelTopToolsListGetJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChioseGet = false;
        boolean developSetting = false;
        int developSettingViewVISIBLEViewVISIBLEGONE = 0;
        int developSettingViewGONEViewVISIBLE = 0;

        // Mask 0xdfff covers bits 0x1 to 0x8000 except the event bit 0x2000, so a pass triggered
        // only by setEvent reads nothing here.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Each block pairs one field bit with 0xc000, the view-model-replaced and full-refresh
            // bits. updateRegistration runs even for a null field, so the listener on the
            // previously bound field is dropped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developSrc
                        viewModelDevelopSrc = viewModel.developSrc;
                    }
                    updateRegistration(0, viewModelDevelopSrc);


                    if (viewModelDevelopSrc != null) {
                        // read viewModel.developSrc.get()
                        viewModelDevelopSrcGet = viewModelDevelopSrc.get();
                    }
            }
            // The avatar url and position are read only from a non-null user. A null user leaves
            // both null, which clears the position text.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userVo
                        viewModelUserVo = viewModel.userVo;
                    }
                    updateRegistration(1, viewModelUserVo);


                    if (viewModelUserVo != null) {
                        // read viewModel.userVo.get()
                        userVoGet = viewModelUserVo.get();
                    }


                    if (userVoGet != null) {
                        // read viewModel.userVo.get().avatarUrl
                        userVoGetAvatarUrl = userVoGet.getAvatarUrl();
                        // read viewModel.userVo.get().position
                        userVoGetPosition = userVoGet.getPosition();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // The bottom list is also re-read when toolsChange (0x800) changes, because
            // setHomeTopIcon needs the list and the flag together. The top list's mask 0xc820
            // works the same way.
            if ((dirtyFlags & 0xc808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomToolsList
                        viewModelBottomToolsList = viewModel.bottomToolsList;
                    }
                    updateRegistration(3, viewModelBottomToolsList);


                    if (viewModelBottomToolsList != null) {
                        // read viewModel.bottomToolsList.get()
                        viewModelBottomToolsListGet = viewModelBottomToolsList.get();
                    }


                // The null test runs only when the list itself or the view model changed, not for
                // a toolsChange alone. A non-null list sets local bit 0x40000, which later
                // triggers measuring its size.
                if((dirtyFlags & 0xc008L) != 0) {
                        // read viewModel.bottomToolsList.get() == null
                        viewModelBottomToolsListGetJavaLangObjectNull = (viewModelBottomToolsListGet) == (null);
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelBottomToolsListGetJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
            // projectName and commissionStr are read as fields of the card object. A null
            // projectItem leaves both null and clears their two texts.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectItem
                        viewModelProjectItem = viewModel.projectItem;
                    }
                    updateRegistration(4, viewModelProjectItem);


                    if (viewModelProjectItem != null) {
                        // read viewModel.projectItem.get()
                        viewModelProjectItemGet = viewModelProjectItem.get();
                    }


                    if (viewModelProjectItemGet != null) {
                        // read viewModel.projectItem.get().commissionStr
                        viewModelProjectItemCommissionStr = viewModelProjectItemGet.commissionStr;
                        // read viewModel.projectItem.get().projectName
                        viewModelProjectItemProjectName = viewModelProjectItemGet.projectName;
                    }
            }
            if ((dirtyFlags & 0xc820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topToolsList
                        viewModelTopToolsList = viewModel.topToolsList;
                    }
                    updateRegistration(5, viewModelTopToolsList);


                    if (viewModelTopToolsList != null) {
                        // read viewModel.topToolsList.get()
                        viewModelTopToolsListGet = viewModelTopToolsList.get();
                    }


                // A non-null top list sets local bit 0x40000000, which enables the size check
                // further down; a null list skips size().
                if((dirtyFlags & 0xc020L) != 0) {
                        // read viewModel.topToolsList.get() == null
                        viewModelTopToolsListGetJavaLangObjectNull = (viewModelTopToolsListGet) == (null);
                    if((dirtyFlags & 0xc020L) != 0) {
                        if(viewModelTopToolsListGetJavaLangObjectNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAdd
                        viewModelShowAdd = viewModel.showAdd;
                    }
                    updateRegistration(6, viewModelShowAdd);


                    if (viewModelShowAdd != null) {
                        // read viewModel.showAdd.get()
                        viewModelShowAddGet = viewModelShowAdd.get();
                    }


                // safeUnbox turns a null Boolean into false. If showAdd holds TRUE, mboundView11
                // gets View.VISIBLE; if it holds null or FALSE, the view gets View.GONE.
                if((dirtyFlags & 0xc040L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddGet)) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdd.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdd.get()) ? View.VISIBLE : View.GONE
                    viewModelShowAddViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScan
                        viewModelShowScan = viewModel.showScan;
                    }
                    updateRegistration(7, viewModelShowScan);


                    if (viewModelShowScan != null) {
                        // read viewModel.showScan.get()
                        viewModelShowScanGet = viewModelShowScan.get();
                    }


                if((dirtyFlags & 0xc080L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanGet)) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScan.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScan.get()) ? View.VISIBLE : View.GONE
                    viewModelShowScanViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block also runs on developSrc's bit 0x1, because the combined develop-setting
            // value depends on both fields. A true flag sets local bit 0x800000000, which makes
            // the block below read developSrc, so developSrc feeds the decision only while the
            // flag is on.
            if ((dirtyFlags & 0xc101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevelopSetting
                        viewModelIsDevelopSetting = viewModel.isDevelopSetting;
                    }
                    updateRegistration(8, viewModelIsDevelopSetting);


                    if (viewModelIsDevelopSetting != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDevelopSetting.get())
                        viewModelIsDevelopSettingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevelopSetting.get());
                    }
                if((dirtyFlags & 0xc101L) != 0) {
                    if(viewModelIsDevelopSettingGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // A null label field or null value sets mboundView8's text to null.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entryDateLabel
                        viewModelEntryDateLabel = viewModel.entryDateLabel;
                    }
                    updateRegistration(9, viewModelEntryDateLabel);


                    if (viewModelEntryDateLabel != null) {
                        // read viewModel.entryDateLabel.get()
                        viewModelEntryDateLabelGet = viewModelEntryDateLabel.get();
                    }
            }
            // Same pattern as showAdd: only a stored TRUE shows the search view mboundView10.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearch
                        viewModelShowSearch = viewModel.showSearch;
                    }
                    updateRegistration(10, viewModelShowSearch);


                    if (viewModelShowSearch != null) {
                        // read viewModel.showSearch.get()
                        viewModelShowSearchGet = viewModelShowSearch.get();
                    }


                if((dirtyFlags & 0xc400L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchGet)) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearch.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearch.get()) ? View.VISIBLE : View.GONE
                    viewModelShowSearchViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null toolsChange field or value becomes false through safeUnbox before it reaches
            // both list adapters.
            if ((dirtyFlags & 0xc828L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolsChange
                        viewModelToolsChange = viewModel.toolsChange;
                    }
                    updateRegistration(11, viewModelToolsChange);


                    if (viewModelToolsChange != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolsChange.get())
                        viewModelToolsChangeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolsChange.get());
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showChiose
                        viewModelShowChiose = viewModel.showChiose;
                    }
                    updateRegistration(12, viewModelShowChiose);


                    if (viewModelShowChiose != null) {
                        // read viewModel.showChiose.get()
                        viewModelChioseGet = viewModelShowChiose.get();
                    }


                if((dirtyFlags & 0xd000L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelChioseGet)) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showChiose.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChioseGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChioseGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showChiose.get()) ? View.VISIBLE : View.GONE
                    viewModelShowChioseViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelChioseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reached only for a non-null top list, so size() is safe here. A list of size 0 counts as
        // empty.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read viewModel.topToolsList.get().size() == 0
                viewModelTopToolsListIsEmpty = ((viewModelTopToolsListGet != null) ? (viewModelTopToolsListGet.size()) : (0)) == 0;
        }

        // Reads developSrc again because this path can run when bit 0x1 is clear, for example when
        // only isDevelopSetting changed. In that case the 0xc001 block skipped developSrc and left
        // its value null. A null or zero-length string makes developSetting false.
        if ((dirtyFlags & 0x800000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developSrc
                        viewModelDevelopSrc = viewModel.developSrc;
                    }
                    updateRegistration(0, viewModelDevelopSrc);


                    if (viewModelDevelopSrc != null) {
                        // read viewModel.developSrc.get()
                        viewModelDevelopSrcGet = viewModelDevelopSrc.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.developSrc.get())
                    developSetting = !android.text.TextUtils.isEmpty(viewModelDevelopSrcGet);
        }

        // Reached only for a non-null bottom list, so size() cannot hit null.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.bottomToolsList.get().size() == 0
                viewModelBottomToolsListIsEmpty = ((viewModelBottomToolsListGet != null) ? (viewModelBottomToolsListGet.size()) : (0)) == 0;
        }
        // A null list, or a list of size 0, gives GONE for mboundView18, while a list of two items
        // gives VISIBLE.
        if((dirtyFlags & 0xc008L) != 0) {

                // a missing list counts as empty
                viewModelBottomToolsListIsEmpty = ((viewModelBottomToolsListGetJavaLangObjectNull) ? (true) : (viewModelBottomToolsListIsEmpty));
            if((dirtyFlags & 0xc008L) != 0) {
                if(viewModelBottomToolsListIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.bottomToolsList empty ? View.GONE : View.VISIBLE
                viewModelBottomToolsListIsEmptyViewGONEViewVISIBLE = ((viewModelBottomToolsListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for the top list, which drives mboundView12: null or size 0 hides it, any item
        // shows it.
        if((dirtyFlags & 0xc020L) != 0) {

                // a missing list counts as empty
                viewModelTopToolsListIsEmpty = ((viewModelTopToolsListGetJavaLangObjectNull) ? (true) : (viewModelTopToolsListIsEmpty));
            if((dirtyFlags & 0xc020L) != 0) {
                if(viewModelTopToolsListIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.topToolsList empty ? View.GONE : View.VISIBLE
                viewModelTopToolsListIsEmptyViewGONEViewVISIBLE = ((viewModelTopToolsListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If the flag is true and developSrc is non-empty, the result is ivDefineStyle GONE and
        // ivDevelopStyle VISIBLE. If the flag is false, the result is false whatever developSrc
        // holds, giving ivDefineStyle VISIBLE and ivDevelopStyle GONE. Both values come from one
        // boolean, so the two images are always in opposite states.
        if((dirtyFlags & 0xc101L) != 0) {

                // read viewModel.isDevelopSetting.get() ? !TextUtils.isEmpty(viewModel.developSrc.get()) : false
                developSetting = ((viewModelIsDevelopSettingGet) ? (developSetting) : (false));
            if((dirtyFlags & 0xc101L) != 0) {
                if(developSetting) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }


                developSettingViewVISIBLEViewVISIBLEGONE = ((developSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                developSettingViewGONEViewVISIBLE = ((developSetting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            if((dirtyFlags & 0xc101L) != 0) {

                this.ivDefineStyle.setVisibility(developSettingViewGONEViewVISIBLE);
                this.ivDevelopStyle.setVisibility(developSettingViewVISIBLEViewVISIBLEGONE);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                // Loading runs on every developSrc change whatever isDevelopSetting holds, so the
                // develop image is refreshed even while it is hidden.
                com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.loadImage(this.ivDevelopStyle, viewModelDevelopSrcGet);
            }
            // Runs only on a full refresh, because none of these calls depend on the view model.
            // It wires all eight listeners, sets fixed glyph codes through the icon-font adapters,
            // and hides mboundView15 with 8, which is View.GONE. A later view model or field
            // change leaves this setup untouched.
            if ((dirtyFlags & 0x8000L) != 0) {

                this.mboundView10.setOnClickListener(mCallback109);
                com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView10, "&#xe634;", 0, 0);
                this.mboundView11.setOnClickListener(mCallback110);
                com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView11, "&#xe696;", 0, 0);
                this.mboundView13.setOnClickListener(mCallback111);
                this.mboundView14.setOnClickListener(mCallback112);
                this.mboundView15.setOnClickListener(mCallback113);
                this.mboundView15.setVisibility(8);
                com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconfontColorByDevelopSetting(this.mboundView17, "&#xe889;");
                com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView6, "&#xedbe;", 0, 0);
                this.mboundView9.setOnClickListener(mCallback108);
                com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView9, "&#xedc0;", 0, 0);
                this.userHead.setOnClickListener(mCallback106);
                this.userName.setOnClickListener(mCallback107);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                // On a full refresh this runs after the 0x8000 block, so mboundView10 gets both
                // its listener and its search visibility in the same pass.
                this.mboundView10.setVisibility(viewModelShowSearchViewVISIBLEViewVISIBLEGONE);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                this.mboundView11.setVisibility(viewModelShowAddViewVISIBLEViewVISIBLEGONE);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                this.mboundView12.setVisibility(viewModelTopToolsListIsEmptyViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xc820L) != 0) {

                // The top list goes to the adapter together with the toolsChange flag shared with
                // the bottom list. An empty list is still passed even though mboundView12 was just
                // hidden.
                com.qualenor.mvvm.main.bindingadapter.HomeBindingAdapter.setHomeTopIcon(this.mboundView12, viewModelTopToolsListGet, viewModelToolsChangeGet);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelProjectItemProjectName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelProjectItemCommissionStr);
                // The commission text is first set the plain way, and then the same string goes to
                // setTextByDevelopSetting, so that adapter acts after the text is already in
                // place.
                com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextByDevelopSetting(this.mboundView16, viewModelProjectItemCommissionStr);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                this.mboundView14.setVisibility(viewModelShowChioseViewVISIBLEViewVISIBLEGONE);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                this.mboundView18.setVisibility(viewModelBottomToolsListIsEmptyViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xc808L) != 0) {

                // Runs on bottom list or toolsChange changes (0xc808), passing the same
                // toolsChange value as the top list uses.
                com.qualenor.mvvm.main.bindingadapter.HomeBindingAdapter.setHomeTopIcon(this.mboundView18, viewModelBottomToolsListGet, viewModelToolsChangeGet);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNameGet);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userVoGetPosition);
                // Position and avatar come from the same userVo.get() snapshot. A missing user or
                // url passes null to the loader, with the default avatar drawable as its third
                // argument.
                com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter.loadImage(this.userHead, userVoGetAvatarUrl, R.drawable.cm_ic_default_avatar);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntryDateLabelGet);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                this.mboundView9.setVisibility(viewModelShowScanViewVISIBLEViewVISIBLEGONE);
            }
    }
    /**
     * sourceId is the id given to the listener in the constructor, and every case does nothing
     * while no event is set. The view model is passed as is and may be null. Ids 1 (userHead) and
     * 2 (userName) call toCallingCard, 3 (mboundView9) calls toScan, 4 (mboundView10) toSearch and
     * 5 (mboundView11) toAdd. Ids 6 (mboundView13) and 7 (mboundView14) call chioseProject, and 8
     * (mboundView15) calls toTlementListUrl.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        boolean eventJavaLangObjectNull = false;
        // viewModel
        com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel viewModel = mViewModel;
        // event
        com.qualenor.mvvm.main.clickevent.HomeHeaderEvent event = mEvent;



        switch(sourceId) {
            case 7: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    // The boolean argument is a fixed true and is not read from
                    // viewModel.showChiose, so this click passes true whatever that field holds.
                    boolean viewModelShowChioseToBoolean = true;

                    event.chioseProject(callbackArg_0, viewModelShowChioseToBoolean, viewModel);
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toScan(callbackArg_0, viewModel);
                }
                break;
            }
            case 8: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // Id 8 belongs to mboundView15, which the full refresh sets to View.GONE.
                    event.toTlementListUrl(callbackArg_0, viewModel);
                }
                break;
            }
            case 4: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toSearch(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
            case 5: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toAdd(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
            case 6: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    // Same fixed true as case 7, so mboundView13 and mboundView14 make identical
                    // chioseProject calls.
                    boolean viewModelShowChioseToBoolean1 = true;

                    event.chioseProject(callbackArg_0, viewModelShowChioseToBoolean1, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
