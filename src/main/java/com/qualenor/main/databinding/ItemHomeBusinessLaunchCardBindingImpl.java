/*
 * Binds a home card's view model and click-event handler onto a fixed tree of 19 views. It turns
 * the model's observable data type and report entity into texts, progress values, visibility and
 * selected styling. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits, then updates only the view groups
 * whose bits are set. Bit 0x1 marks a data type change, 0x2 an entity change, 0x4 the event, 0x8
 * the view model and 0x10 a full refresh. Four click listeners made in the constructor call back
 * into _internalCallbackOnClick by id, which reads the current event and view model at click time.
 */
package com.qualenor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.BusinessLaunchReportResp;
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter;
import com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter;

/**
 * Implements the listener interface so that each OnClickListener built in the constructor can
 * report its numeric source id back to _internalCallbackOnClick.
 */
public class ItemHomeBusinessLaunchCardBindingImpl extends ItemHomeBusinessLaunchCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up only by
     * id, so mapBindings collects the tagged views alone.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Progress view fed with the agent start rate; cpbProjectActive in the superclass gets the
     * store start rate.
     */
    @NonNull
    private final com.quavanor.mobile.widget.CircularProgressView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.prinonia.mobile.epc.widget.FontIconView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Listener to source id mapping, fixed in the constructor: mCallback78 is id 1, mCallback79 id
     * 2, mCallback80 id 3 and mCallback81 id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Collects the 19 views of the layout (array indexes 0 to 18) from the root, then delegates to
     * the private constructor, which picks them out by index.
     */
    public ItemHomeBusinessLaunchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemHomeBusinessLaunchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to: id 0 for viewModel.dataType
        // and id 1 for viewModel.entity. The views at indexes 8, 15, 9 and 10 go to the
        // superclass, in that order, as its named fields.
        super(bindingComponent, root, 2
            , (com.quavanor.mobile.widget.CircularProgressView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Once a view is held in a field, its binding tag is cleared; the same is done for each
        // captured view below.
        this.cpbProjectActive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.quavanor.mobile.widget.CircularProgressView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prinonia.mobile.epc.widget.FontIconView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAgentActive.setTag(null);
        this.tvProjectActive.setTag(null);
        this.tvProjectUnit.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.qualenor.main.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.qualenor.main.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field is assigned, so the first executeBindings applies
        // everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. Every
                // test mask in executeBindings (0x10, 0x19, 0x1a, 0x1b) contains 0x10, so this
                // single bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from setEvent, even though no view update depends
            // on the event.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent Event) {
        // No block in executeBindings tests 0x4, so a new handler changes no view; it is only read
        // when a click arrives.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM ViewModel) {
        // 0x8 falls in both the 0x19 and 0x1a masks, so a new view model re-reads dataType and
        // entity and moves the listeners onto its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for dataType, 1 for entity; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.BusinessLaunchReportResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataType(androidx.databinding.ObservableInt ViewModelDataType, int fieldId) {
        // Only whole-object notifications mark the binding dirty; returning true tells the base
        // class a rebind is needed, while other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.BusinessLaunchReportResp> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Entity changes set 0x2, which only the 0x1a and 0x1b masks test, so data
                    // type styling is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent event = mEvent;
        com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM viewModel = mViewModel;
        // These defaults stay in force when the view model or its observables are null; for
        // example a missing dataType leaves the value 0, so both type flags are false.
        ObservableInt viewModelDataType = null;
        int viewModelDataTypeGet = 0;
        boolean dataTypeEqualsInt1 = false;
        boolean dataTypeEqualsInt2 = false;
        int mboundView7Visibility = 0;
        int mboundView4Color = 0;
        Drawable mboundView4Background = null;
        int mboundView5Color = 0;
        Drawable mboundView5Background = null;
        int mboundView13Visibility = 0;
        ObservableField<BusinessLaunchReportResp> viewModelEntity = null;
        BusinessLaunchReportResp viewModelEntityGet = null;
        java.lang.Float viewModelEntityStoreStartRate = null;
        java.lang.Long viewModelEntityStartedEstateStoreCount = null;
        java.lang.Long viewModelEntityEstateStoreCount = null;
        long viewModelEntityEstateAgentCount = 0;
        float viewModelEntityAgentStartRate = 0;
        long viewModelEntityStartedEstateAgentCount = 0;
        long viewModelEntityProjectId = 0;
        boolean viewModelEntityNotNull = false;
        boolean viewModelEntityProjectId0 = false;
        java.lang.String viewModelEntityEstateStoreCountJavaLangString = null;
        java.lang.String viewModelEntityStartedEstateStoreCountJavaLangString = null;
        java.lang.String viewModelEntityStoreStartRateJavaLangString = null;
        java.lang.String viewModelEntityEstateAgentCountJavaLangString = null;
        java.lang.String viewModelEntityStartedEstateAgentCountJavaLangString = null;
        java.lang.String viewModelEntityAgentStartRateJavaLangString = null;
        int storeStartProgress = 0;
        int agentStartProgress = 0;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together: every change except a lone event change needs
        // values computed here.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is 0x1, 0x8 or 0x10: the data type changed, the view model was replaced, or
                // a full refresh was requested.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataType
                            viewModelDataType = viewModel.dataType;
                        }
                        // Points listener id 0 at the current dataType observable; with null it
                        // drops the listener, so an old view model's observable stops causing
                        // rebinds.
                        updateRegistration(0, viewModelDataType);

                        if (viewModelDataType != null) {
                            // read viewModel.dataType.get()
                            viewModelDataTypeGet = viewModelDataType.get();
                        }

                        // read viewModel.dataType.get() == 1
                        dataTypeEqualsInt1 = viewModelDataTypeGet == 1;
                        // read viewModel.dataType.get() == 2
                        dataTypeEqualsInt2 = viewModelDataTypeGet == 2;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dataTypeEqualsInt1) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dataTypeEqualsInt2) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Worked cases: dataType 1 shows mboundView7, hides mboundView13 and gives
                    // mboundView4 the first color and drawable and mboundView5 the second;
                    // dataType 2 reverses all of this. Any other value, such as 0 or 3, hides both
                    // containers and gives both labels the second pair.
                    mboundView7Visibility = dataTypeEqualsInt1 ? View.VISIBLE : View.GONE;
                    if(dataTypeEqualsInt1) {
                        mboundView4Color = getColorFromResource(this.mboundView4, R.color.cm_blue_1890FF);
                    }
                    else {
                        mboundView4Color = getColorFromResource(this.mboundView4, R.color.color_212121);
                    }
                    if(dataTypeEqualsInt1) {
                        mboundView4Background = getDrawableFromResource(this.mboundView4, R.drawable.bg_rect_e8f4ff_radius_13);
                    }
                    else {
                        mboundView4Background = getDrawableFromResource(this.mboundView4, R.drawable.bg_rect_f5f5f5_radius_13);
                    }
                    if(dataTypeEqualsInt2) {
                        mboundView5Color = getColorFromResource(this.mboundView5, R.color.cm_blue_1890FF);
                    }
                    else {
                        mboundView5Color = getColorFromResource(this.mboundView5, R.color.color_212121);
                    }
                    if(dataTypeEqualsInt2) {
                        mboundView5Background = getDrawableFromResource(this.mboundView5, R.drawable.bg_rect_e8f4ff_radius_13);
                    }
                    else {
                        mboundView5Background = getDrawableFromResource(this.mboundView5, R.drawable.bg_rect_f5f5f5_radius_13);
                    }
                    mboundView13Visibility = dataTypeEqualsInt2 ? View.VISIBLE : View.GONE;
                }

                // 0x1a is 0x2, 0x8 or 0x10: the entity changed, the view model was replaced, or a
                // full refresh was requested.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Same re-pointing as for dataType, on listener id 1, so a replaced entity
                        // observable drives rebinds from now on.
                        updateRegistration(1, viewModelEntity);

                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }

                        // With no entity the numeric locals keep their defaults, and safeUnbox
                        // turns null boxed values into 0. The count texts then read "0" and the
                        // rate texts "0.0".
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.storeStartRate
                            viewModelEntityStoreStartRate = viewModelEntityGet.getStoreStartRate();
                            // read viewModel.entity.startedEstateAgentCount
                            viewModelEntityStartedEstateAgentCount = viewModelEntityGet.startedEstateAgentCount;
                            // read viewModel.entity.startedEstateStoreCount
                            viewModelEntityStartedEstateStoreCount = viewModelEntityGet.getStartedEstateStoreCount();
                            // read viewModel.entity.estateStoreCount
                            viewModelEntityEstateStoreCount = viewModelEntityGet.getEstateStoreCount();
                            // read viewModel.entity.estateAgentCount
                            viewModelEntityEstateAgentCount = viewModelEntityGet.estateAgentCount;
                            // read viewModel.entity.agentStartRate
                            viewModelEntityAgentStartRate = viewModelEntityGet.agentStartRate;
                            // read viewModel.entity.projectId
                            viewModelEntityProjectId = viewModelEntityGet.projectId;
                        }

                        // read viewModel.entity != null
                        viewModelEntityNotNull = viewModelEntityGet != null;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelEntityNotNull) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }

                        // read String.valueOf(safeUnbox(viewModel.entity.storeStartRate))
                        viewModelEntityStoreStartRateJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelEntityStoreStartRate));
                        // read String.valueOf(viewModel.entity.startedEstateAgentCount)
                        viewModelEntityStartedEstateAgentCountJavaLangString = java.lang.String.valueOf(viewModelEntityStartedEstateAgentCount);
                        // read String.valueOf(safeUnbox(viewModel.entity.startedEstateStoreCount))
                        viewModelEntityStartedEstateStoreCountJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelEntityStartedEstateStoreCount));
                        // read String.valueOf(safeUnbox(viewModel.entity.estateStoreCount))
                        viewModelEntityEstateStoreCountJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelEntityEstateStoreCount));
                        // read String.valueOf(viewModel.entity.estateAgentCount)
                        viewModelEntityEstateAgentCountJavaLangString = java.lang.String.valueOf(viewModelEntityEstateAgentCount);
                        // read (int) viewModel.entity.agentStartRate
                        agentStartProgress = (int) viewModelEntityAgentStartRate;
                        // read String.valueOf(viewModel.entity.agentStartRate)
                        viewModelEntityAgentStartRateJavaLangString = java.lang.String.valueOf(viewModelEntityAgentStartRate);
                        // read viewModel.entity.projectId > 0
                        viewModelEntityProjectId0 = viewModelEntityProjectId > 0;
                        // The block holding mboundView3 is shown only while an entity is present.
                        mboundView3Visibility = viewModelEntityNotNull ? View.VISIBLE : View.GONE;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelEntityProjectId0) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // A null store rate leaves progress at 0; intValue truncates, e.g. 66.7
                    // becomes 66, and the (int) cast of the agent rate above truncates the same
                    // way.
                    if(viewModelEntityStoreStartRate != null) {
                        // read viewModel.entity.storeStartRate.intValue()
                        storeStartProgress = viewModelEntityStoreStartRate.intValue();
                    }
                    // The clickable detail view (source id 4) is shown only when projectId is
                    // above 0; 0 or a negative id hides it.
                    mboundView6Visibility = viewModelEntityProjectId0 ? View.VISIBLE : View.GONE;
                }
        }
        // Runs only on a full refresh: the main color is read once here, so a later change to it
        // shows only after invalidateAll. The click listeners are also attached only in this
        // block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cpbProjectActive.setProgColorStr(com.prinonia.mobile.epc.utils.CustomizeStyleUtils.getMainColor());
            this.mboundView1.setOnClickListener(mCallback78);
            this.mboundView14.setProgColorStr(com.prinonia.mobile.epc.utils.CustomizeStyleUtils.getMainColor());
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextByDevelopSetting( mboundView16, "%");
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView2,"&#xe660;", 0, 0);
            this.mboundView4.setOnClickListener(mCallback79);
            this.mboundView5.setOnClickListener(mCallback80);
            this.mboundView6.setOnClickListener(mCallback81);
            TextBindingAdapter.setTextByDevelopSetting(this.tvProjectUnit, "%");
        }
        // Written whenever entity-related bits are set, even with a null entity, so stale numbers
        // from an earlier entity are replaced by the zero defaults.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Store rate drives cpbProjectActive and agent rate drives mboundView14, both as
            // truncated whole numbers.
            this.cpbProjectActive.setProgress(storeStartProgress);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityEstateStoreCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityStartedEstateStoreCountJavaLangString);
            this.mboundView14.setProgress(agentStartProgress);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelEntityEstateAgentCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelEntityStartedEstateAgentCountJavaLangString);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentActive, viewModelEntityAgentStartRateJavaLangString);
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextByDevelopSetting( this.tvAgentActive, viewModelEntityAgentStartRateJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectActive, viewModelEntityStoreStartRateJavaLangString);
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextByDevelopSetting( this.tvProjectActive, viewModelEntityStoreStartRateJavaLangString);
        }
        // Applies the type-dependent styling computed in the 0x19 block; an entity-only change
        // skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView13.setVisibility(mboundView13Visibility);
                // The resource background is set before the adapter call, which receives
                // dataTypeEqualsInt1 as its check flag; mboundView5 follows the same order with
                // dataTypeEqualsInt2.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
                this.mboundView4.setTextColor(mboundView4Color);
                DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView4, dataTypeEqualsInt1, getColorFromResource(this.mboundView4, R.color.bg_app), "1A", 13.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
                ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
                this.mboundView5.setTextColor(mboundView5Color);
                DrawableBindingAdapter.setGradientRadiusByCheck(this.mboundView5, dataTypeEqualsInt2, getColorFromResource(this.mboundView5, R.color.bg_app), "1A", 13.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
                this.mboundView7.setVisibility(mboundView7Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 from mboundView1, 2 from
        // mboundView4, 3 from mboundView5, 4 from mboundView6.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM viewModel = mViewModel;
                // event != null
                boolean event1 = false;
                // event
                com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent event = mEvent;

                // A click with no event handler set does nothing; the view model is passed on even
                // when it is null.
                event1 = (event) != (null);
                if (event1) {
                    event.showTipDialog(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM viewModel = mViewModel;
                // event != null
                boolean event1 = false;
                // event
                com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent event = mEvent;

                event1 = (event) != (null);
                if (event1) {
                    // Only asks the handler for type 1; nothing here changes dataType, so the
                    // styling changes only once dataType itself is set and notifies.
                    event.toChangeType(1, viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM viewModel = mViewModel;
                // event != null
                boolean event1 = false;
                // event
                com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent event = mEvent;

                event1 = (event) != (null);
                if (event1) {
                    // Same request for type 2, coming from mboundView5.
                    event.toChangeType(2, viewModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.BusinessLaunchDataEvent event = mEvent;

                // Needs both event and view model. dataType 1 selects the store address; any other
                // value, including 0 and 2, selects the agent address; a null entity or entity
                // value sends nothing.
                if (event != null && viewModel != null) {
                    ObservableInt viewModelDataType = viewModel.dataType;
                    if (viewModelDataType != null) {
                        ObservableField<BusinessLaunchReportResp> viewModelEntity = viewModel.entity;
                        if (viewModelDataType.get() == 1) {
                            // store view: open the store start detail
                            if (viewModelEntity != null) {
                                BusinessLaunchReportResp viewModelEntityGet = viewModelEntity.get();
                                if (viewModelEntityGet != null) {
                                    event.redirectToDataDetail(viewModelEntityGet.storeStartRoutAddress);
                                }
                            }
                        }
                        else if (viewModelEntity != null) {
                            // otherwise open the agent detail
                            BusinessLaunchReportResp viewModelEntityGet = viewModelEntity.get();
                            if (viewModelEntityGet != null) {
                                event.redirectToDataDetail(viewModelEntityGet.agentRoutAddress);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
