/*
 * Builds agreement web addresses from Constants.businessHost plus string-resource paths, and reads
 * the agreement title and company name from resources.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.Constants
import cn.net.evdavan.R

class AgreementUtil (
    private val context: Context?
) {
    /**
     * Each read rebuilds the URL with the current time as the r parameter, so the value changes
     * between reads.
     */
    val privacyAgreementPath get() =
        "${Constants.businessHost}${context?.getString(R.string.privacy_agreement_path)}?r=${System.currentTimeMillis()}"

    val userAgreementPath get() =
        "${Constants.businessHost}${context?.getString(R.string.user_agreement_path)}?r=${System.currentTimeMillis()}"
    val rechargeAgrPath get() =
        "${Constants.businessHost}${context?.getString(R.string.recharge_agreement_path)}?r=${System.currentTimeMillis()}"

    val userAgreementTitle: String get() {
        // Because flavor is fixed here, the else branch always runs.
        val flavor: String = "android-official"
        return if (flavor == "android-huawei") {
            context?.getText(R.string.user_agreement_title_hw).toString()
        } else {
            context?.getText(R.string.user_agreement_title).toString()
        }
    }

    val companyName get() = context?.getString(R.string.company_name).toString()
}
