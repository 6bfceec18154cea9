/*
 * Binds the home header layout to a NewHomeHeaderViewModel and a NewHomeHeaderEvent. The
 * constructor unpacks twelve mapped views, creates five click listeners and marks everything
 * dirty. Each setter or observable change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits, reads only the view-model fields whose bit
 * (or the view-model or full-refresh bit) is set, re-registers listeners on them, and pushes text,
 * images and visibility to the views. Clicks come back through _internalCallbackOnClick, which
 * reads the current event handler and passes it the clicked view and the view model.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;
import com.qualenor.main.R;

/**
 * Implements the header binding and also receives every click from the five listener objects it
 * creates, each tagged with its own source id.
 */
public class ItemHomeFragmentHeaderNewBindingImpl extends ItemHomeFragmentHeaderNewBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id table when it
     * fills the view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 5 to 11 have no named field in the base class, so they are kept here: 5 shows the user
     * name, 7 the position, 8 the entry-date label, 6 carries only an icon, and 9, 10 and 11 are
     * the scan, search and add buttons.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * mCallback33 to mCallback37 carry source ids 1 to 5 in that order, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root and fills a 12-slot array, slots 0 to 11, which the private
     * constructor then unpacks into the base-class views and the fields above.
     */
    public ItemHomeFragmentHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one slot per view-model observable registered in
        // executeBindings under ids 0 to 7. Slots 1 to 4 go to the base class as its named views.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quavanor.mobile.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.ivDefineStyle.setTag(null);
        this.ivDevelopStyle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback37 = new com.qualenor.main.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view and listener field is already filled when the first rebind
        // happens. It replaces the all-ones starting value of mDirtyFlags with just the
        // full-refresh bit 0x400.
        invalidateAll();
    }

    /**
     * mDirtyFlags uses bits 0x1 to 0x80 for the eight observables (developSrc, userVo, userName,
     * showAdd, showScan, isDevelopSetting, entryDateLabel, showSearch), 0x100 for the event, 0x200
     * for the view model and 0x400 for a full refresh. Setting only 0x400 is enough because every
     * mask tested in executeBindings includes it, so all views are rewritten and the one-time
     * listener and icon setup runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the event bit, which no view reads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers that only know BR ids set either variable. Any other id returns false so the
     * caller can tell the variable is not part of this layout. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is not in any mask in executeBindings, because the handler is read fresh from
     * mEvent on each click. A new handler therefore takes effect without rewriting any view.
     */
    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every field mask, so all eight observables are re-read and their listeners
     * move from the old view model to the new one. With null, every field reads as null: texts
     * clear, the three buttons go GONE and ivDefineStyle shows.
     */
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId matches the updateRegistration ids in executeBindings, from 0 for developSrc to
     * 7 for showSearch. Returning true marks the binding for a rebind, and an unknown id returns
     * false.
     */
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
                return onChangeViewModelShowAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowScan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDevelopSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEntryDateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets its own bit only for BR._all, the id ObservableField reports when
     * its value is set. Any other property id is ignored and returns false, so no rebind is
     * scheduled.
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
    private boolean onChangeViewModelShowAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDevelopSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDevelopSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDateLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while the views are
     * being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent event = mEvent;
        com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel viewModel = mViewModel;
        // The default avatar is picked only under mask 0x602, the same mask that gates the avatar
        // load below. In every other case the 0 is never passed on.
        int userHeadPlaceholder = ((dirtyFlags & 0x602L) != 0) ? R.drawable.cm_ic_default_avatar : 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevelopSrc = null;
        java.lang.String viewModelDevelopSrcGet = null;
        androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput> viewModelUserVo = null;
        com.quavanor.nh.ddxf.option.output.user.UserInfoOutput viewModelUserVoGet = null;
        java.lang.String userVoGetAvatarUrl = null;
        java.lang.String userVoGetPosition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAdd = null;
        boolean viewModelShowAddGet = false;
        int viewModelShowAddViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowScan = null;
        boolean viewModelShowScanGet = false;
        int viewModelShowScanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDevelopSetting = null;
        boolean viewModelIsDevelopSettingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntryDateLabel = null;
        java.lang.String entryDateLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearch = null;
        boolean viewModelShowSearchGet = false;
        int viewModelShowSearchViewVISIBLEViewGONE = 0;
        boolean viewModelDevelopSrcGetNotEmpty = false;
        boolean showDevelopStyle = false;
        int ivDefineStyleVisibility = 0;
        int ivDevelopStyleVisibility = 0;

        // 0x6ff covers the eight field bits plus the view-model and full-refresh bits. The event
        // bit is left out because no view depends on it.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.developSrc
                    viewModelDevelopSrc = viewModel.developSrc;
                }
                // Registering even when the field is null drops any listener left on a previous
                // view model's field, so that old object stops marking this binding dirty. The
                // same holds for ids 1 to 7 below.
                updateRegistration(0, viewModelDevelopSrc);


                if (viewModelDevelopSrc != null) {
                    // read viewModel.developSrc.get()
                    viewModelDevelopSrcGet = viewModelDevelopSrc.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userVo
                    viewModelUserVo = viewModel.userVo;
                }
                updateRegistration(1, viewModelUserVo);


                if (viewModelUserVo != null) {
                    // read viewModel.userVo.get()
                    viewModelUserVoGet = viewModelUserVo.get();
                }


                if (viewModelUserVoGet != null) {
                    // read viewModel.userVo.get().getAvatarUrl()
                    userVoGetAvatarUrl = viewModelUserVoGet.getAvatarUrl();
                    // read viewModel.userVo.get().getPosition()
                    userVoGetPosition = viewModelUserVoGet.getPosition();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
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
            // For showAdd, a missing field or a null value unboxes to false through safeUnbox and
            // gives GONE, while true gives VISIBLE. showScan and showSearch follow the same
            // pattern.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAdd
                    viewModelShowAdd = viewModel.showAdd;
                }
                updateRegistration(3, viewModelShowAdd);

                // read viewModel.showAdd.get()
                viewModelShowAddGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdd != null ? viewModelShowAdd.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelShowAddGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.showAdd.get() ? View.VISIBLE : View.GONE
                viewModelShowAddViewVISIBLEViewGONE = ((viewModelShowAddGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showScan
                    viewModelShowScan = viewModel.showScan;
                }
                updateRegistration(4, viewModelShowScan);

                // read viewModel.showScan.get()
                viewModelShowScanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScan != null ? viewModelShowScan.get() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelShowScanGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.showScan.get() ? View.VISIBLE : View.GONE
                viewModelShowScanViewVISIBLEViewGONE = ((viewModelShowScanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x621 also includes the developSrc bit 0x1, so isDevelopSetting is re-read
            // whenever developSrc changes. The combined visibility below needs both values.
            if ((dirtyFlags & 0x621L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDevelopSetting
                    viewModelIsDevelopSetting = viewModel.isDevelopSetting;
                }
                updateRegistration(5, viewModelIsDevelopSetting);

                // read viewModel.isDevelopSetting.get()
                viewModelIsDevelopSettingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevelopSetting != null ? viewModelIsDevelopSetting.get() : null);
                // Bit 0x100000 in the local copy records that isDevelopSetting is true, and it
                // gates the developSrc read after the batch.
                if ((dirtyFlags & 0x621L) != 0) {
                    if (viewModelIsDevelopSettingGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entryDateLabel
                    viewModelEntryDateLabel = viewModel.entryDateLabel;
                }
                updateRegistration(6, viewModelEntryDateLabel);


                if (viewModelEntryDateLabel != null) {
                    // read viewModel.entryDateLabel.get()
                    entryDateLabelGet = viewModelEntryDateLabel.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSearch
                    viewModelShowSearch = viewModel.showSearch;
                }
                updateRegistration(7, viewModelShowSearch);

                // read viewModel.showSearch.get()
                viewModelShowSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearch != null ? viewModelShowSearch.get() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelShowSearchGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.showSearch.get() ? View.VISIBLE : View.GONE
                viewModelShowSearchViewVISIBLEViewGONE = ((viewModelShowSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        // developSrc is only needed when isDevelopSetting is true
        if ((dirtyFlags & 0x100000L) != 0L) {
            // Reached only when isDevelopSetting was just read as true. developSrc is read again
            // because the 0x601 block is skipped when only isDevelopSetting changed, and its
            // registration is refreshed under the same id 0.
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
            viewModelDevelopSrcGetNotEmpty = !android.text.TextUtils.isEmpty(viewModelDevelopSrcGet);
        }
        // Example: isDevelopSetting true with developSrc holding a non-empty path gives
        // showDevelopStyle true, so ivDefineStyle goes GONE and ivDevelopStyle VISIBLE. If
        // isDevelopSetting is false, the emptiness check stays false and the result is false.
        // Exactly one of the two images is visible.
        if ((dirtyFlags & 0x621L) != 0L) {

            // read viewModel.isDevelopSetting.get() && !TextUtils.isEmpty(viewModel.developSrc.get())
            showDevelopStyle = ((viewModelIsDevelopSettingGet) ? (viewModelDevelopSrcGetNotEmpty) : (false));
            if ((dirtyFlags & 0x621L) != 0L) {
                if (showDevelopStyle) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }

            ivDefineStyleVisibility = ((showDevelopStyle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            ivDevelopStyleVisibility = ((showDevelopStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x621L) != 0L) {

            this.ivDefineStyle.setVisibility(ivDefineStyleVisibility);
            this.ivDevelopStyle.setVisibility(ivDevelopStyleVisibility);
        }
        // The develop image is reloaded only when developSrc, the view model or a full refresh is
        // dirty, and the load runs even while the image is hidden.
        if ((dirtyFlags & 0x601L) != 0L) {

            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.loadImage(this.ivDevelopStyle, viewModelDevelopSrcGet);
        }
        // Runs only after invalidateAll. It attaches the five click listeners and sets fixed icon
        // glyphs on views 6, 9, 10 and 11, none of which depend on bound data.
        if ((dirtyFlags & 0x400L) != 0L) {

            this.mboundView10.setOnClickListener(mCallback36);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView10, "&#xe634;",0,0);
            this.mboundView11.setOnClickListener(mCallback37);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView11, "&#xe696;",0,0);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView6, "&#xedbe;",0,0);
            this.mboundView9.setOnClickListener(mCallback35);
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView9, "&#xedc0;",0,0);
            this.userHead.setOnClickListener(mCallback33);
            this.userName.setOnClickListener(mCallback34);
        }
        // Each remaining block writes one group of views only when its own field bit, the
        // view-model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x680L) != 0L) {

            this.mboundView10.setVisibility(viewModelShowSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0L) {

            this.mboundView11.setVisibility(viewModelShowAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNameGet);
        }
        // Position text and avatar both come from userVo. A null userVo sets null text and loads a
        // null URL with the default-avatar placeholder.
        if ((dirtyFlags & 0x602L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userVoGetPosition);
            com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter.loadImage(this.userHead, userVoGetAvatarUrl, userHeadPlaceholder);
        }
        if ((dirtyFlags & 0x640L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entryDateLabelGet);
        }
        if ((dirtyFlags & 0x610L) != 0L) {

            this.mboundView9.setVisibility(viewModelShowScanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 (userHead) and 2 (userName) both call toCallingCard, 3 is the scan view, 4
        // is search and 5 is add. mEvent and mViewModel are copied into locals once per click.
        // With no event handler set, a click does nothing, and the view model passed on may be
        // null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.toAdd(View, viewModel)
                com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toAdd(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.toScan(View, viewModel)
                com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toScan(callbackArg_0, viewModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.toSearch(View, viewModel)
                com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toSearch(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.toCallingCard(View, viewModel)
                com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
            // Name taps reach the same toCallingCard handler as avatar taps, with the same null
            // check on the event.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.toCallingCard(View, viewModel)
                com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}
