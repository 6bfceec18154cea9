/*
 * Binds an ItemHomeReportVM and a HomeReportItemEvent to the item_home_report views. The setters
 * and the observed entity field set bits in mDirtyFlags and request a rebind, and executeBindings
 * then reads viewModel.entity.get() into texts and visibilities. Bit 0x1 marks an entity change,
 * 0x2 the event, 0x4 the view model and 0x8 a full invalidation. The constructor leaves only 0x8,
 * the one case that also installs click listeners and icon-font labels. Clicks on the three
 * VariableTextViews arrive in _internalCallbackOnClick, which rereads the current fields and calls
 * the event.
 */
package com.qualenor.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualenor.main.BR;
import com.qualenor.main.generated.callback.OnClickListener;
import com.qualenor.main.home.entity.ReferralCardItemDto;
import com.qualenor.mvvm.main.clickevent.HomeReportItemEvent;
import com.qualenor.mvvm.main.model.ItemHomeReportVM;
import com.quavanor.mobile.widget.VariableTextView;
import com.prinonia.mobile.epc.bindingadapter.IconFontUtils;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

public class ItemHomeReportBindingImpl extends ItemHomeReportBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id only, so
     * mapBindings returns just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Indexes 7 to 9 are the three clickable labels; each gets a click listener and an icon-font
     * label in executeBindings.
     */
    @NonNull
    private final VariableTextView mboundView7;
    @NonNull
    private final VariableTextView mboundView8;
    @NonNull
    private final VariableTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback124;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback123
     * has 1, mCallback124 has 2 and mCallback125 has 3. The numbers in the names are not the ids.
     */
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback123;

    public ItemHomeReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views, indexes 0 to 9, which the private constructor casts in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing viewModel.entity through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        // Each bindings entry is cast to the view type expected at that index; the index order
        // must match the tagged views of the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (VariableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (VariableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (VariableTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        // Id 1 goes to view 7, id 2 to view 8 and id 3 to view 9, as wired in executeBindings.
        mCallback125 = new OnClickListener(this, 3);
        mCallback123 = new OnClickListener(this, 1);
        // Must run after the three callbacks exist, because the 0x8 rebind it schedules hands
        // those callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones initial value,
                // are dropped. 0x8 alone already passes every mask tested in executeBindings (0xd
                // and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown variableId makes this return false; a value of the wrong type for a known
            // id fails in the cast.
            if (BR.event == variableId) {
                setEvent((HomeReportItemEvent) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((ItemHomeReportVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable HomeReportItemEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings tests masks 0xd and 0x8, which exclude it.
            // A new event therefore changes no view and is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemHomeReportVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next executeBindings rereads viewModel.entity,
            // moves the observer registration to it and refreshes every text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ReferralCardItemDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ReferralCardItemDto> ViewModelEntity, int fieldId) {
        // Only a whole-object change (BR._all) dirties the views. Returning true is what makes the
        // base class schedule the rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a change made during this
        // pass sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityGetReferralCustomerInfo = null;
        HomeReportItemEvent event = mEvent;
        String viewModelEntityGetAuthorize = null;
        boolean viewModelEntityIsOpenSea = false;
        boolean viewModelEntityIsCanDrawIn = false;
        String viewModelEntityGetDrawInText = null;
        int viewModelEntityIsOpenSeaViewVISIBLEViewGONE = 0;
        String viewModelEntityGetGuideTime = null;
        int viewModelEntityIsCanDrawInViewGONEViewVISIBLE = 0;
        int viewModelEntityIsCanDrawInViewVISIBLEViewGONE = 0;
        // viewModel and event are copied into locals once, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        ItemHomeReportVM viewModel = mViewModel;
        boolean emptyViewModelEntityAuthorize = false;
        int emptyViewModelEntityAuthorizeViewGONEViewVISIBLE = 0;
        String viewModelEntityGetReferralTime = null;
        ObservableField<ReferralCardItemDto> viewModelEntity = null;
        ReferralCardItemDto viewModelEntityGet = null;

        // Mask 0xd covers an entity change (0x1), a view model change (0x4) and a full
        // invalidation (0x8), but not the event bit 0x2.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
            // Called even when viewModelEntity is null, so slot 0 always tracks the entity field
            // of the current view model and nothing else.
            updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

            if ((dirtyFlags & 0xdL) != 0) {
                // If the view model, its entity field or the field's value is null, every string
                // stays null and every boolean stays false for the rest of the pass.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.authorize
                    viewModelEntityGetAuthorize = viewModelEntityGet.getAuthorize();
                    // read viewModel.entity.guideTime
                    viewModelEntityGetGuideTime = viewModelEntityGet.getGuideTime();
                    // read viewModel.entity.referralTime
                    viewModelEntityGetReferralTime = viewModelEntityGet.getReferralTime();
                    // read viewModel.entity.drawInText
                    viewModelEntityGetDrawInText = viewModelEntityGet.getDrawInText();
                    // read viewModel.entity.canDrawIn
                    viewModelEntityIsCanDrawIn = viewModelEntityGet.isCanDrawIn();
                    // read viewModel.entity.referralCustomerInfo
                    viewModelEntityGetReferralCustomerInfo = viewModelEntityGet.getReferralCustomerInfo();
                    // read viewModel.entity.openSea
                    viewModelEntityIsOpenSea = viewModelEntityGet.isOpenSea();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEntityIsCanDrawIn) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEntityIsOpenSea) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.entity.authorize)
                emptyViewModelEntityAuthorize = TextUtils.isEmpty(viewModelEntityGetAuthorize);
                // read viewModel.entity.canDrawIn ? View.GONE : View.VISIBLE
                viewModelEntityIsCanDrawInViewGONEViewVISIBLE = ((viewModelEntityIsCanDrawIn) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.entity.canDrawIn ? View.VISIBLE : View.GONE
                viewModelEntityIsCanDrawInViewVISIBLEViewGONE = ((viewModelEntityIsCanDrawIn) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.entity.openSea ? View.VISIBLE : View.GONE
                viewModelEntityIsOpenSeaViewVISIBLEViewGONE = ((viewModelEntityIsOpenSea) ? (View.VISIBLE) : (View.GONE));
            // TextUtils.isEmpty treats null and zero-length authorize alike, so a missing entity
            // and a blank authorize both lead to GONE for view 3, while any non-empty text gives
            // VISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(emptyViewModelEntityAuthorize) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read empty authorize ? View.GONE : View.VISIBLE
                emptyViewModelEntityAuthorizeViewGONEViewVISIBLE = ((emptyViewModelEntityAuthorize) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // With no entity every text is set to null and views 2 and 3 are GONE, because the
        // booleans default to false and a null authorize counts as empty.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetReferralCustomerInfo);
            this.mboundView2.setVisibility(viewModelEntityIsOpenSeaViewVISIBLEViewGONE);
            // Visibility comes from the same authorize value as the text on the next line, so view
            // 3 is hidden exactly when its text would be empty.
            this.mboundView3.setVisibility(emptyViewModelEntityAuthorizeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetAuthorize);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetReferralTime);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetGuideTime);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityGetDrawInText);
            // canDrawIn true gives view 8 GONE and view 9 VISIBLE. false, which includes having no
            // entity, gives view 8 VISIBLE and view 9 GONE. So exactly one of the two labels
            // shows.
            this.mboundView8.setVisibility(viewModelEntityIsCanDrawInViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelEntityIsCanDrawInViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation, such as the constructor's; the listeners and labels
        // are fixed and do not depend on either variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView7.setOnClickListener(mCallback123);
            // The label, colour and size 16 are passed straight to IconFontUtils. View 7 uses
            // CustomizeStyleUtils.getMainColorInt(), while views 8 and 9 pass -1.
            IconFontUtils.setIconFont(this.mboundView7, "&#xe64e; 在线联系", CustomizeStyleUtils.getMainColorInt(), 16);
            this.mboundView8.setOnClickListener(mCallback124);
            IconFontUtils.setIconFont(this.mboundView8, "&#xe647; 立即处理", -1, 16);
            this.mboundView9.setOnClickListener(mCallback125);
            IconFontUtils.setIconFont(this.mboundView9, "&#xe62d; 拉入团队", -1, 16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The fields are
        // reread on every click, so the current event and entity value are used, not those of the
        // last rebind.
        switch(sourceId) {
            case 1: {
                // event != null && viewModel != null && viewModel.entity != null && viewModel.entity.get() != null
                boolean eventJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = false;
                // event
                HomeReportItemEvent event = mEvent;
                // viewModel.entity.get().agentId
                Long viewModelEntityAgentId = null;
                // viewModel != null && viewModel.entity != null && viewModel.entity.get() != null
                boolean viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = false;
                // viewModel != null && viewModel.entity != null
                boolean viewModelJavaLangObjectNullViewModelNullViewModelEntityNull = false;
                // viewModel.entity
                ObservableField<ReferralCardItemDto> viewModelEntity = null;
                // viewModel
                ItemHomeReportVM viewModel = mViewModel;
                // viewModel.entity.get()
                ReferralCardItemDto viewModelEntityGet = null;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // Nothing happens unless an event handler has been set.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    viewModelJavaLangObjectNullViewModelNullViewModelEntityNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNullViewModelNullViewModelEntityNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = (viewModelEntity) != (null);
                        if (viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            // The same flag is reused for the value check, so it ends true only
                            // when viewModel, its entity field and that field's value are all
                            // non-null.
                            viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = (viewModelEntityGet) != (null);
                            if (viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) {

                                    viewModelEntityAgentId = viewModelEntityGet.agentId;
                            }
                        }
                    }


                    // toContact receives the agentId of the current value, which may itself be
                    // null; a click with no value calls nothing.
                    eventJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = (viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) && (eventJavaLangObjectNull);
                    if (eventJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) {
                        event.toContact(callbackArg_0, viewModelEntityAgentId);
                    }
                }
                break;
            }
            case 3: {
                // event != null && viewModel != null && viewModel.entity != null && viewModel.entity.get() != null
                boolean eventJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = false;
                Long viewModelEntityReferralId = null;
                // event
                HomeReportItemEvent event = mEvent;
                // viewModel != null && viewModel.entity != null && viewModel.entity.get() != null
                boolean viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = false;
                // viewModel != null && viewModel.entity != null
                boolean viewModelJavaLangObjectNullViewModelNullViewModelEntityNull = false;
                // viewModel.entity
                ObservableField<ReferralCardItemDto> viewModelEntity = null;
                // viewModel
                ItemHomeReportVM viewModel = mViewModel;
                // viewModel.entity.get()
                ReferralCardItemDto viewModelEntityGet = null;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    viewModelJavaLangObjectNullViewModelNullViewModelEntityNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNullViewModelNullViewModelEntityNull) {


                        viewModelEntity = viewModel.entity;

                        viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = (viewModelEntity) != (null);
                        if (viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) {


                            viewModelEntityGet = viewModelEntity.get();

                            viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = (viewModelEntityGet) != (null);
                            if (viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) {


                                viewModelEntityReferralId = viewModelEntityGet.getReferralId();
                            }
                        }
                    }


                    eventJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull = (viewModelJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) && (eventJavaLangObjectNull);
                    if (eventJavaLangObjectNullViewModelNullViewModelEntityNullViewModelEntityGetNull) {
                        // Follows the same chain as case 1 but passes getReferralId(). For
                        // example, with an event set and entity.get() returning null, addTeam is
                        // not called.
                        event.addTeam(callbackArg_0, viewModelEntityReferralId);
                    }
                }
                break;
            }
            case 2: {
                // event != null && viewModel != null && viewModel.entity != null
                boolean eventJavaLangObjectNullViewModelNullViewModelEntityNull = false;

                ItemHomeReportVM viewModel = mViewModel;
                ObservableField<ReferralCardItemDto> viewModelEntity = null;
                HomeReportItemEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Unlike cases 1 and 3, this checks only event, viewModel and
                    // viewModel.entity, not the value held inside the field.
                    eventJavaLangObjectNullViewModelNullViewModelEntityNull = ((event) != (null)) && ((viewModel) != (null));
                    if (eventJavaLangObjectNullViewModelNullViewModelEntityNull) {


                        viewModelEntity = viewModel.entity;

                        eventJavaLangObjectNullViewModelNullViewModelEntityNull = (viewModelEntity) != (null);
                    }
                    if (eventJavaLangObjectNullViewModelNullViewModelEntityNull) {
                        // The value handed to toDeal can be null: when the entity field holds
                        // nothing, toDeal still runs with null, whereas cases 1 and 3 skip their
                        // calls.
                        event.toDeal(callbackArg_0, viewModelEntity.get());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
