package com.qualenor.mvvm.push.getui;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 *
 */

public class GeTuiPushServie extends PushService {

}
