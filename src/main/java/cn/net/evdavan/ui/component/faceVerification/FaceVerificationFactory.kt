/*
 * Turns a callback-based face check into one suspending call that returns an AuthenticationDO. The
 * platform type picks which SDK wrapper to build. That wrapper's faceVerification() starts inside
 * suspendCancellableCoroutine, and its result callback resumes the caller.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.app.Activity
import android.util.Log

import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.suspendCancellableCoroutine

object FaceVerificationFactory {

    suspend operator fun invoke(
        activity: Activity,
        faceVerificationInfo: FaceVerificationInfoDTO.FaceVerificationInfo
    ): AuthenticationDO {

        // The caller stays suspended until a wrapper calls back or the else branch resumes
        // directly. The null second argument to resume adds no cancellation handler.
        return  suspendCancellableCoroutine { continuation ->

            val ab = AtomicBoolean(false) // 回调只有一次
            // ab lets only the first callback resume. A repeated report is dropped, because
            // resuming the continuation twice would throw.
            when (faceVerificationInfo.platformType) {
                FacePlatformType.ALI_FACE -> { // 阿里
                    Log.d("----->", "区分人脸核验 -- 启动阿里有源")
                    AliSourceAuthentication(activity, faceVerificationInfo) {
                        if (ab.compareAndSet(false, true))
                            continuation.resume(it, null)
                    }.faceVerification()
                }

                FacePlatformType.VOLCENGINE_FACE_NO_ORIGIN -> { // 火山无源
                    Log.d("----->", "区分人脸核验 -- 启动火山有源/无源")
                    VolcengineNoSourceAuthentication(activity, faceVerificationInfo) {
                        if (ab.compareAndSet(false, true))
                            continuation.resume(it, null)
                    }.faceVerification()
                }

                // Both Volcengine types build the same class, which reads platformType itself to
                // choose its credential set.
                FacePlatformType.VOLCENGINE_FACE_HAVE_ORIGIN -> { // 火山有源
                    Log.d("----->", "区分人脸核验 -- 启动火山有源/无源")
                    VolcengineNoSourceAuthentication(activity, faceVerificationInfo) {
                        if (ab.compareAndSet(false, true))
                            continuation.resume(it, null)
                    }.faceVerification()
                }

                // An unknown or missing platform launches no SDK and ends as a failed check.
                else -> continuation.resume(
                    AuthenticationDO(result = false, message = "不支持的人脸核验类型"), null
                )
            }
        }
    }
}
