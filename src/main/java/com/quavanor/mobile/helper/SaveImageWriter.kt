/*
 * Runs off the caller's thread to write the bitmap from SaveImageToLocalGrant into a folder on
 * external storage. It reports success by sending the file path to the helper's handler with what
 * set to 2. It reports failure through the helper's optional saveCallback.
 */
package com.quavanor.mobile.helper

import android.graphics.Bitmap
import android.os.Environment
import android.os.Message
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class SaveImageWriter(outer: SaveImageToLocalGrant) : Runnable {
    val outer: SaveImageToLocalGrant

    init {
        this.outer = outer
    }

    override fun run() {
        try {
            val filePath = Environment.getExternalStorageDirectory().path + "/Pictures/fangyun"
            val directory = File(filePath)
            // mkdirs creates any missing parent folders too.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(filePath, outer.bitName + ".png")
            // createNewFile returns false when the file already exists, so a repeated name goes to
            // onFail instead of overwriting.
            if (file.createNewFile()) {
                val fos = FileOutputStream(file)
                outer.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fos)
                val message = Message.obtain()
                message.obj = file.path
                message.what = 2
                outer.getHelper().handler.sendMessage(message)
                fos.flush()
                fos.close()
            } else {
                outer.getHelper().saveCallback?.onFail()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            outer.getHelper().saveCallback?.onFail()
        }
    }
}
