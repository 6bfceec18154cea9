/*
 * Binds a customer home header row, keeping two style images, userHead, userName and four
 * TextViews in step with a CustomerHomeHeaderViewModel, and sending clicks on userHead and
 * userName to a NewHomeHeaderEvent. The setters and onFieldChange only set bits in the shared
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock. It then re-reads only the observable fields whose bits are set, moves the listener slots
 * onto them and pushes the values into the views. The click callbacks read the current event and
 * view model at the moment of the click, so they need no refreshing when either variable changes.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener through _internalCallbackOnClick; both click callbacks are
 * built with this object as their listener.
 */
public class ItemCutomerHomeHeaderBindingImpl extends ItemCutomerHomeHeaderBinding implements OnClickListener.Listener {

    /**
     * Both lookups are null because the layout has no included layouts and no extra id-only views
     * for mapBindings to find.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout and four TextViews are reached only through this class, from bindings
     * array slots 0 and 5 to 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemCutomerHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 9 bound views into an array indexed by binding
        // position, and the private constructor takes each view from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCutomerHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable slots, ids 0 to 4, used by updateRegistration
        // and onFieldChange; array slots 1 to 4 go to the base class's view fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quavanor.mobile.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Every bound view's tag is reset to null once it has been mapped.
        this.ivDefineStyle.setTag(null);
        this.ivDevelopStyle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.vellavex.android.fdd_netking.generated.callback.OnClickListener(this, 1);
        // Sets the all flag so that the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, because 0x80 is part of every mask in executeBindings, so any
        // other pending bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the all flag included, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id; ids other than event and viewModel return false and
        // leave the binding unchanged.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.quavanor.netking.event.NewHomeHeaderEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavanor.netking.vm.CustomerHomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.quavanor.netking.event.NewHomeHeaderEvent Event) {
        // The click callbacks read mEvent when a click happens, so a new event applies from the
        // next click without any view being redrawn.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavanor.netking.vm.CustomerHomeHeaderViewModel ViewModel) {
        // Bit 0x40 is in the mask of every view-model field, so the next pass re-reads all five
        // fields from the new model and moves each listener slot to it. A null model leaves every
        // read value null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 developSrc,
        // 1 userVo, 2 userName, 3 isDevelopSetting and 4 entryDateLabel. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevelopSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserVo((androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDevelopSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEntryDateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the bit; returning true tells the base class to
     * schedule a rebind. The four handlers below follow the same pattern, each with its own bit.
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
    private boolean onChangeViewModelIsDevelopSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDevelopSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDateLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryDateLabel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDevelopSrcGet = null;
        int ivDefineStyleVisibility = 0;
        int ivDevelopStyleVisibility = 0;
        java.lang.String viewModelEntryDateLabelGet = null;
        com.quavanor.netking.event.NewHomeHeaderEvent event = mEvent;
        java.lang.String viewModelUserNameGet = null;
        java.lang.Boolean viewModelIsDevelopSettingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevelopSettingGet = false;
        com.quavanor.netking.vm.CustomerHomeHeaderViewModel viewModel = mViewModel;
        boolean androidTextTextUtilsIsEmptyViewModelDevelopSrcGet = false;
        int userVoAvatarViewIcErrorAvatar = 0;
        androidx.databinding.ObservableField<com.quavanor.nh.ddxf.option.output.user.UserInfoOutput> viewModelUserVo = null;
        java.lang.String userVoAvatarUrl = null;
        java.lang.String userVoPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDevelopSetting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntryDateLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevelopSrc = null;
        com.quavanor.nh.ddxf.option.output.user.UserInfoOutput userVoAvatar = null;

        // 0xc1 is all plus viewModel plus developSrc. With a null view model the field stays null
        // and its read value stays null.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.developSrc
                    viewModelDevelopSrc = viewModel.developSrc;
                }
                // Points listener slot 0 at the current developSrc field, or drops it when that
                // field is null, so later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelDevelopSrc);

                if (viewModelDevelopSrc != null) {
                    // read viewModel.developSrc.get()
                    viewModelDevelopSrcGet = viewModelDevelopSrc.get();
                }
        }
        // When userVo or its value is null, the avatar url and the position both stay null, while
        // the placeholder drawable id is still set.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userVo
                    viewModelUserVo = viewModel.userVo;
                }
                updateRegistration(1, viewModelUserVo);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelUserVo != null) {
                        // read viewModel.userVo.get()
                        userVoAvatar = viewModelUserVo.get();
                    }
                    // placeholder for the avatar image
                    userVoAvatarViewIcErrorAvatar = com.vellavex.android.fdd_netking.R.drawable.cm_ic_default_avatar;
                }


                if (userVoAvatar != null) {
                    // read (viewModel.userVo.get()).avatarUrl
                    userVoAvatarUrl = userVoAvatar.getAvatarUrl();
                    // read (viewModel.userVo.get()).position
                    userVoPosition = userVoAvatar.getPosition();
                }
        }
        // 0xc4 covers userName, whose text goes to mboundView5.
        if ((dirtyFlags & 0xc4L) != 0) {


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
        // 0xc9 includes developSrc (0x1) as well as isDevelopSetting (0x8) because the style
        // visibility depends on both; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xc9L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDevelopSetting
                    viewModelIsDevelopSetting = viewModel.isDevelopSetting;
                }
                updateRegistration(3, viewModelIsDevelopSetting);

                if (viewModelIsDevelopSetting != null) {
                    // read viewModel.isDevelopSetting.get()
                    viewModelIsDevelopSettingGet = viewModelIsDevelopSetting.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDevelopSetting.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevelopSettingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevelopSettingGet);
            if((dirtyFlags & 0xc9L) != 0) {
                // Local-only bits: 0x2000 when the setting is true, 0x1000 when it is false; only
                // 0x2000 is tested below, to decide whether the source must be fetched.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevelopSettingGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xd0 covers entryDateLabel, whose text goes to mboundView8.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entryDateLabel
                    viewModelEntryDateLabel = viewModel.entryDateLabel;
                }
                updateRegistration(4, viewModelEntryDateLabel);

                if (viewModelEntryDateLabel != null) {
                    // read viewModel.entryDateLabel.get()
                    viewModelEntryDateLabelGet = viewModelEntryDateLabel.get();
                }
        }

        // The source is read again because a change to isDevelopSetting alone skips the 0xc1
        // block. For example, dirty bits 0x8 with the setting true set 0x2000 above, so the source
        // is fetched here and the visibility test can see it. With the setting false the source is
        // never read.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.developSrc
                    viewModelDevelopSrc = viewModel.developSrc;
                }
                updateRegistration(0, viewModelDevelopSrc);

                if (viewModelDevelopSrc != null) {
                    // read viewModel.developSrc.get()
                    viewModelDevelopSrcGet = viewModelDevelopSrc.get();
                }

            // After the negation on the next line, this variable is true when the source is
            // non-empty, whatever its name says.
            androidTextTextUtilsIsEmptyViewModelDevelopSrcGet = android.text.TextUtils.isEmpty(viewModelDevelopSrcGet);
            // read !TextUtils.isEmpty(viewModel.developSrc.get())
            androidTextTextUtilsIsEmptyViewModelDevelopSrcGet = !androidTextTextUtilsIsEmptyViewModelDevelopSrcGet;
        }

        if ((dirtyFlags & 0xc9L) != 0) {
            // the develop style is shown only when the setting is on and a source is set
            boolean showDevelopStyle = androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevelopSettingGet ? androidTextTextUtilsIsEmptyViewModelDevelopSrcGet : false;
            if ((dirtyFlags & 0xc9L) != 0) {
                if (showDevelopStyle) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }
            // Example: a true setting with a non-empty source makes ivDevelopStyle VISIBLE and
            // ivDefineStyle GONE; a false or null setting, or an empty source, gives the reverse.
            ivDefineStyleVisibility = showDevelopStyle ? android.view.View.GONE : android.view.View.VISIBLE;
            ivDevelopStyleVisibility = showDevelopStyle ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xc9L) != 0) {

            this.ivDefineStyle.setVisibility(ivDefineStyleVisibility);
            this.ivDevelopStyle.setVisibility(ivDevelopStyleVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // This depends on the 0xc1 bits only, so the image reloads when the source or the
            // model changes, not when only the setting flips.
            com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter.loadImage(this.ivDevelopStyle, viewModelDevelopSrcGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNameGet);
        }
        // Runs only on the all flag, because the icon glyph is fixed and the listeners look up the
        // event and view model at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView6, "&#xedbe;", 0, 0);
            // userHead gets the callback with id 1 and userName the one with id 2.
            this.userHead.setOnClickListener(mCallback5);
            this.userName.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userVoPosition);
            // Passes the default avatar drawable id together with the url, which is null when
            // there is no user info.
            com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter.loadImage(this.userHead, userVoAvatarUrl, userVoAvatarViewIcErrorAvatar);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntryDateLabelGet);
        }
    }
    /**
     * Both listener ids call event.toCallingCard with the clicked view and the current view model,
     * so userHead and userName clicks behave alike. A null event turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavanor.netking.event.NewHomeHeaderEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        com.quavanor.netking.vm.CustomerHomeHeaderViewModel viewModel1 = mViewModel;



        switch(sourceId) {
            case 1: {
                // event.toCallingCard(callbackArg_0, viewModel)
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.toCallingCard(callbackArg_0, viewModel1);
                }
                break;
            }
            case 2: {
                // event.toCallingCard(callbackArg_0, viewModel)
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.toCallingCard(callbackArg_0, viewModel1);
                }
                break;
            }
        }
    }
    /**
     * Both callbacks are built in the constructor with ids 2 and 1 and attached to the views on
     * the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.developSrc
        flag 1 (0x2L): viewModel.userVo
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.isDevelopSetting
        flag 4 (0x10L): viewModel.entryDateLabel
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
        flag 8 (0x100L): develop style hidden
        flag 9 (0x200L): develop style shown
        flag 10 (0x400L): develop style hidden
        flag 11 (0x800L): develop style shown
        flag 12 (0x1000L): viewModel.isDevelopSetting is false
        flag 13 (0x2000L): viewModel.isDevelopSetting is true
    flag mapping end*/
}
