/*
 * Lets a user attach a developer's guide QR code or other referral proof to one referral, and save
 * it. Routing extras fill the header with house, customer and agent details. initViews then asks
 * the presenter for any stored QR code and for the referral proof. When a stored image URL comes
 * back, the screen shows it read-only, and the scan button switches to an editable picker.
 * Submitting uploads the picked image, then sends a save request built from the first returned
 * URL; on success it posts a ReportRefreshEvent and closes, while each picked image is also
 * decoded on a background thread to fill referralInfo.qrCode.
 */
package com.evrivo.customer.ui.customer

import android.util.Log
import android.view.View

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.customer.R
import com.evrivo.customer.entity.AgentInfo
import com.evrivo.customer.entity.CustomerInfo
import com.evrivo.customer.entity.ReferralInfo
import com.evrivo.customer.entity.ReferralProofSaveReq
import com.evrivo.customer.logic.report.IImgUploadContract
import com.evrivo.customer.logic.report.ImgUploadPresenter
import com.evrivo.customer.logic.report.ReportModel
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper
import com.quavanor.mobile.widget.imagepicker.ImagePickerLayout
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils

import kotlinx.android.synthetic.main.activity_guide_metarial_voucher.*

import org.greenrobot.eventbus.EventBus

/**
 * Opened through ARouter at this path; the presenter reports back through onSuccess, onFail and
 * the upload callbacks of IImgUploadContract.View.
 */
@Route(path = "/customer/page/self_guide_materials")
class GuideSelfMaterilaActivity : BaseFrameActivity<ImgUploadPresenter, ReportModel>(), IImgUploadContract.View {

    private var isQuery = false

    /**
     * 案场编号
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId = 0L

    /**
     * 案场名称
     */
    @Autowired(name = "projectName")
    @JvmField
    var projectName : String? = null

    /**
     * 带看id
     */
    @Autowired(name = "referralId")
    @JvmField
    var referralId = 0L

    var referralIdOrignal = 0L

    /**
     * 客户名称
     */
    @Autowired(name = "custName")
    @JvmField
    var custName : String? = null

    /**
     * 客户电话
     */
    @Autowired(name = "custMobile")
    @JvmField
    var custMobile : String? = null

    /**
     * 经纪人电话
     */
    @Autowired(name = "agentMobile")
    @JvmField
    var agentMobile : String? = null

    /**
     * 是否有自助带看凭证
     */
    @Autowired(name = "hasSelfHelpGuideProof")
    @JvmField
    var hasSelfHelpGuideProof = false


    /**
     * Stored proof set from the REQUEST_GET_QRCODE result, or created on demand by
     * uploadImgSucceed or the QR decoder; initReferralInfo needs it to be non-null.
     */
    private var referralInfo: ReferralInfo? = null

    /**
     * Rebuilt on each successful upload and passed to addQrCode.
     */
    private var referralProofSaveReq: ReferralProofSaveReq? = null

    /**
     * houseName and customer come from plain extras and are shown only when isOriginal is true;
     * agent supplies the shown name and the dialled number in both cases.
     */
    private var houseName = ""
    private var customer: CustomerInfo? = null
    private var agent: AgentInfo? = null


    override fun initExtras() {
        super.initExtras()
        ARouter.getInstance().inject(this)

        // Injection has already run, so these getExtras reads overwrite the injected referralId
        // and projectId.
        referralId = getExtras("referralId", 0L) as Long
        isQuery = getExtras("isQuery", false) as Boolean
        houseName = getExtras("houseName", "") as String
        customer = getExtras("customer", CustomerInfo()) as CustomerInfo
        agent = getExtras("agent", AgentInfo()) as AgentInfo
        projectId = getExtras("projectId", 0L) as Long
        // Chooses which set of header fields initViews shows.
        isOriginal = getExtras("isOriginal", false) as Boolean

        Log.e("initEs: ", "$custName  $custMobile  $custName  $projectName " + "referralId $referralId projectId  $projectId" + isOriginal + hasSelfHelpGuideProof + "   plpl")
    }

