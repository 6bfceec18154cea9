/*
 * Renders custom IM messages according to their view type. registerViewType stores a layout, a
 * view model factory and an event for each type id. onDraw looks up the message's type, parses the
 * element's bytes as JSON into CustomMessageData, and inflates the registered data-binding layout.
 * The attr part is turned back into JSON and fed to the factory's view model, which also receives
 * the message and its position. An unregistered type or an unparseable payload falls back to an
 * unsupported-message layout.
 */
package com.quavanor.mobile.tim.ui.template;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;

public class CustomMessageBinding implements IOnCustomMessageDrawListener {

    /**
     * Keyed by the custom data type id; registering the same id again replaces the earlier entry.
     */
    SparseArray<CustomViewTypeModel> mViewTypeModleArray = new SparseArray<>();

    private Context mContext;

    public CustomMessageBinding(Context context) {
        this.mContext = context;
    }

    /**
     * This overload draws nothing; rendering happens in the overload that also takes the group and
     * the position.
     */
    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo msg) {

    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, ViewGroup group, MessageInfo msg, int pos) {
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        TIMCustomElem customElem = msg.getCustomElem();

        CustomViewTypeModel typeModel = mViewTypeModleArray.get(msg.getCustomDataType());
        CustomMessageData data = null;
        try {
            Gson gson = new Gson();
            // The raw bytes are decoded with the platform default charset, and any parse error
            // leaves data null.
            data = gson.fromJson(new String(customElem.getData()), CustomMessageData.class);
        }catch (Exception ex){
        }
        // Either failure leads to the fallback layout; when the payload parsed but its type is
        // unregistered, a non-empty old_version_notice replaces the layout's default text.
        if (data == null || typeModel == null) {
            //老板本不兼容
            View rootView = inflater.inflate(R.layout.im_layout_unsupport, group, false);
            if (data != null && !TextUtils.isEmpty(data.getOld_version_notice())){
                TextView tvContent = rootView.findViewById(R.id.tv_content);
                tvContent.setText(data.getOld_version_notice());
            }
            parent.addMessageContentView(rootView);
            return;
        }

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, typeModel.mLayoutId, group, false);
        // Stays 0 when no factory is registered, so such a view is added as message content.
        int data_type = 0;
        if (typeModel.mFactory != null) {
            Gson gson = new Gson();
            // The attr object is serialized back to JSON so that the view model can parse it into
            // its own data type.
            BaseCustomVM viewModel = typeModel.mFactory.createViewModel(gson.toJson(data.getAttr()));
            viewModel.setMessageInfo(msg);
            data_type = viewModel.isSystemType();
            viewModel.setPosition(pos);

            binding.setVariable(typeModel.mViewModelBrId, viewModel);
        }
        // The event is bound whether or not a factory exists, so the layout can always reach it.
        binding.setVariable(typeModel.mEventBrId, typeModel.mEvent);
        if (data_type == 0){
            parent.addMessageContentView(binding.getRoot());
        }else {
            parent.addMessageItemView(binding.getRoot());
        }
    }

    /**
     * variable_vm and variable_e are the binding variable ids that the layout exposes for the view
     * model and for the event.
     */
    public <VM extends BaseCustomVM> void registerViewType(int viewTypeId, int layoutId,
                                                           int variable_vm, CustomViewModelFactory<VM> factory, int variable_e, BaseEvent event) {
        CustomViewTypeModel<VM> typeModel = new CustomViewTypeModel<>(layoutId, variable_vm, factory, variable_e, event);
        mViewTypeModleArray.put(viewTypeId, typeModel);
    }
}
