/*
 * Names the three face verification platforms a check can run on.
 */
package cn.net.evdavan.ui.component.faceVerification

/**
 * 人脸核验平台
 */
enum class FacePlatformType {
    ALI_FACE,
    VOLCENGINE_FACE_NO_ORIGIN,
    VOLCENGINE_FACE_HAVE_ORIGIN
}
