/*
 * Makes at most two server calls, in order: a check of whether loading is needed, then the
 * exchange. A failed check, a missing or false needLoad, or an empty stored token each end with
 * null before the second call is made. Only a successful exchange yields a value.
 */
package cn.net.evdavan.util.uaid

import android.content.Context
import android.telephony.TelephonyManager
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 登录用户的 uaid：服务端说需要时，用用户 token 与 SIM 运营商换取并上报
 */
@Singleton
class UAIDToken @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataRepository: DataRepository
) {
    /**
     * @param opportunity 触发时机（如 WAKE_UP），作为 operateType 上报
     * @return 服务端给的 uaid；不需要、未登录或失败时为 null
     */
    suspend fun getUAIDToken(opportunity: String): String? {
        val need = dataRepository.fetchHasNeedLoadUaid()
        // A failed request and a null needLoad are both treated as no.
        if (need !is Resource.Success || need.data?.needLoad != true) return null
        val token = DataRepository.userToken
        if (token.isEmpty()) return null
        // A null operator value is sent as an empty string.
        val simOperator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator.orEmpty()
        val result = dataRepository.fetchAndFluxUaidByToken(token, opportunity, simOperator)
        return (result as? Resource.Success)?.data
    }
}
