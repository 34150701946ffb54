package cn.net.evdavan.library.utils

/**
 * 输入校验：手机号、真实姓名、身份证号
 */
object MatchUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val NAME = Regex("^[\\u4e00-\\u9fa5]{2,20}$")
    private val ID_NUMBER = Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")
    private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val ID_CHECK_CODES = "10X98765432"

    /** 11位大陆手机号 */
    fun isPhoneNum(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    /** 2-20个汉字 */
    fun isCorrectName(name: String?): Boolean = name != null && NAME.matches(name)

    /** 18位居民身份证号，含出生日期格式与末位校验码 */
    fun isCertificationIDNumber(id: String?): Boolean {
        if (id == null || !ID_NUMBER.matches(id)) return false
        val sum = (0 until 17).sumOf { (id[it] - '0') * ID_WEIGHTS[it] }
        return ID_CHECK_CODES[sum % 11] == id[17].uppercaseChar()
    }
}
