/*
 * Binds a channel-process card: the root LinearLayout forwards clicks, a TextView shows the view
 * model's title as HTML, and an ImageView is shown or hidden by the view model's isShowRed flag.
 * The event and view-model setters, and change notices from the observable title and isShowRed
 * fields, set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under a lock, then updates only the views whose bits are set. A click on the root goes
 * through mCallback136 to _internalCallbackOnClick, which calls the event's jumpUrl only when the
 * event, view model and jumpUrl field are all non-null.
 */
package com.qualenor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.BR;

public class ItemHomeChannelProcessCardBindingImpl extends ItemHomeChannelProcessCardBinding implements com.qualenor.main.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings finds only the three tagged views.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public ItemHomeChannelProcessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 entries; index 0 is the root LinearLayout, 1 the
        // TextView and 2 the ImageView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeChannelProcessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, title and isShowRed, which use slots 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so the tags used to find the views during
        // mapping do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback136 = new com.qualenor.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 overwrites the all-ones start value. 0x10 is in both the 0x19 and
                // 0x1a masks, so a full invalidation also recomputes the title and the icon
                // visibility, besides attaching the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so this stays true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than event and viewModel return false, so the caller can tell that the
        // variable was not taken.
        if (BR.event == variableId) {
            setEvent((com.qualenor.mvvm.main.clickevent.HomeCommonEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualenor.mvvm.main.model.HomeChannelProcessCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.qualenor.mvvm.main.clickevent.HomeCommonEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is inside the outer 0x1f mask but in no per-view mask, so a new event
            // changes no view. The click handler reads mEvent when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualenor.mvvm.main.model.HomeChannelProcessCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model refreshes the title and the
            // icon visibility and re-registers both observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for title, 1 for isShowRed.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowRed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all, the id a whole-value change on an observable reports, marks the title
        // dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRed(androidx.databinding.ObservableBoolean ViewModelIsShowRed, int fieldId) {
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
        // The bits are copied and cleared together under the lock, so a change that arrives while
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.mvvm.main.clickevent.HomeCommonEvent Event = mEvent;
        java.lang.String viewModelTitleGet = null;
        com.qualenor.mvvm.main.model.HomeChannelProcessCardVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsShowRed = null;
        boolean viewModelIsShowRedGet = false;
        int viewModelIsShowRedVOGONE8 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title (0x1), viewModel (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves the slot-0 listener onto the current title observable, or drops it
                    // when the view model or its title is null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1a is isShowRed (0x2), viewModel (0x8) and full invalidation (0x10).
            // viewModelIsShowRedGet defaults to false, so a null view model or field yields GONE
            // and true yields VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRed
                        viewModelIsShowRed = viewModel.isShowRed;
                    }
                    updateRegistration(1, viewModelIsShowRed);


                    if (viewModelIsShowRed != null) {
                        // read viewModel.isShowRed.get()
                        viewModelIsShowRedGet = viewModelIsShowRed.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowRedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !viewModel.isShowRed
                    viewModelIsShowRedVOGONE8 = ((!viewModelIsShowRedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only full invalidation attaches the listener, because mCallback136 never changes
            // after construction.
            this.mboundView0.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title string goes to TextBindingAdapter.setTextHtml even when it is null.
            com.prinonia.mobile.epc.bindingadapter.TextBindingAdapter.setTextHtml(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowRedVOGONE8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualenor.mvvm.main.model.HomeChannelProcessCardVM viewModel = mViewModel;
        // The fields are copied to locals so that a setter running at the same time cannot change
        // them between the null checks and the call.
        com.qualenor.mvvm.main.clickevent.HomeCommonEvent Event = mEvent;
        // Event != null
        boolean EventJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.jumpUrl != null
        boolean viewModelJumpUrlJavaLangObjectNull = false;



        EventJavaLangObjectNull = (Event) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens if the event, the view model or its jumpUrl field is null.
        if (EventJavaLangObjectNull) {



            if (viewModelJavaLangObjectNull) {


                viewModelJumpUrlJavaLangObjectNull = (viewModel.jumpUrl) != (null);
                if (viewModelJumpUrlJavaLangObjectNull) {


                    // sourceId is not checked because this binding has only the one callback, id
                    // 1.
                    Event.jumpUrl(callbackArg_0, viewModel.jumpUrl.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isShowRed
        flag 2 (0x4L): event
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowRed ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowRed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
