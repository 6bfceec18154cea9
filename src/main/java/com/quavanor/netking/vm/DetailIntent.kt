package com.quavanor.netking.vm

/**
 * Cases that carry data are classes; the rest are objects, so each of those has one shared
 * instance.
 */
sealed class DetailIntent {
    /**
     * 取消弹框
     */
    object DismissDialog : DetailIntent()

    /**
     * 客户留电弹框
     */
    object ShowCallDialog : DetailIntent()

    /**
     * 播放录音
     */
    class ShowPlayRecordDialog(val url: String) : DetailIntent()

    /**
     * 转接电话
     */
    object GoTransfer : DetailIntent()

    /**
     * 拨打电话
     */
    class CallCustomer(val phone: String) : DetailIntent()

    /**
     * 取消跟进
     */
    object ShowHandleDialog : DetailIntent()

    /**
     *  自动关闭
     */
    object ShutdownIntent : DetailIntent()

    /**
     * 跟进备注
     */
    object EditRemark : DetailIntent()
}
