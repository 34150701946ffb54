/*
 * Shows, through the shared GlobalRepository, the toast saying the account name was copied and
 * should be searched for in WeChat.
 */
package cn.net.evdavan.ui.component.subscription

import androidx.lifecycle.ViewModel
import cn.net.evdavan.repository.GlobalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 关注公众号弹框：复制公众号名称后的提示
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    fun nameCopied() {
        globalRepository.showToast("公众号名称已复制，请到微信中搜索关注")
    }
}
