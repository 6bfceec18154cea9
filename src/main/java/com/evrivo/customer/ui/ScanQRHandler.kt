/*
 * Runs on the main looper and matches msg.what against the activity's PARSE_BARCODE_SUC and
 * PARSE_BARCODE_FAIL codes; a message with any other code is ignored.
 */
package com.evrivo.customer.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Brings the result of decoding an album picture back to the main thread.
 */
internal class ScanQRHandler(private val activity: ScanQRActivity) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            activity.PARSE_BARCODE_SUC -> activity.showResult(msg.obj as String?)
            // A failure shows null whatever the message object holds.
            activity.PARSE_BARCODE_FAIL -> activity.showResult(null)
        }
    }
}
