/*
 * Keeps the fragment_home views in step with a HomeViewModel and routes clicks to a HomeEvent.
 * Each change is recorded as a bit in mDirtyFlags: setters, observable-field callbacks and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the bits
 * and refreshes only the views whose masks match. Five ObservableFields on the view model are
 * watched through updateRegistration slots 0 to 4, so setting one of them marks its bit and
 * schedules another pass. Clicks on five views reach _internalCallbackOnClick by source id, which
 * forwards them to the current event together with the current view model.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;
import com.qualenor.main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by their id go into the binding array at indices 7 to 11, after
        // slots 0 to 6, which hold the root and the views with binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.head_user, 9);
        sViewsWithIds.put(R.id.head_user_view, 10);
        sViewsWithIds.put(R.id.user_tools, 11);
    }
    /**
     * Bit layout: 0x1 userVo, 0x2 showAdd, 0x4 showScan, 0x8 entryDateLabel and 0x10 showSearch
     * for field changes, 0x20 event, 0x40 viewModel and 0x80 full rebind. Starts with every bit
     * set, so the binding counts as pending until the constructor's invalidateAll replaces the
     * value with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4 TextView; its visibility follows viewModel.showScan and a click on it calls
     * event.toScan.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 TextView; its visibility follows viewModel.showSearch and a click on it calls
     * event.toSearch.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each listener carries a source id (126 is 1, 127 is 2, 128 is 3, 129 is 4, 130 is 5) and
     * calls _internalCallbackOnClick with it; 126 goes on userHead, 127 on userName, 128 on slot
     * 4, 129 on slot 5 and 130 on tvAdd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array, placing tagged
        // views at their binding index and the ids in sViewsWithIds at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observable fields, matching slots 0 to 4 in onFieldChange;
        // the casts pick each public view from its array slot, for example titleBar from slot 7 as
        // mapped in sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout) bindings[8]
            , (com.quavanor.mobile.basecore.widget.BaseTitleBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.quavanor.mobile.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Once mapBindings has found the views, their binding tags have no further use, so each
        // bound view's tag is reset to null.
        this.content.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAdd.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view, which is where DataBindingUtil.getBinding looks it
        // up later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback127 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Sets 0x80 so the first executeBindings attaches listeners and icons and reads every
        // view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x80 is in every mask executeBindings tests, so
                // other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone event bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for a variable id this layout does not declare; a
        // value of the wrong type for event or viewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The event is read only when a click arrives, so bit 0x20 appears in no mask in
     * executeBindings and a pass caused only by this setter updates no view.
     */
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The binding itself is observable; this tells its observers that the event variable
        // changed.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
     * re-reads all five fields and moves the field listeners to its ObservableFields.
     */
    public void setViewModel(@Nullable com.qualenor.mvvm.main.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 userVo, 1
        // showAdd, 2 showScan, 3 entryDateLabel, 4 showSearch. A true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserVo((androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowScan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEntryDateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserVo(androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput> ViewModelUserVo, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0x1; any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAdd, int fieldId) {
        // Same pattern for showAdd, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScan, int fieldId) {
        // Same pattern for showScan, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDateLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryDateLabel, int fieldId) {
        // Same pattern for entryDateLabel, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearch, int fieldId) {
        // Same pattern for showSearch, marking bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.qualenor.mvvm.main.clickevent.HomeEvent event = mEvent;
        com.qualenor.mvvm.main.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelUserVoAvatarUrl = null;
        int viewModelShowAddViewVISIBLEViewGONE = 0;
        int viewModelShowScanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntryDateLabelGet = null;
        int viewModelShowSearchViewVISIBLEViewGONE = 0;

        // placeholder shown while the avatar loads
        int jAVA_OBJECTDrawableUserVoAvatarUrlViewModelUserVoAvatarUrlCmIcDefaultAvatar = ((dirtyFlags & 0xc1L) != 0) ? R.drawable.cm_ic_default_avatar : 0;

        // 0xdf covers every bit except 0x20, so a pass caused only by setEvent skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Runs when userVo fired (0x1), the view model was replaced (0x40) or everything was
            // invalidated (0x80). Example: if only showAdd changed, flags are 0x2 and 0x2 & 0xc1
            // is 0, so the avatar is neither re-read nor reloaded.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput> viewModelUserVo = null;
                com.quavanor.nh.ddxf.option.output.user.UserInfoOutput viewModelUserVoGet = null;
                if (viewModel != null) {
                    // read viewModel.userVo
                    viewModelUserVo = viewModel.userVo;
                }
                // Called even when the field is null: it moves slot 0's listener to the current
                // ObservableField or drops it, so a field of a replaced view model stops causing
                // rebinds.
                updateRegistration(0, viewModelUserVo);

                if (viewModelUserVo != null) {
                    // read viewModel.userVo.get()
                    viewModelUserVoGet = viewModelUserVo.get();
                }

                // A null view model, null userVo or null user value all leave the URL null, which
                // is passed to loadImage as is.
                if (viewModelUserVoGet != null) {
                    // read viewModel.userVo.get().avatarUrl
                    viewModelUserVoAvatarUrl = viewModelUserVoGet.getAvatarUrl();
                }
            }

            // Mask 0xc2 means showAdd changed, the view model was replaced, or a full rebind.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAdd = null;
                java.lang.Boolean viewModelShowAddGet = null;
                if (viewModel != null) {
                    // read viewModel.showAdd
                    viewModelShowAdd = viewModel.showAdd;
                }
                updateRegistration(1, viewModelShowAdd);

                if (viewModelShowAdd != null) {
                    // read viewModel.showAdd.get()
                    viewModelShowAddGet = viewModelShowAdd.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // showAdd hides tvAdd with GONE.
                boolean viewModelShowAddGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddGet);

                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowAddGet_1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.showAdd.get() ? View.VISIBLE : View.GONE
                viewModelShowAddViewVISIBLEViewGONE = ((viewModelShowAddGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same steps as showAdd, using slot 2 and bit 0x4; the result drives the slot 4 view.
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowScan = null;
                java.lang.Boolean viewModelShowScanGet = null;
                if (viewModel != null) {
                    // read viewModel.showScan
                    viewModelShowScan = viewModel.showScan;
                }
                updateRegistration(2, viewModelShowScan);

                if (viewModelShowScan != null) {
                    // read viewModel.showScan.get()
                    viewModelShowScanGet = viewModelShowScan.get();
                }
                boolean viewModelShowScanGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanGet);

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowScanGet_1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.showScan.get() ? View.VISIBLE : View.GONE
                viewModelShowScanViewVISIBLEViewGONE = ((viewModelShowScanGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 3 and bit 0x8; with no view model or no value the label stays null and setText
            // shows empty text.
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEntryDateLabel = null;
                if (viewModel != null) {
                    // read viewModel.entryDateLabel
                    viewModelEntryDateLabel = viewModel.entryDateLabel;
                }
                updateRegistration(3, viewModelEntryDateLabel);

                if (viewModelEntryDateLabel != null) {
                    // read viewModel.entryDateLabel.get()
                    viewModelEntryDateLabelGet = viewModelEntryDateLabel.get();
                }
            }

            // Slot 4 and bit 0x10; the result drives the slot 5 view.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearch = null;
                java.lang.Boolean viewModelShowSearchGet = null;
                if (viewModel != null) {
                    // read viewModel.showSearch
                    viewModelShowSearch = viewModel.showSearch;
                }
                updateRegistration(4, viewModelShowSearch);

                if (viewModelShowSearch != null) {
                    // read viewModel.showSearch.get()
                    viewModelShowSearchGet = viewModelShowSearch.get();
                }
                boolean viewModelShowSearchGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchGet);

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowSearchGet_1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.showSearch.get() ? View.VISIBLE : View.GONE
                viewModelShowSearchViewVISIBLEViewGONE = ((viewModelShowSearchGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The label is written under the same mask it was read under, so a null left over from a
        // skipped read is never written.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntryDateLabelGet);
        }
        // Listeners and icon-font strings depend on no variable, so they are applied only on a
        // full rebind, normally the first pass after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback128);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView4, "&#xedc0;", 0, 0);
            this.mboundView5.setOnClickListener(mCallback129);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView5, "&#xe634;", 0, 0);
            this.tvAdd.setOnClickListener(mCallback130);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.tvAdd, "&#xe696;", 0, 0);
            this.userHead.setOnClickListener(mCallback126);
            this.userName.setOnClickListener(mCallback127);
        }
        // Each visibility is written under the mask its value was computed under, so an untouched
        // field keeps its current visibility.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView4.setVisibility(viewModelShowScanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView5.setVisibility(viewModelShowSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tvAdd.setVisibility(viewModelShowAddViewVISIBLEViewGONE);
        }
        // loadImage gets cm_ic_default_avatar as placeholder, chosen under the same 0xc1 mask,
        // together with a URL that may be null.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter.loadImage(this.userHead, viewModelUserVoAvatarUrl, jAVA_OBJECTDrawableUserVoAvatarUrlViewModelUserVoAvatarUrlCmIcDefaultAvatar);
        }
    }
    /**
     * sourceId is the id each listener was built with in the constructor. Event and view model are
     * read at click time, so a click before setEvent, or after it was set to null, does nothing,
     * while a null view model is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ids 1 (userHead) and 2 (userName) both call toCallingCard.
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeViewModel viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.HomeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeViewModel viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.HomeEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
            // Source id 3, the slot 4 view, calls toScan.
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.HomeEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeViewModel viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toScan(callbackArg_0, viewModel);
                }
                break;
            }
            // Source id 4, the slot 5 view, calls toSearch.
            case 4: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.qualenor.mvvm.main.clickevent.HomeEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeViewModel viewModel = mViewModel;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toSearch(callbackArg_0, viewModel);
                }
                break;
            }
            // Source id 5, tvAdd, calls toAdd.
            case 5: {
                // event
                com.qualenor.mvvm.main.clickevent.HomeEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toAdd(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}
