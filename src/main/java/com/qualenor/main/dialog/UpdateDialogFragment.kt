/*
 * Shows an app-update prompt built from a VersionUpgrade held in a companion field shared by all
 * builders; Builder gathers that response, a force flag and a dismiss listener, and create()
 * attaches itself to the fragment before it is shown. When its view is created, the fragment fills
 * in the version text, registers on EventBus so the upgrade button can be relabelled, and wires
 * the close, upgrade and back-key handling. The upgrade goes through storage permission checks and
 * then either installs an already complete package, starts UpdateService to download one, or opens
 * a browser. A forced update hides the close icon, blocks back and stays open after the download
 * starts.
 */
package com.qualenor.main.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualenor.main.R
import com.qualenor.main.dialog.UpdateDialogFragment.Builder.Companion.mUpdateResponse
import com.qualenor.main.service.UpdateService
import com.qualenor.main.util.VersionUtil
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.event.RefreshUpgrade
import com.quavanor.mobile.permission.Acp
import com.quavanor.mobile.permission.AcpListener
import com.quavanor.mobile.permission.AcpOptions
import com.quavanor.mobile.pop.commom.VersionUpgrade
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.AppSpManager
import com.prinonia.mobile.epc.widget.FontIconView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//自定义版本更新Dialog
class UpdateDialogFragment : DialogFragment() {
    /**
     * Applies the dialog style in the constructor, before the dialog is created.
     */
    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_alert)
    }

    /**
     * Must be set through Builder.create() before the view exists, since view setup and the
     * listeners dereference it with !!. A dialog the system recreates has none and closes itself.
     */
    internal var builder: Builder? = null

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              @androidx.annotation.Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_update_dialog, container, false)
    }

    @Override
    override fun onViewCreated(@androidx.annotation.NonNull view: View, @androidx.annotation.Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This registration comes before the builder check, so onDestroyView's unregister still
        // has a matching registration even when the dialog closes itself.
        EventBus.getDefault().register(this)
        if (mUpdateResponse != null && mUpdateResponse != null) {
            // Text comes from the static response, so it is filled in even for a dialog that then
            // closes for lack of a builder.
            view.findViewById<TextView>(R.id.update_content)!!.text = mUpdateResponse!!.remark
            view.findViewById<TextView>(R.id.tv_version)!!.text = "发现新版本 V" + (mUpdateResponse!!.version ?: "")
        }
        if (builder == null) {
            dismissAllowingStateLoss()
            return
        }
        // A missing view ends setup here, leaving the buttons without listeners.
        try {
            // Forced updates hide the close icon, so the user cannot leave without upgrading.
            if (builder!!.isForce) {
                requireView().findViewById<FontIconView>(R.id.iv_delete)!!.visibility = View.GONE
            }
            requireView().findViewById<FontIconView>(R.id.iv_delete)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
            requireView().findViewById<TextView>(R.id.iv_upgrade)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    doAppUpdate()
                }
            })

            // Tapping outside the dialog does not dismiss it.
            if (getDialog() != null) {
                getDialog()!!.setCanceledOnTouchOutside(false)
            }
            //监听返回键
            if (getDialog() != null) {
                getDialog()!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                        //点击返回键--keyCode=4
                        if (keyCode == KeyEvent.KEYCODE_BACK && builder!!.isForce) {
                            return true
                        } else {
                            return false
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doAppUpdate() {
        // An empty channelUrl, or one containing ".apk", takes the in-app download path; any other
        // URL is opened in a browser in the else branch.
        if (!mUpdateResponse?.channelUrl.notEmpty() || (mUpdateResponse?.channelUrl != null && mUpdateResponse?.channelUrl?.contains(".apk")!!)) {
            var permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE

            )
            Acp.getInstance(context).request(AcpOptions.Builder().setPermissions(*permissions).build(), object : AcpListener {
                override fun onGranted() {
                    //如果已有完整安装包，直接安装
                    val mVersion = if (mUpdateResponse == null) "epc" else mUpdateResponse!!.versionCode.toString()
                    if (VersionUtil.checkFileLength(mVersion) && VersionUtil.checkAPK(if (mUpdateResponse == null) "epc" else mUpdateResponse!!.versionCode.toString())) {
                        VersionUtil.installProcess(getActivity(), VersionUtil.getDownloadFilePath(if (mUpdateResponse == null) "epc" else mUpdateResponse!!.versionCode.toString()))
                    }else{
                        // With no complete package on disk, permissions are requested again, and
                        // granting them starts the background download.
                        checkReadExternalStoragePermission(getActivity())
                    }
                }

                override fun onDenied(permissions: List<String>) {
                    // If permission is denied, a fixed download page opens in a browser instead.
                    var url = "https://appmanager.vendor.example/download?packageKey=com.vendor.mobile.epc"
                    AndroidUtils.toBrowserWithChoice(requireActivity().applicationContext, url)
                }
            })
        } else {
            // A non-APK channel URL, such as a store page, is handed to the browser chooser.
            AndroidUtils.toBrowserWithChoice(
                requireActivity().applicationContext,
                mUpdateResponse!!.channelUrl
            )
        }

    }

    /**
     * @param context
     * 检测读写权限
     */
    private fun checkReadExternalStoragePermission(context: Activity?) {
        var permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        )
        Acp.getInstance(context).request(AcpOptions.Builder().setPermissions(*permissions).build(), object : AcpListener {
            override fun onGranted() {
                // Only non-forced dialogs close once the download starts; a forced one stays up
                // until the update completes.
                startDownloadService()
                if (!builder!!.isForce)
                    dismiss()
            }

            override fun onDenied(permissions: List<String>) {
                var url = "https://appmanager.vendor.example/download?packageKey=com.vendor.mobile.epc"
                AndroidUtils.toBrowserWithChoice(requireActivity().applicationContext, url)
            }
        })
    }

    //开启update service 下载更新
    private fun startDownloadService() {
        ToastUtil.showMsg("后台下载更新...")
        var intent = Intent(getActivity(), UpdateService::class.java)
        // Extras are added only when a response exists: "apkurl", "apkversion" as a string, and
        // "forceUpdate" from the builder.
        if (mUpdateResponse != null) {
            if (mUpdateResponse?.channelUrl != null)
                intent.putExtra("apkurl", mUpdateResponse?.channelUrl ?: "")
            if (mUpdateResponse?.versionCode != null) {
                intent.putExtra("apkversion", (mUpdateResponse?.versionCode ?: 0).toString())
                // Saves the pending versionCode together with a false flag in app preferences.
                AppSpManager.getInstance(getActivity())
                    .setAppUpdateAfter(false, mUpdateResponse?.versionCode ?: 0)
            }
            intent.putExtra("forceUpdate", builder!!.isForce)
        }
        //自定义的dislog出现后 修改下载状态
        AppSpManager.getInstance(MyContext.get()).setNewVersionDownloadInMobile()
        getActivity()!!.startService(intent)
    }

    //监听消失的回调
    override fun onDismiss(dialog: DialogInterface) {
        // The builder's listener is notified before the framework finishes dismissing; with no
        // builder or listener, only super runs.
        if (builder != null) {
            if (builder!!.mOnDismissListener != null)
                builder!!.mOnDismissListener!!.onDismissListener()
        }
        super.onDismiss(dialog)
    }

    /**
     * 设置升级的按钮标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setUpgradeButton(eventRefreshUpgrade: RefreshUpgrade) {
        // Type 1 sets the label to upgrade and type 2 sets it to install; any other type leaves
        // the text unchanged. Delivery is on the main thread and only while registered between
        // onViewCreated and onDestroyView.
        if (eventRefreshUpgrade.getUpgradeType() == 1) {
            requireView().findViewById<TextView>(R.id.iv_upgrade)!!.text = "立即升级"
        } else if (eventRefreshUpgrade.getUpgradeType() == 2) {
            requireView().findViewById<TextView>(R.id.iv_upgrade)!!.text = "立即安装"
        }
    }


    @Override
    override fun onStop() {
        super.onStop()
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Chainable configuration for the dialog; each setter returns the builder.
     */
    class Builder(internal var context: Context) {
        internal var isForce = false //是否是强制更新
        internal var fragment: UpdateDialogFragment? = null
        internal var mOnDismissListener: OnDismissListener? = null
        companion object{
            /**
             * Companion storage is shared by every Builder and dialog, so the most recent
             * setUpdateResponse call overrides earlier ones.
             */
            internal var mUpdateResponse: VersionUpgrade? = null
        }


        fun setOnDismissListener(_onDismissListner: OnDismissListener): Builder {
            this.mOnDismissListener = _onDismissListner
            return this
        }

        fun setUpdateResponse(_mUpdateResponse: VersionUpgrade): Builder {
            mUpdateResponse = _mUpdateResponse
            return this
        }

        fun setForce(_isForce: Boolean): Builder {
            this.isForce = _isForce
            return this
        }

        /**
         * create fragment
         */
        fun create(): UpdateDialogFragment {
            // Repeated create() calls on one builder return the same fragment, and the builder is
            // re-attached each time.
            if (fragment == null) {
                fragment = UpdateDialogFragment()
            }
            fragment!!.builder = this
            return fragment!!
        }
    }


    /**
     * Implemented by callers that need to react when the update dialog closes.
     */
    interface OnDismissListener {
        fun onDismissListener()
    }
}
