/*
 * Opens an online customer-service chat for an FAQ action, either the slowcoach web session or the
 * Qiyu SDK service screen. Each public call reads the current host Fragment through the provider
 * and stops early if that Fragment is not added. For slowcoach, it fetches a session or a
 * disaster-recovery login in the view lifecycle scope. It then merges the session's extend
 * parameters with the action params, may run a scan screen first, and passes url, token and params
 * to the lazily built session opener. The host must forward onResume and onHiddenChanged so that
 * opener receives them.
 */
package cn.net.evdavan.ui.component.onlinecs

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.FaqActionDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachLaunchParams
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.scanCapture.ScanCaptureResult
import cn.net.evdavan.ui.component.scanCapture.startScanCapture
import cn.net.evdavan.util.offline.CustomerServiceScene

import com.google.gson.JsonObject
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

const val FAQ_ACTION_CS_ONLINE = "csOnline"
const val FAQ_ACTION_QIYU_ONLINE = "qiyuOnline"

/**
 * 在线客服启动器：根据 FAQ 动作打开慢牛（slowcoach）或七鱼在线客服。
 */
class OnlineCustomerServiceLauncher(
    private val fragmentProvider: () -> Fragment,
    private val dataRepository: DataRepository,
    private val userViewModel: UserViewModel,
    private val orderViewModel: OrderViewModel
) {

    /**
     * Created on first access and shared by the session opener and the toast shown on failure.
     */
    private val hostAdapter by lazy {
        OnlineCsHostAdapter(fragmentProvider, userViewModel, orderViewModel)
    }

    private val sessionOpener by lazy {
        OnlineCsSessionOpener(hostAdapter)
    }

    /** 转发宿主 Fragment 的 onResume */
    fun onResume() {
        sessionOpener.onResume()
    }

    /** 转发宿主 Fragment 的 onHiddenChanged */
    fun onHiddenChanged(hidden: Boolean) {
        sessionOpener.onHiddenChanged(hidden)
    }

    /** 统一入口：按 action 分发 */
    fun open(request: FaqActionDTO) {
        // An action matching neither constant is silently ignored.
        when (request.action) {
            FAQ_ACTION_CS_ONLINE -> openCsOnline(request.params)
            FAQ_ACTION_QIYU_ONLINE -> openQiYu()
        }
    }

    /**
     * 启动慢牛在线客服
     */
    fun openCsOnline(params: Map<String, String>? = null) {
        val fragment = fragmentProvider()
        if (!fragment.isAdded) return
        // Tied to the view lifecycle, so the requests below are cancelled when the Fragment's view
        // is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // 紧急场景直接走灾备登录接口；其他场景先取会话，失败后再走灾备登录
            val appScene = params?.get("appScene")
            val isEmergencyScene = appScene == CustomerServiceScene.EMERGENCY.value

            val resource = if (isEmergencyScene) {
                dataRepository.fetchSlowcoachDisasterRecoveryLogin()
            } else {
                val sessionResponse = dataRepository.fetchSlowcoachSession()
                // Throws on cancellation so no fallback login is requested after the view is gone.
                coroutineContext.ensureActive()
                if (sessionResponse is Resource.Success) {
                    sessionResponse
                } else {
                    // Any non-success result, not only errors, falls through to the
                    // disaster-recovery login.
                    dataRepository.fetchSlowcoachDisasterRecoveryLogin()
                }
            }
            coroutineContext.ensureActive()
            if (resource !is Resource.Success) {
                // An empty or blank server message is replaced by the generic connect-failed
                // string.
                val message = resource.message?.takeIf { it.isNotBlank() }
                    ?: fragment.getString(R.string.slowcoach_connect_failed)
                hostAdapter.showToast(message)
                return@launch
            }
            // Data may be null; openSlowcoach then passes null url and token on to the opener.
            openSlowcoach(resource.data, params)
        }
    }

    /**
     * 启动七鱼在线客服
     */
    fun openQiYu() {
        val fragment = fragmentProvider()
        if (!fragment.isAdded) return
        val activity = fragment.requireActivity()

        val source = ConsultSource(Constants.baseHost, activity.getString(R.string.app_name), "")
        // User info must be set before the service screen opens, so the screen is opened only from
        // onSuccess.
        val ysfUserInfo = buildQiYuUserInfo()

        Unicorn.setUserInfo(ysfUserInfo, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                Log.d("----->", "设置七鱼用户信息成功")
                Unicorn.openServiceActivity(activity, "在线客服", source)
            }

            // A failure or exception is only logged, so the user sees no screen and no message.
            override fun onFailed(code: Int) {
                Log.w("----->", "设置七鱼用户信息失败：$code")
            }

            override fun onException(exception: Throwable?) {
                Log.e("----->", "设置七鱼用户信息异常", exception)
            }
        })
    }

    private fun buildQiYuUserInfo(): YSFUserInfo {
        val activity = fragmentProvider().requireActivity()
        val userPO = userViewModel.userPOLiveData.value
        // Falls back to the device id when no user is loaded.
        val mobilePhone = userPO?.phoneRemark ?: Constants.deviceId
        // The same value becomes the Qiyu userId and the suffix of real_name; the literal "error"
        // is used when neither encrypted phone source has a value.
        val phoneCheck = userViewModel.userMaskLiveData.value?.phoneEncrypt
            ?: userViewModel.phoneEncrypt ?: "error"
        val fieldJsonArray = JSONArray()
        val realNameJsonObj = JSONObject()
        realNameJsonObj.put("key", "real_name")
        // For example, app name "X" and phoneCheck "abc" give "APP-X-abc".
        realNameJsonObj.put("value", "APP-${activity.getString(R.string.app_name)}-${phoneCheck}")
        fieldJsonArray.put(realNameJsonObj)
        val mobilePhoneJsonObj = JSONObject()
        mobilePhoneJsonObj.put("key", "mobile_phone")
        mobilePhoneJsonObj.put("value", mobilePhone)
        fieldJsonArray.put(mobilePhoneJsonObj)
        // Serialized as a JSON array of key/value objects, real_name first and mobile_phone
        // second.
        val data = fieldJsonArray.toString()
        Log.d("----->", "用户数据：$data")
        return YSFUserInfo().apply {
            userId = phoneCheck
            this.data = data
        }
    }

    /**
     * 解析慢牛启动参数：
     * - [extendParam] 会话返回的扩展参数（可能为空），字段合并进 slowcoach 参数
     * - [launchParams] 动作卡片配置的 params
     * - `needScanBeforeOpen` 表示打开前是否需要先扫码
     */
    private fun resolveSlowcoachLaunchParams(
        extendParam: JsonObject?,
        launchParams: Map<String, String>?
    ): SlowcoachLaunchParams {
        // Every extend field becomes a string: JSON null gives "", a primitive such as 5 gives
        // "5", and objects or arrays keep their JSON text.
        val onlineCsParams = extendParam?.entrySet()
            ?.associate { (k, element) ->
                k to when {
                    element.isJsonNull -> ""
                    element.isJsonPrimitive -> element.asString
                    else -> element.toString()
                }
            }
            ?.toMutableMap()
            ?: mutableMapOf()
        val mutableParams = launchParams.orEmpty().toMutableMap()
        // toScan=true 表示打开前需先扫码；slowcoach 不需要该标记，这里移除后不透传。
        val needScanBeforeOpen = mutableParams.remove("toScan").equals("true", ignoreCase = true)
        // launchParams 里剩余字段补充到 params 中
        onlineCsParams.putAll(mutableParams)
        return SlowcoachLaunchParams(
            needScanBeforeOpen = needScanBeforeOpen,
            onlineCsParams = onlineCsParams
        )
    }

    /** 启动慢牛，若需要则先拉起扫码界面 */
    private fun openSlowcoach(
        sessionData: SlowcoachSessionDTO.SlowcoachSession?,
        launchParams: Map<String, String>?
    ) {
        val fragment = fragmentProvider()
        if (!fragment.isAdded) return
        val slowcoachLaunchParams = resolveSlowcoachLaunchParams(
            extendParam = sessionData?.extendParam,
            launchParams = launchParams
        )
        // Without a scan, the session opens at once with the merged params.
        if (!slowcoachLaunchParams.needScanBeforeOpen) {
            sessionOpener.open(sessionData?.indexUrl, sessionData?.token, slowcoachLaunchParams.onlineCsParams)
            return
        }
        val context = fragment.requireContext()
        startScanCapture(
            context = context,
            title = "人工换电"
        ) { result ->
            if (result is ScanCaptureResult.Cancelled) {
                Log.d("----->", "取消扫码")
                return@startScanCapture
            }
            // Copied so each scan result starts from the merged params and the shared map is left
            // unchanged.
            val onlineCsParams = slowcoachLaunchParams.onlineCsParams.toMutableMap()
            when (result) {
                is ScanCaptureResult.Cabinet -> {
                    Log.d("----->", "扫码结果：${result.devId} ${result.distance ?: ""}")
                    // These keys overwrite any same-named values from the session or action
                    // params; a missing distance is sent as "".
                    onlineCsParams["cabinetNo"] = result.devId
                    onlineCsParams["distance"] = result.distance ?: ""
                }

                is ScanCaptureResult.PhotoUrl -> {
                    Log.d("----->", "图片结果：${result.url}")
                    // A photo result adds only the image url, with no cabinet number or distance.
                    onlineCsParams["cabinetImg"] = result.url
                }

                // Already returned above; this branch only completes the when.
                ScanCaptureResult.Cancelled -> Unit
            }
            Log.d("----->", "启动 slowcoach 参数：$onlineCsParams")
            sessionOpener.open(sessionData?.indexUrl, sessionData?.token, onlineCsParams)
        }
    }
}
