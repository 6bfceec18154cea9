/*
 * Sets up a group chat input bar: a custom send button, audio input off, camera and picture shown,
 * and a business menu fragment built from server items. Both methods hand the same mIBusinessBack
 * to what they build, reading it at call time, so assign it before calling them.
 */
package com.qualenor.mvvm.im.helper;

import android.content.Context;
import android.os.Bundle;

import com.qualenor.main.R;
import com.qualenor.mvvm.im.view.InputGroupLayout;
import com.quavanor.mobile.tim.ui.base.business.BusinessFragment;
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;

import java.io.Serializable;
import java.util.List;

public class XfChatLayoutGroupHelper  {

    /**
     * Read when each init method runs; assigning it later does not reach layouts or fragments that
     * were already set up.
     */
    public IBusinessBack mIBusinessBack;

    public XfChatLayoutGroupHelper() {
    }

    public void initInputLayout(Context context, InputGroupLayout inputLayout) {
        inputLayout.setSendButton(R.drawable.im_message_send_border);
        inputLayout.disableAudioInput(true);
        inputLayout.showCamera();
        inputLayout.showPicture();
        inputLayout.setIBusinessBack(mIBusinessBack);
    }
    public void initMessageLayout(InputGroupLayout inputLayout, List<BusinessInfo> items, String title) {
        BusinessFragment businessFragment =  new BusinessFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list implementation is Serializable, for
        // example ArrayList.
        bundle.putSerializable("menuItems", (Serializable) items);
        businessFragment.setArguments(bundle);
        bundle.putString("business_title", title);
        businessFragment.mIBusinessBack = mIBusinessBack;
        // The chat layout passed to the fragment is null here.
        inputLayout.replaceBusinessGroup(businessFragment.setChatLayout(null));
    }
}
