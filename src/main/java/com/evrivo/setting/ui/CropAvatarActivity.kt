/*
 * Lets the user crop an image whose file path arrives in the launch intent, then returns the saved
 * crop's path to the caller. toHere starts it for a result with the path under EXTRA_IMG.
 * initExtras reads that path into mSourcePath, and initViews loads the image and circular clip
 * layer only when the path is non-empty. Submitting crops, writes a JPEG under the external
 * storage "/ddxf" folder and finishes with RESULT_OK and a "path" extra. showProgress and
 * closeProgress share the "croping" tag to find the loading dialog.
 */
package com.evrivo.setting.ui

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.evrivo.setting.R
import com.quavanor.mobile.base.BaseActivity
import com.quavanor.mobile.dialog.LoadingDialog
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.showToast
import com.quavanor.mobile.widget.crop.clippath.ClipPathCircle
import com.quavanor.mobile.widget.crop.clippath.ClipPathLayerView
import com.quavanor.mobile.widget.crop.image.ColorMask
import com.prinonia.mobile.epc.utils.FddImageUtils
import com.prinonia.mobile.epc.utils.IOUtils
import kotlinx.android.synthetic.main.activity_crop_avatar.*
import java.io.File
import java.util.Calendar

class CropAvatarActivity : BaseActivity() {

    private lateinit var mSourcePath: String

    override fun initInject() {
        super.initInject()
        // requestWindowFeature only takes effect before the content view is set, so this
        // full-screen setup has to stay in this early hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initExtras() {
        super.initExtras()
        // A missing extra becomes an empty string; the toast is the only reaction, the screen
        // stays open and initViews then loads nothing.
        mSourcePath = getExtras(EXTRA_IMG,"")
        if (mSourcePath.isEmpty()) {
            showToast("打开图片失败")
        }
    }

    override fun getViewById(): Int {
        return R.layout.activity_crop_avatar
    }

    override fun initViews() {
        super.initViews()
        if (notEmpty(mSourcePath)) {
            cr_layout.setImage(FddImageUtils.getBitmap(File(mSourcePath), 800, 800))
            defineCropParams()
        }
    }

    override fun initEvent() {
        tvCancel.setOnClickListener { finish() }
        tvSubmit.setOnClickListener {
            showProgress()
            val bitmap = cr_layout.crop()
            val path = Environment.getExternalStorageDirectory().path + "/ddxf"
            IOUtils.createFolder(path, 0)
            // The file name is the current time in milliseconds plus ".jpg". This full path is what
            // the caller receives as the "path" extra.
            val url = path + File.separator + Calendar.getInstance().timeInMillis + ".jpg"
            IOUtils.createFile(url, 1)
            val result = FddImageUtils.writeImage(File(url), bitmap)
            // Both branches close the dialog first; on failure the screen stays open so the user
            // can submit again or cancel.
            if (result) {
                closeProgress()
                val intent = Intent()
                intent.putExtra("path",url)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                closeProgress()
                showToast("剪裁失败")
            }

        }
    }

    private fun showProgress() {
        LoadingDialog().also {
            it.setHint("剪裁中...")
        }.show(supportFragmentManager, "croping")
    }

    private fun closeProgress() {
        // DialogFragment.show commits its transaction asynchronously, so pending transactions are
        // run first; otherwise findFragmentByTag could miss a dialog just shown and leave it on
        // screen.
        supportFragmentManager.executePendingTransactions()
        val loadingDialog = supportFragmentManager.findFragmentByTag("croping") as? DialogFragment
        // The cast yields null when no dialog has the tag, and then nothing happens; the
        // state-loss variant avoids an exception if state was already saved.
        loadingDialog?.dismissAllowingStateLoss()
    }

    private fun defineCropParams() {
        val clipView = ClipPathLayerView(this)
        //设置阴影
        clipView.mask = ColorMask.getTranslucentMask()
        //范围大小
        clipView.shape = ClipPathCircle(300)
        cr_layout.setLayerView(clipView)
        cr_layout.setRestrict(true)
    }

    companion object {

        val EXTRA_IMG = "imgPath"

        fun toHere(activity: Activity, imagePath: String, requestCode: Int) {
            val intent = Intent(activity, CropAvatarActivity::class.java)
            intent.putExtra(EXTRA_IMG, imagePath)
            activity.startActivityForResult(intent, requestCode)
        }

    }

}
