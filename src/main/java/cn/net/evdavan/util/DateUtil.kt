/*
 * Formats the current time, or a date a number of days or months from today, in the China locale.
 */
package cn.net.evdavan.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {

    /**
     * Creates a new SimpleDateFormat on each call, because one instance is not safe to share
     * across threads.
     */
    private fun format(pattern: String, date: Date = Date()): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** 2024-01-31 08:05:09 */
    fun getCurrentDateTime(): String = format("yyyy-MM-dd HH:mm:ss")

    /** 01-31 08:05（数据刷新时间） */
    fun getCurrentDate2(): String = format("MM-dd HH:mm")

    /** 2024.01.31（租期开始） */
    fun getCurrentDateFormat(): String = format("yyyy.MM.dd")

    /** 租期结束日：type 0 按天、1 按月，从今天起加 num 个单位 */
    fun getEndDateFormat(type: Int, num: Int): String {
        val calendar = Calendar.getInstance()
        // Any type other than 0 counts as months. Adding a month clamps the day, so from January
        // 31 with num 1 the result is the last day of February.
        calendar.add(if (type == 0) Calendar.DAY_OF_MONTH else Calendar.MONTH, num)
        return format("yyyy.MM.dd", calendar.time)
    }
}
