package cn.net.evdavan.repository.entity.dto

/**
 * What a scanned code turned out to be; data is the scanned content (null when nothing was scanned).
 */
sealed class QrDetail(val data: String?) {
    /** A code the server did not classify. */
    class BaseQr(data: String?) : QrDetail(data)
    class Cabinet(data: String?) : QrDetail(data)
    class Battery(data: String?) : QrDetail(data)
    class Bike(data: String?) : QrDetail(data)
    class Recommend(data: String?) : QrDetail(data)
    class NoCodeExchange(data: String? = null) : QrDetail(data)
    class Extend(data: String?, val validTime: String? = null, val concessionNo: String? = null) : QrDetail(data)
    /** The user left the scanner without scanning. */
    class NoScanner : QrDetail(null)
    /** The scan gave nothing usable. */
    class None(data: String? = null) : QrDetail(data)
}