    override fun getViewById(): Int {
        return R.layout.activity_guide_metarial_voucher
    }

    override fun initEvent() {
        super.initEvent()
        scanButton.setOnClickListener {
            // A hidden confirm button means the read-only stored proof is showing, so the first
            // tap switches to edit mode; in edit mode the same button, now labelled cancel, closes
            // the screen.
            if (sureButton.visibility == View.GONE) {
                sureButton.isVisible(true)
                imageScan.isVisible(true)
                scanImg.isVisible(false)
                scanButton.text = "取消"
            } else {
                finish()
            }
        }
        sureButton.setOnClickListener {
            submitData()
        }

        // Tapping the read-only image previews all its URLs, starting at the tapped index.
        scanImg.setPictureSelectListener { selectIndex, selectUrl, imageUrls ->
            previewMedia(getMediaListByUrls(imageUrls), selectIndex)
        }
    }

    /**
     *上传数据
     */
    fun submitData() {
        // An empty picker only shows a toast; otherwise the upload result arrives in
        // uploadImgSucceed, which sends the save request.
        if (imageScan.mediaCount == 0) {
            toShowToast("请选择开发商二维码")
            return
        }

        if (imageScan.mediaCount > 0) {
            mPresenter.uploadImg(imageScan, imageScan.medias)
        }
    }

    override fun initViews() {
        super.initViews()
        lioperatorContainer.visibility = View.GONE

        mTitleBar.setTitleText("自助带看材料")

        tipValue.text = "当你不在案场时，可将获取的开发商带看二维码或报备开发商的其他证明上传，让经纪人自行跟开发商确认。"
        // True takes the house and customer from the extras objects; false uses the routed
        // projectName, custName and custMobile, with the number masked by StringUtils.phoneHide
        // from agent.mobile or agentMobile.
        if (isOriginal) {
            tvHouseName.text = houseName
            customName.text = customer!!.customerName
            customPhone.text = customer!!.customerMobile

            agentName.text = agent!!.agentName
            agentPhone.text = StringUtils.phoneHide(agent!!.mobile)
        } else {
            tvHouseName.text = projectName
            customName.text = custName
            customPhone.text = custMobile

            agentName.text = agent!!.agentName
            agentPhone.text = StringUtils.phoneHide(agentMobile)
        }

        agentPhone.setOnClickListener {
            // The call dialog always gets the agent object's unmasked mobile, even when the masked
            // number shown came from agentMobile.
            CommonDialogUtils.showCallButtonDialog(this, agent!!.mobile)
        }
        // The result arrives in onSuccess as REQUEST_GET_QRCODE and drives initReferralInfo.
        mPresenter.getQrCode(referralId, projectId)

        imageScan.isVisible(true)
        agentPhone.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor())


        imageScan.setMediaCompleteListener(object : ImagePickerLayout.OnMediaCompleteListener {
            override fun onMediaPickComplete() {
                // Runs each time picking completes; only the first picked media is decoded.
                scanImg(imageScan.medias)
            }

            override fun onMediaPreviewDeleteComplete() {
                // Removing the previewed image clears only the decoded code and keeps referralInfo
                // and its qrCodeUrl.
                referralInfo?.qrCode = ""
            }

        })

