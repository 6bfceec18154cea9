/*
 * ARouter provider contract for starting push registration from an activity and for unregistering
 * it.
 */
package com.qualenor.mvvm.push;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushProvider extends IProvider {

    void initPush(Activity context);

    void unregister(Context context);
}
