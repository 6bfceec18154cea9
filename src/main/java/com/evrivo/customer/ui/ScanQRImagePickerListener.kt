/*
 * Called with the album pick: scanningImage runs on a new thread, and its text goes to mHandler as
 * the message object, with the what code chosen by whether that text is empty.
 */
package com.evrivo.customer.ui

import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper

/**
 * Decodes the picture picked from the album off the main thread and hands the text to the handler.
 */
internal class ScanQRImagePickerListener(private val activity: ScanQRActivity) : ImagePickerHelper.OnMediaCompleteListener {
    override fun onMediaPickComplete(medias: ArrayList<ImageMedia>) {
        // Only the first picked picture is decoded.
        val path = medias[0].path
        Thread {
            val result = activity.scanningImage(path)
            val what = if (result.notEmpty()) activity.PARSE_BARCODE_SUC else activity.PARSE_BARCODE_FAIL
            activity.mHandler.obtainMessage(what, result).sendToTarget()
        }.start()
    }
}