        onRefresh()


    }

    /**
     * Requires referralInfo to be set, as onSuccess does just before calling it. When qrCodeUrl
     * passes the StringUtils.isNull check, the picker is seeded with that one image but hidden,
     * the read-only scanImg shows the URL, the confirm button hides and the scan button reads
     * modify. Otherwise the view stays as initViews left it.
     */
    fun initReferralInfo() {
        referralInfo!!.let {
            if (!StringUtils.isNull(it.qrCodeUrl)) {
                val imageMedia = ImageMedia(it.qrCodeUrl)

                val list = ArrayList<ImageMedia>()
                list.add(imageMedia)
                imageScan.medias = list
                liScan.isVisible(true)
                imageScan.isVisible(false)
                scanImg.isVisible(true)

                sureButton.isVisible(false)
                scanButton.text = "修改"

                val listImg = ArrayList<String>()
                listImg.add(referralInfo!!.qrCodeUrl)

                scanImg.setData(listImg)


            }
        }
    }


    /**
     * Registers imageScan as the only picker layout for this screen.
     */
    override fun initImagePickerHelper(): ImagePickerHelper {
        return ImagePickerHelper(arrayListOf(imageScan))
    }


    private fun onRefresh() {
        // onSuccess has no branch for this request; only its failure is handled, in onFail.
        mPresenter.queryReferralProof(referralId)
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        when (requestCode) {
            ImgUploadPresenter.REQUEST_GUIDE_REFERRALPROOF_ADD -> {
                toShowToast("上传成功")
                EventBus.getDefault().post(ReportRefreshEvent(true))
                finish()
            }

            ImgUploadPresenter.REQUEST_GET_QRCODE -> {
                referralInfo = result as ReferralInfo

                initReferralInfo()


            }
        }
    }


    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // Only a proof query failure goes to the base handler; every other failure shows the
        // server message as a toast.
        if (requestCode == ImgUploadPresenter.REQUEST_GUIDE_REFERRALPROOF_QUERY) {
            super.onFail(rspCode, rspMsg)
        } else {
            toShowToast(rspMsg)
        }
    }


    override fun uploadImgSucceed(chioseImg: ImagePickerLayout?, imgs: MutableList<String>) {
        Log.e("jijih: ", imgs.size.toString() + "  pp")
        for (i in 0..imgs.size - 1) {
            Log.e("jijih: ", imgs[i] + "  ll")
        }

        // referralInfo is still null if the QR fetch has not returned, so a fresh one is created
        // to hold the upload.
        if (referralInfo == null) {
            referralInfo = ReferralInfo()
        }
        when (chioseImg) {
            imageScan -> {
                imageScan.medias = getMediaListByUrls(imgs)
                // The first returned URL becomes the stored QR image and is the only URL in the
                // save request; the full list is kept as referralProofList. For example, uploads
                // [u1, u2] save u1.
                referralInfo!!.qrCodeUrl = imgs.get(0)
                referralInfo!!.referralProofList = imgs
                referralProofSaveReq = ReferralProofSaveReq()
                referralProofSaveReq!!.qrCodeUrl = imgs.get(0)
                referralProofSaveReq!!.referralId = referralId
                mPresenter.addQrCode(projectId, referralProofSaveReq)
            }

        }

    }

    /**
     * Nothing happens on upload failure, so no save request is sent.
     */
    override fun uploadImgFailed(chioseImg: ImagePickerLayout?, urlList: MutableList<String>?) {

    }

    fun scanImg(medias: List<ImageMedia>) {
        if (notEmpty(medias)) {

            // Decoding reads the local path of the first media on a new thread and writes
            // referralInfo from that thread; a null result or any exception leaves qrCode
            // unchanged.
            var photoPath = medias.get(0).path
            Thread { run {
                try {

                    var syncDecodeQRCode = QRCodeDecoder.syncDecodeQRCode(photoPath)


                    if (syncDecodeQRCode != null) {
                        if (referralInfo == null) {
                            referralInfo = ReferralInfo()
                        }
                        referralInfo!!.qrCode = syncDecodeQRCode

                    }
                } catch (e: Exception) {

                }

            } }.start()

        }
    }

    private var isOriginal = false
    /**
     * Accessors for the flag read from the isOriginal extra.
     */
    fun isOriginal(): Boolean {
        return isOriginal
    }

    fun setOriginal(original: Boolean) {
        isOriginal = original
    }

    /**
     * Null or empty input gives a new empty list; otherwise each URL is wrapped in order, so two
     * URLs give two ImageMedia.
     */
    private fun getMediaListByUrls(urls: List<String>?) : ArrayList<ImageMedia> {
        if (isNullOrEmpty(urls)) {
            return ArrayList<ImageMedia>()
        }
        return urls!!.map { url -> ImageMedia(url) }
                .toCollection(ArrayList<ImageMedia>())
    }

    override fun onComplete(requestCode: Int) {
    }
}
