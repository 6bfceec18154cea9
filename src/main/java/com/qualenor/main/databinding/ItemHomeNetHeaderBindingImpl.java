/*
 * Binds the home header to a HomeHeaderViewModel and a HomeHeaderEvent. Seven ObservableFields on
 * the view model drive the avatar, the name, position and entry-date texts, two style images and a
 * RecyclerView of top tools. A fixed icon text is also set, and avatar and name clicks go to the
 * event. Setters and field-change callbacks only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears the bits, reads only the fields whose
 * bits are set, adds local bits for branches chosen within the pass, then updates only the
 * affected views.
 */
package com.qualenor.main.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.mvvm.main.bindingadapter.HomeBindingAdapter;
import com.qualenor.mvvm.main.clickevent.HomeHeaderEvent;
import com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel;
import com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter;
import com.prinonia.mobile.epc.bindingadapter.IconFontUtils;
import com.prinonia.mobile.epc.entity.AppResource;

import java.util.List;

public class ItemHomeNetHeaderBindingImpl extends ItemHomeNetHeaderBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ItemHomeNetHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: index 0 is the root, 1 to 4 the public fields, 5 to 8 the four
        // TextViews and 9 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeNetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven watchable fields use local ids 0 to 6, matching onFieldChange and flag bits 0x1 to
        // 0x40. The public views take indexes 2, 1, 3, 4 in that order, so ivDefineStyle is index
        // 2.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quavanor.mobile.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.ivDefineStyle.setTag(null);
        this.ivDevelopStyle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The numbers in the names mboundView1 to mboundView5 differ from their binding indexes 5
        // to 9.
        this.mboundView1 = (android.widget.TextView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView5.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial value with only 0x200, which every mask tested in
        // executeBindings contains, so the first pass binds each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits above 0x200 are added only to the local copy inside executeBindings, so only
            // real pending changes are seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other variable ids return false and the value is ignored.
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

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeHeaderEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x80 is in no mask of executeBindings, so a new event updates no view; clicks read
            // mEvent directly.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so a new view model makes the next pass re-read and
            // re-register all seven fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 developSrc, 1 userVo, 2 userName, 3
        // topToolsList, 4 isDevelopSetting, 5 entryDateLabel, 6 toolsChange. Each handler sets bit
        // 1 shifted left by its id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevelopSrc((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserVo((ObservableField<UserInfoOutput>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopToolsList((ObservableField<List<AppResource>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDevelopSetting((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEntryDateLabel((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelToolsChange((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevelopSrc(ObservableField<java.lang.String> ViewModelDevelopSrc, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set reports) marks the bit, and
        // returning true lets the base class schedule a rebind; the handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserVo(ObservableField<UserInfoOutput> ViewModelUserVo, int fieldId) {
        // Bit 0x2 refreshes both the position text and the avatar.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopToolsList(ObservableField<List<AppResource>> ViewModelTopToolsList, int fieldId) {
        // Bit 0x8 drives both the RecyclerView's visibility and setHomeTopIcon.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDevelopSetting(ObservableField<java.lang.Boolean> ViewModelIsDevelopSetting, int fieldId) {
        // Bit 0x10 drives the visibility of both style images and whether developSrc is read.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDateLabel(ObservableField<java.lang.String> ViewModelEntryDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsChange(ObservableField<java.lang.Boolean> ViewModelToolsChange, int fieldId) {
        // Bit 0x40 only re-runs setHomeTopIcon; it does not recompute the list's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock lets changes made during this pass set fresh bits. Bits ORed
            // into dirtyFlags below change only this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeHeaderEvent event = mEvent;
        HomeHeaderViewModel viewModel = mViewModel;
        // placeholder shown while the avatar loads
        int integerAVATARDEFAULTIMG = ((dirtyFlags & 0x302L) != 0) ? R.drawable.cm_ic_default_avatar : 0;
        ObservableField<java.lang.String> viewModelDevelopSrc1 = null;
        java.lang.String viewModelDevelopSrc = null;
        java.lang.String viewModelUserVoPosition = null;
        java.lang.String viewModelUserVoAvatarUrl = null;
        java.lang.String viewModelUserName1 = null;
        List<AppResource> viewModelTopToolsList1 = null;
        boolean viewModelTopToolsListNull = false;
        boolean viewModelToolsChange = false;
        boolean viewModelIsDevelopSetting1 = false;
        java.lang.String viewModelEntryDateLabel2 = null;
        boolean viewModelToolToolsListSizeEqualInteger0 = false;
        boolean viewModelDevelopSrcIsNotEmpty = false;
        int viewModelToolToolsListSizeViewGONEViewVISIBLE = 0;
        int viewModelToolDefineStyleViewGONEViewVISIBLE = 0;
        int viewModelIsDevelopSettingViewModelDevelopSrcViewVISIBLEViewGONE = 0;

        // 0x37f is all seven field bits plus the view model and full refresh, without the event
        // bit 0x80.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Mask 0x301 is developSrc, the view model or a full refresh; the value is later
            // loaded into ivDevelopStyle.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developSrc
                        viewModelDevelopSrc1 = viewModel.developSrc;
                    }
                    // Passing null drops any earlier watch on id 0, so a replaced or missing field
                    // stops triggering updates.
                    updateRegistration(0, viewModelDevelopSrc1);


                    if (viewModelDevelopSrc1 != null) {
                        // read viewModel.developSrc.get()
                        viewModelDevelopSrc = viewModelDevelopSrc1.get();
                    }
            }
            // A null view model, field or UserInfoOutput leaves both the avatar URL and the
            // position null.
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<UserInfoOutput> viewModelUserVo = null;
                    UserInfoOutput userInfoOutput = null;

                    if (viewModel != null) {
                        // read viewModel.userVo
                        viewModelUserVo = viewModel.userVo;
                    }
                    updateRegistration(1, viewModelUserVo);


                    if (viewModelUserVo != null) {
                        // read viewModel.userVo.get()
                        userInfoOutput = viewModelUserVo.get();
                    }


                    if (userInfoOutput != null) {
                        // read viewModel.userVo.get().getAvatarUrl()
                        viewModelUserVoAvatarUrl = userInfoOutput.getAvatarUrl();
                        // read viewModel.userVo.get().getPosition()
                        viewModelUserVoPosition = userInfoOutput.getPosition();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> viewModelUserName = null;

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserName1 = viewModelUserName.get();
                    }
            }
            // Both fields are read when either changes, because setHomeTopIcon takes the list and
            // the toolsChange value together.
            if ((dirtyFlags & 0x348L) != 0) {
                    ObservableField<List<AppResource>> viewModelTopToolsList = null;
                    ObservableField<java.lang.Boolean> viewModelToolsChange1 = null;

                    if (viewModel != null) {
                        // read viewModel.topToolsList
                        viewModelTopToolsList = viewModel.topToolsList;
                        // read viewModel.toolsChange
                        viewModelToolsChange1 = viewModel.toolsChange;
                    }
                    updateRegistration(3, viewModelTopToolsList);
                    updateRegistration(6, viewModelToolsChange1);


                    if (viewModelTopToolsList != null) {
                        // read viewModel.topToolsList.get()
                        viewModelTopToolsList1 = viewModelTopToolsList.get();
                    }
                    // read viewModel.toolsChange.get()
                    java.lang.Boolean viewModelToolsChange2 = viewModelToolsChange1 != null ? viewModelToolsChange1.get() : null;
                // The null check runs only when the list bit is part of the pass. A null list sets
                // local bit 0x20000; any other list sets 0x10000, which later asks for its size.
                if ((dirtyFlags & 0x308L) != 0) {
                    viewModelTopToolsListNull = viewModelTopToolsList1 == null;
                    if (viewModelTopToolsListNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // safeUnbox maps a null Boolean to false.
                    viewModelToolsChange = ViewDataBinding.safeUnbox(viewModelToolsChange2);
            }
            if ((dirtyFlags & 0x311L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsDevelopSetting = null;

                    if (viewModel != null) {
                        // read viewModel.isDevelopSetting
                        viewModelIsDevelopSetting = viewModel.isDevelopSetting;
                    }
                    updateRegistration(4, viewModelIsDevelopSetting);


                    // read viewModel.isDevelopSetting.get()
                    viewModelIsDevelopSetting1 = ViewDataBinding.safeUnbox(viewModelIsDevelopSetting != null ? viewModelIsDevelopSetting.get() : null);
                if ((dirtyFlags & 0x311L) != 0) {
                    // True sets local bit 0x80000, which makes the pass read developSrc below;
                    // false sets 0x40000 instead.
                    if (viewModelIsDevelopSetting1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.String> viewModelEntryDateLabel1 = null;

                    if (viewModel != null) {
                        // read viewModel.entryDateLabel
                        viewModelEntryDateLabel1 = viewModel.entryDateLabel;
                    }
                    updateRegistration(5, viewModelEntryDateLabel1);


                    if (viewModelEntryDateLabel1 != null) {
                        // read viewModel.entryDateLabel.get()
                        viewModelEntryDateLabel2 = viewModelEntryDateLabel1.get();
                    }
            }
        }
        // Example: a list of 3 items gives false and an empty list gives true. A null list never
        // gets here because it set 0x20000 instead.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read viewModel.topToolsList.get().size() == 0
                viewModelToolToolsListSizeEqualInteger0 = (viewModelTopToolsList1 != null ? viewModelTopToolsList1.size() : 0) == 0;
        }
        // developSrc is only consulted while the develop setting is on
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.developSrc
                    viewModelDevelopSrc1 = viewModel.developSrc;
                }
                // Re-registering id 0 on the same field keeps the watch. This read covers passes
                // where only isDevelopSetting changed and the 0x301 block was skipped.
                // TextUtils.isEmpty treats null like an empty string.
                updateRegistration(0, viewModelDevelopSrc1);


                if (viewModelDevelopSrc1 != null) {
                    // read viewModel.developSrc.get()
                    viewModelDevelopSrc = viewModelDevelopSrc1.get();
                }


                // read !TextUtils.isEmpty(viewModel.developSrc.get())
                viewModelDevelopSrcIsNotEmpty = !TextUtils.isEmpty(viewModelDevelopSrc);
        }
        // Worked cases: a null list gives true through the first branch, an empty list gives true
        // through the size check, and a list of 2 gives false. The RecyclerView is therefore
        // VISIBLE only for a non-empty list.
        if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.topToolsList.get() == null ? true : viewModel.topToolsList.get().size() == 0
                boolean viewModelTopToolsListEmpty = viewModelTopToolsListNull ? true : viewModelToolToolsListSizeEqualInteger0;
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModelTopToolsListEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                viewModelToolToolsListSizeViewGONEViewVISIBLE = ((viewModelTopToolsListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x311L) != 0) {
                // read viewModel.isDevelopSetting.get() ? !TextUtils.isEmpty(viewModel.developSrc.get()) : false
                boolean viewModelIsDevelopSettingViewModelDevelopSrc = viewModelIsDevelopSetting1 ? viewModelDevelopSrcIsNotEmpty : false;
            if ((dirtyFlags & 0x311L) != 0) {
                if (viewModelIsDevelopSettingViewModelDevelopSrc) {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
            }


                viewModelToolDefineStyleViewGONEViewVISIBLE = ((viewModelIsDevelopSettingViewModelDevelopSrc) ? (View.GONE) : (View.VISIBLE));
                viewModelIsDevelopSettingViewModelDevelopSrcViewVISIBLEViewGONE = ((viewModelIsDevelopSettingViewModelDevelopSrc) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x311L) != 0) {
            // The two images always get opposite visibilities, so exactly one of them shows.
            this.ivDefineStyle.setVisibility(viewModelToolDefineStyleViewGONEViewVISIBLE);
            this.ivDevelopStyle.setVisibility(viewModelIsDevelopSettingViewModelDevelopSrcViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Loads developSrc into ivDevelopStyle whenever its mask is set, even while that view
            // is GONE.
            DrawableBindingAdapter.loadImage(this.ivDevelopStyle, viewModelDevelopSrc);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName1);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full refresh because the icon-font text and both listeners depend on
            // no bound variable; the glyph string goes in with two zero arguments.
            IconFontUtils.setIconFont(this.mboundView2, "&#xedbe;", 0, 0);
            this.userHead.setOnClickListener(mCallback87);
            this.userName.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserVoPosition);
            // The placeholder id is nonzero here because it was chosen under the same 0x302 mask.
            ImageBindingAdapter.loadImage(this.userHead, viewModelUserVoAvatarUrl, integerAVATARDEFAULTIMG);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntryDateLabel2);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Uses only the list bit, so a pass where only toolsChange changed leaves the
            // visibility as it was.
            this.mboundView5.setVisibility(viewModelToolToolsListSizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x348L) != 0) {
            // Runs when either the list or toolsChange changes; a null list is passed on as null.
            HomeBindingAdapter.setHomeTopIcon(this.mboundView5, viewModelTopToolsList1, viewModelToolsChange);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call toCallingCard with the clicked view and the view model current at
        // click time; if no event is set, the click does nothing.
        switch(sourceId) {
            // Source 1 is the userHead listener.
            case 1: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.HomeHeaderEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
            // Source 2 is the userName listener.
            case 2: {
                // localize variables for thread safety
                // event
                com.qualenor.mvvm.main.clickevent.HomeHeaderEvent event = mEvent;
                // viewModel
                com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel viewModel = mViewModel;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.toCallingCard(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.developSrc
        flag 1 (0x2L): viewModel.userVo
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.topToolsList
        flag 4 (0x10L): viewModel.isDevelopSetting
        flag 5 (0x20L): viewModel.entryDateLabel
        flag 6 (0x40L): viewModel.toolsChange
        flag 7 (0x80L): event
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
