package cn.net.evdavan.ui.component.certification

/** Which side of the ID card a photo is. */
enum class CertificationPhotoType {
    Positive, Back
}
