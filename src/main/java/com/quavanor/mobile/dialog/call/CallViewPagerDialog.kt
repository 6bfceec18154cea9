/*
 * Shows a dialog 70 percent of the screen wide that collects the user's own mobile number and
 * requests a number to call the customer through. A Builder supplies one customer number for
 * display and another for the request, and build() stores the builder in b. onCreateView sizes the
 * window, inflates a pager with a single CusCallFragment tab, then creates AxbPresenter and
 * attaches this view with a new AxbModel. Pressing OK validates the number, saves it, shows a
 * progress dialog and calls getAxbPhone. The view callbacks showAxbPhone, toShowToast and
 * onComplete dial, report, and close the progress dialog.
 */
package com.quavanor.mobile.dialog.call

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.quavanor.mobile.R
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter
import com.quavanor.mobile.fragment.CusCallFragment
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.RegexUtils
import com.prinonia.mobile.epc.manager.UserSpManager

class CallViewPagerDialog : DialogFragment() , IAxbContract.View {
    internal var viewPager: ViewPager? = null
    private var adapter: FragmentPagerItemAdapter? = null
    internal var tvOk: TextView? = null
    internal var smartTabLayout: SmartTabLayout? = null
    internal var tvTitle: TextView? = null
    internal var b: Builder? = null
    internal var mPresenter: IAxbContract.Presenter? = null
    internal var progressDialog: ProgressDialog? = null

    /**
     * OK and Cancel share this listener, and any view other than tvOk dismisses the dialog.
     */
    internal val onClickListener = View.OnClickListener { v ->
        if (v == tvOk) {
            // The number is read from the tab at position 0; the cast and !! assume that item is a
            // CusCallFragment.
            val fragment = getSpecificFragment(0) as CusCallFragment?
            val myMobile = fragment!!.getMyMobile()
            // Only a non-empty number that passes RegexUtils.isPhone is stored and sent; otherwise
            // a prompt is shown and the dialog stays open.
            if (!TextUtils.isEmpty(myMobile) && RegexUtils.isPhone(myMobile)) {
                getSpManager().setUserMobile(myMobile)
                // The progress dialog is shown before the request, and onComplete closes it.
                toShowSimpleProgressMsg()
                mPresenter?.getAxbPhone(b?.getCusPhone(), myMobile)
            } else {
                AndroidUtils.showMsg(activity, ("请输入正确手机号"))
            }
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.dialog_viewpager, container, false)
        // Sizing runs here because the DialogFragment's dialog already exists by onCreateView, and
        // initWindowParams dereferences it with !!.
        initWindowParams()
        initViews(view)
        // A new presenter and model are created each time the view is created.
        mPresenter = AxbPresenter()
        mPresenter?.attachVM(this,AxbModel())
        return view
    }

    private fun initViews(view: View) {

        viewPager = view.findViewById(R.id.viewpager)
        tvTitle = view.findViewById(R.id.tv_title)
        smartTabLayout = view.findViewById(R.id.viewpagertab)
        adapter = FragmentPagerItemAdapter(childFragmentManager, generateTabs())
        // All tabs are kept alive offscreen; with the single tab this limit is 1.
        viewPager?.setOffscreenPageLimit(adapter!!.count)
        viewPager?.setAdapter(adapter)
        smartTabLayout?.setViewPager(viewPager)
        // generateTabs always returns one page, so the tab strip is hidden and the plain title is
        // shown.
        if (adapter!!.count > 1) {
            smartTabLayout?.visibility = View.VISIBLE
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.visibility = View.VISIBLE
            smartTabLayout?.visibility = View.GONE
        }
        tvOk = view.findViewById(R.id.btn_ok)
        tvOk?.text = "拨打"
        tvOk?.setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener(onClickListener)
    }

    protected fun generateTabs(): ArrayList<FragmentPagerItem> {
        val pages = ArrayList<FragmentPagerItem>()
        // This fallback label applies only when b is null; a builder with no display number set
        // yields an empty string instead.
        var showCusPhone = "******"
        if (b != null) {
            showCusPhone = b!!.getShowCusPhone()
        }
        pages.add(generateTabItem("拨打号码", CusCallFragment::class.java, showCusPhone))
        return pages
    }

    private fun generateTabItem(title: String, fragment: Class<*>,
                                data: String): FragmentPagerItem {
        val args = Bundle()
        // The label is passed in the tab's arguments under the key "data".
        args.putString("data", data)
        return FragmentPagerItem(title, fragment,args)
    }

    private fun initWindowParams() {
        val displaymetrics = context!!.resources.displayMetrics
        val w = displaymetrics.widthPixels
        val mWindow = dialog!!.window
        val lp = mWindow!!.attributes
        // The width is 70 percent by integer math, for example 1080 px gives 7560 / 10 = 756 px,
        // and the height follows the content.
        lp.width = w * 7 / 10
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow.attributes = lp
    }

    protected fun getSpecificFragment(position: Int): Fragment? {
        // A negative position yields null, but a position past the adapter's count is passed to
        // getItem unchecked.
        return if (position < 0) {
            null
        } else adapter!!.getItem(position)

    }

    override fun showAxbPhone(phone: String) {
        // Dials with the builder's activity rather than this fragment's, then dismisses.
        AndroidUtils.call(b?.context, phone)
        dismissAllowingStateLoss()
    }

    override fun toShowToast(msg: String) {
        AndroidUtils.showMsg(context, msg)
    }

    override fun onComplete() {
        toCloseSimpleProgressMsg()
    }

    private fun toShowSimpleProgressMsg() {
        // Prevents stacking a second progress dialog while one is already showing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        progressDialog = ProgressDialog(activity)
        progressDialog!!.show()
    }

    private fun toCloseSimpleProgressMsg() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun getSpManager(): UserSpManager {
        // Requires the fragment to be attached, because activity!! throws otherwise.
        return UserSpManager.getInstance(activity!!.applicationContext)
    }

    class Builder(internal val context: FragmentActivity) {

        private var rawShowCusPhone: String? = null

        fun getShowCusPhone(): String {
            return rawShowCusPhone ?: ""
        }

        fun setShowCusPhone(showCusPhone: String): Builder {
            rawShowCusPhone = showCusPhone
            return this
        }

        private var userCusPhone: String? = null

        fun getCusPhone(): String {
            return userCusPhone ?: ""
        }

        fun setCusPhone(content: String): Builder {
            userCusPhone = content
            return this
        }

        fun build(): CallViewPagerDialog {
            val fragmentDialog = CallViewPagerDialog()
            fragmentDialog.b = this
            return fragmentDialog
        }
    }

    // 通过反射设置 mDismissed、mShownByMe 后以 commitAllowingStateLoss 添加；出错时回退到默认 show
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val classType  = Class.forName("androidx.fragment.app.DialogFragment")
            val dialog = classType.getConstructor().newInstance()
            val mDismissed = classType.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(dialog,false)
            val mShownByMe = classType.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(dialog,false)
            val transaction = manager.beginTransaction()
            // Adds this fragment under the given tag; commitAllowingStateLoss does not throw when
            // the manager's state is already saved, unlike the commit used by the default show.
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            super.show(manager, tag)
        }
    }

}
