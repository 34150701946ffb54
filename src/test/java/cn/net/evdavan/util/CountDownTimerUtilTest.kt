/*
 * Pins the strings CountDownTimerUtil makes from millisecond counts.
 */
package cn.net.evdavan.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CountDownTimerUtilTest {

    @Test
    fun countDownTimeRoundsLeftoverSecondsUpAndCarriesIntoHours() {
        // The result reads hours:minutes, with any leftover second rounding the minute up. 1,000
        // ms is one started minute, so 00:01. 3,599,500 ms is 59 min 59.5 s, which rounds to 60
        // min and carries into 01:00. 7,201,000 ms is 120 min 1 s, so 02:01.
        assertEquals("", CountDownTimerUtil.getCountDownTime(null))
        assertEquals("", CountDownTimerUtil.getCountDownTime(0))
        assertEquals("00:01", CountDownTimerUtil.getCountDownTime(1_000))
        assertEquals("01:00", CountDownTimerUtil.getCountDownTime(3_599_500))
        assertEquals("02:01", CountDownTimerUtil.getCountDownTime(7_201_000))
    }

    @Test
    fun timeFormatsShowHoursOnlyWhenThereAreAny() {
        // 3,725,000 ms is 1 h 2 min 5 s, and 9,999 ms drops its fraction to 9 s.
        // formatMillisToTime shows the same 3,725,000 ms as 62 minutes, with no hour field.
        assertEquals("01:02:05", CountDownTimerUtil.formatTime(3_725_000))
        assertEquals("01:05", CountDownTimerUtil.formatTime(65_000))
        assertEquals("00:09", CountDownTimerUtil.formatTime(9_999))
        assertEquals("62:05", CountDownTimerUtil.formatMillisToTime(3_725_000))
    }
}
