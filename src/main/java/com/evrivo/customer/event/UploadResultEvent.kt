/*
 * Event carrying optional guide proof or referral info, both null by default, plus a refresh flag
 * and seller name.
 */
package com.evrivo.customer.event

import com.evrivo.customer.entity.GuideProofInfo
import com.evrivo.customer.entity.ReferralInfo

data class UploadResultEvent(var guideProofInfo: GuideProofInfo? = null,
                             var referralInfo:  ReferralInfo? = null,
                             var isRefresh: Boolean, var sellerName: String)
