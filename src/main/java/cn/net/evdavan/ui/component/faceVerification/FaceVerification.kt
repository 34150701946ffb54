package cn.net.evdavan.ui.component.faceVerification

/**
 * One platform's face check (Ali or Volcengine); reports once through the callback it was given.
 */
interface FaceVerification {
    fun faceVerification()
}
