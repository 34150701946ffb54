/*
 * Models the home page prompt response as a total plus a list of prompt items, each of which works
 * out its navigation target from skipType and skipContent.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HomePagePromptDTO : BaseDTO<HomePagePromptDTO.HomePagePromptInfo>(){

    data class HomePagePromptInfo(
        val total: Int? = null,
        val promptItemList: List<PromptItem>?
    ) : Data

    data class PromptItem(
        val type: String? = null,
        //The reminder message content displayed on the homepage
        val content: String? = null,
        //e.g. page, link
        val skipType: String? = null,
        //e.g. renewPage（续租）, rentPage（租用）
        val skipContent: String? = null,
        val secondContent: String? = null,
        val waitRemainSeconds: Int? = null

    ) : Data {
        /**
         * At most one of these three checks returns true for an item, because each needs a
         * different skipType or skipContent value.
         */
        fun gotoRenewPage(): Boolean {
            return skipType == "page" && skipContent == "renewPage"
        }

        fun gotoRentPage(): Boolean {
            return skipType == "page" && skipContent == "rentPage"
        }

        /**
         * Any non-blank skipContent counts when skipType is "link"; null or whitespace-only
         * content returns false.
         */
        fun gotoWebNative(): Boolean {
            return skipType == "link" && !skipContent.isNullOrBlank()
        }
    }
}
