/*
 * Keeps the home task card's views in step with a HomeTaskListVM and routes clicks to a
 * HomeTaskEvent. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock, reads the model's three
 * observables, and updates only the views whose inputs changed. Both click listeners send the
 * entity's forward URL to event.jumpUrl, reading the event and model at click time. The bits are
 * 0x1 addTaskText, 0x2 isHasList, 0x4 entity, 0x8 event, 0x10 viewModel and 0x20 full refresh.
 * Higher bits are branch marks used only inside one binding pass.
 */
package com.qualenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.BR;

/**
 * Implements the callback Listener so that both OnClickListener instances can call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class ItemHomeTaskCardBindingImpl extends ItemHomeTaskCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor extra id-only views are used, so mapBindings finds views
        // only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public ItemHomeTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views indexed by their binding tag. Index 3
        // is tvEvent, and the others become the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for addTaskText, 1 for isHasList and 2 for
        // entity, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.quavanor.mobile.widget.VariableTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once each view has been picked up, so a later mapping does
        // not match these views again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEvent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.qualenor.main.generated.callback.OnClickListener(this, 2);
        // The first pass must run with the full-refresh bit, because that is the only bit that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the initial all-ones value, so 0x20 alone drives
                // every section of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x8 from setEvent alone, even though no view
            // section reacts to that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell that this layout has no such
        // variable.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeTaskEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeTaskListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeTaskEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings. Changing the event alters no
            // views and only matters when a click later reads mEvent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeTaskListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view mask, so a new model re-reads all three observables,
            // re-registers them and reruns loadTask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration in executeBindings.
        // Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddTaskText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHasList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.qualenor.main.home.entity.HomeTaskResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddTaskText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTaskText, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty. Other field ids are ignored,
        // and the false result tells the caller nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasList(androidx.databinding.ObservableBoolean ViewModelIsHasList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.qualenor.main.home.entity.HomeTaskResponse> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. A setter running during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.HomeTaskEvent Event = mEvent;
        com.qualenor.mvvm.main.model.HomeTaskListVM viewModel = mViewModel;
        java.lang.String ViewModelAddTaskTextGet0 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAddTaskText = null;
        int viewModelIsHasListViewGONEViewVISIBLE = 0;
        int viewModelEntityGetBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelIsHasList = null;
        int viewModelIsHasListViewVISIBLEViewGONE = 0;
        com.qualenor.main.home.entity.HomeTaskResponse viewModelEntityGet = null;
        int viewModelEntityGetTaskAddListStyleType = 0;
        boolean viewModelEntityGetTaskAddListStyleTypeInt1 = false;
        boolean viewModelEntityGetTaskAddListStyleTypeInt1ViewModelIsHasListGetBooleanFalse = false;
        androidx.databinding.ObservableField<com.qualenor.main.home.entity.HomeTaskResponse> ViewModelEntity = null;
        boolean ViewModelIsHasListGet = false;

        // 0x37 covers the three observables plus viewModel and full refresh. Only event changes
        // skip all model reads.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addTaskText
                        ViewModelAddTaskText = viewModel.addTaskText;
                    }
                    // Registration happens even when the value is null. With no model, slot 0 ends
                    // up holding null and the icon text is set to null.
                    updateRegistration(0, ViewModelAddTaskText);


                    if (ViewModelAddTaskText != null) {
                        // read ViewModel.addTaskText.get()
                        ViewModelAddTaskTextGet0 = ViewModelAddTaskText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isHasList
                        ViewModelIsHasList = viewModel.isHasList;
                    }
                    updateRegistration(1, ViewModelIsHasList);


                    if (ViewModelIsHasList != null) {
                        // read ViewModel.isHasList.get()
                        ViewModelIsHasListGet = ViewModelIsHasList.get();
                    }
                // Only one bit of each pair is set, recording which branch of isHasList was taken.
                // Later code tests those bits.
                if((dirtyFlags & 0x32L) != 0) {
                    if(ViewModelIsHasListGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.isHasList.get() ? View.GONE : View.VISIBLE
                    viewModelIsHasListViewGONEViewVISIBLE = ((ViewModelIsHasListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.isHasList.get() ? View.VISIBLE : View.GONE
                    viewModelIsHasListViewVISIBLEViewGONE = ((ViewModelIsHasListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The entity section also runs on an isHasList change (0x2 is in 0x36), because
            // mboundView1's visibility depends on both values.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.entity
                        ViewModelEntity = viewModel.entity;
                    }
                    updateRegistration(2, ViewModelEntity);


                    if (ViewModelEntity != null) {
                        // read ViewModel.entity.get()
                        viewModelEntityGet = ViewModelEntity.get();
                    }


                    // With no model or no entity the style type stays 0, so the test below is
                    // false and mboundView1 ends up GONE.
                    if (viewModelEntityGet != null) {
                        // read ViewModel.entity.get().getTaskAddListStyleType()
                        viewModelEntityGetTaskAddListStyleType = viewModelEntityGet.getTaskAddListStyleType();
                    }


                    // read ViewModel.entity.get().getTaskAddListStyleType() == 1
                    viewModelEntityGetTaskAddListStyleTypeInt1 = (viewModelEntityGetTaskAddListStyleType) == (1);
                if((dirtyFlags & 0x36L) != 0) {
                    // 0x80 marks style type equal to 1. It is the only trigger for the next block,
                    // which needs isHasList for the combined condition.
                    if(viewModelEntityGetTaskAddListStyleTypeInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }


        // When the style type is 1, isHasList is read and registered even if only the entity
        // changed. The combined visibility below then uses the current flag and not the default
        // false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isHasList
                    ViewModelIsHasList = viewModel.isHasList;
                }
                updateRegistration(1, ViewModelIsHasList);


                if (ViewModelIsHasList != null) {
                    // read ViewModel.isHasList.get()
                    ViewModelIsHasListGet = ViewModelIsHasList.get();
                }
            // Tests the 0x32 mask rather than 0x80. After an entity-only change these bits are not
            // set here, but the visibility values just computed do not depend on them.
            if((dirtyFlags & 0x32L) != 0) {
                if(ViewModelIsHasListGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewModel.isHasList.get() ? View.GONE : View.VISIBLE
                viewModelIsHasListViewGONEViewVISIBLE = ((ViewModelIsHasListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.isHasList.get() ? View.VISIBLE : View.GONE
                viewModelIsHasListViewVISIBLEViewGONE = ((ViewModelIsHasListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x36L) != 0) {

                // read ViewModel.entity.get().getTaskAddListStyleType() == 1 ? ViewModel.isHasList.get() : false
                viewModelEntityGetTaskAddListStyleTypeInt1ViewModelIsHasListGetBooleanFalse = ((viewModelEntityGetTaskAddListStyleTypeInt1) ? (ViewModelIsHasListGet) : (false));
            // The 0x1000 and 0x2000 bits only record the combined result. No later check in this
            // method reads them.
            if((dirtyFlags & 0x36L) != 0) {
                // Worked cases: style 1 with isHasList true gives VISIBLE. Style 1 with isHasList
                // false, or style 2 with either flag, gives GONE.
                if(viewModelEntityGetTaskAddListStyleTypeInt1ViewModelIsHasListGetBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (style type == 1 && isHasList) ? (View.VISIBLE) : (View.GONE)
                viewModelEntityGetBooleanViewGONEViewVISIBLE = ((viewModelEntityGetTaskAddListStyleTypeInt1ViewModelIsHasListGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh. They read mEvent and mViewModel when
        // clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback134);
            this.tvEvent.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.mboundView1.setVisibility(viewModelEntityGetBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on addTaskText, viewModel or full-refresh changes and passes the current text,
            // null when there is no model, to the static icon-font helper.
            com.prinonia.mobile.epc.bindingadapter.IconFontUtils.setIconFont(this.mboundView1, ViewModelAddTaskTextGet0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The two views are shown opposite to each other. isHasList true hides mboundView2 and
            // shows the list, and false does the reverse. With no model the flag reads false, so
            // mboundView2 shows.
            this.mboundView2.setVisibility(viewModelIsHasListViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsHasListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means only a new model or a full refresh reloads the list. Changes to
            // isHasList, entity or the text do not call loadTask.
            com.qualenor.mvvm.main.model.HomeTaskListVM.loadTask(this.mboundView4, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources run the same logic and differ only in which view was clicked, and that view
        // is passed on to jumpUrl.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTaskListVM viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.HomeTaskEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                // The fields are copied into locals above so a setter on another thread cannot
                // null them between this check and their use. If either is null, the click is
                // dropped silently.
                if ((eventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // read viewModel.entity
                    androidx.databinding.ObservableField<com.qualenor.main.home.entity.HomeTaskResponse> viewModelEntity = viewModel.entity;
                    // read viewModel.entity.get()
                    com.qualenor.main.home.entity.HomeTaskResponse viewModelEntityGet = null;
                    // read viewModel.entity != null
                    boolean viewModelEntityJavaLangObjectNull = false;
                    // read viewModel.entity != null
                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {


                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // read viewModel.entity.get() != null
                    boolean viewModelEntityGetJavaLangObjectNull = false;
                    // read viewModel.entity.get() != null
                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    // With no entity there is no URL to send, so the click does nothing. A null
                    // URL inside an existing entity is still passed on to jumpUrl.
                    if (viewModelEntityGetJavaLangObjectNull) {


                        // read viewModel.entity.get().getAddTaskForwardUrl()
                        java.lang.String viewModelEntityGetAddTaskForwardUrl = viewModelEntityGet.getAddTaskForwardUrl();

                        event.jumpUrl(callbackArg_0, viewModelEntityGetAddTaskForwardUrl);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // viewModel
                com.qualenor.mvvm.main.model.HomeTaskListVM viewModel = mViewModel;
                // event
                com.qualenor.mvvm.main.clickevent.HomeTaskEvent event = mEvent;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if ((eventJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // read viewModel.entity
                    androidx.databinding.ObservableField<com.qualenor.main.home.entity.HomeTaskResponse> viewModelEntity = viewModel.entity;
                    // read viewModel.entity.get()
                    com.qualenor.main.home.entity.HomeTaskResponse viewModelEntityGet = null;
                    // read viewModel.entity != null
                    boolean viewModelEntityJavaLangObjectNull = false;
                    // read viewModel.entity != null
                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {


                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // read viewModel.entity.get() != null
                    boolean viewModelEntityGetJavaLangObjectNull = false;
                    // read viewModel.entity.get() != null
                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {


                        // read viewModel.entity.get().getAddTaskForwardUrl()
                        java.lang.String viewModelEntityGetAddTaskForwardUrl = viewModelEntityGet.getAddTaskForwardUrl();

                        // Same call as source 1, but callbackArg_0 is tvEvent rather than
                        // mboundView1.
                        event.jumpUrl(callbackArg_0, viewModelEntityGetAddTaskForwardUrl);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
