/*
 * Base of CosIntentService; injectHilt runs before the push SDK service's own onCreate.
 */
package cn.net.evdavan.service.getui

import cn.net.evdavan.injectHilt
import com.igexin.sdk.GTIntentService

abstract class Hilt_CosIntentService : GTIntentService() {
    override fun onCreate() {
        injectHilt()
        super.onCreate()
    }
}
