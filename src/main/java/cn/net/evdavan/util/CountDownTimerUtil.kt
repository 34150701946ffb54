/*
 * Formats millisecond counts as clock strings and drives Android CountDownTimer instances that
 * report through one callback shape (isCountDown, cost, cnt). startCountDown replaces
 * countDownTimer. delayStartCountDown first runs delayTimer for the part below a whole minute, and
 * when that timer finishes it calls startCountDown. cancelCountDown stops both timers.
 */
package cn.net.evdavan.util

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Description: 倒计时工具
 */
class CountDownTimerUtil() {

    var countDownTimer: CountDownTimer? = null
    var delayTimer: CountDownTimer? = null

    companion object {

        /**
         * 获取倒计时时间（小时：分钟）
         * @param [count] 倒计时剩余毫秒数
         */
        fun getCountDownTime(count: Long?): String {
            if (count == null || count <= 0) {
                return ""
            }
            // Sub-second milliseconds are dropped here, then a leftover partial minute rounds
            // minutes up; e.g. 3,661,000 ms gives hours 1, leaveCnt 61 and minutes 2, so "01:02".
            val cnt = count.div(1000)
            var hours = cnt.div(3600)
            val leaveCnt = cnt.minus(hours.times(60 * 60))
            var minutes = leaveCnt.div(60)
            if (leaveCnt.minus(minutes.times(60)) > 0) {
                minutes += 1
            }
            // Rounding up can reach 60: 3,599,500 ms gives 59 minutes plus 59 seconds, which
            // rounds to 60 and carries to "01:00".
            if (minutes >= 60) {
                minutes -= 60
                hours += 1
            }
            return "${if (hours < 10) {
                "0$hours"
            } else {
                hours
            }}:${if (minutes < 10) {
                "0$minutes"
            } else {
                minutes
            }}"
        }

        fun formatMillisToTime(duration: Long): String {
            // Minutes are not capped at 59, so 3,725,000 ms gives "62:05".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60

            return String.format("%02d:%02d", minutes, seconds)
        }

        // method to convert the milliseconds
        fun formatTime(milliSeconds: Long): String {
            // Hours appear only when non-zero: 3,725,000 ms gives "01:02:05", 65,000 gives "01:05"
            // and 5,000 gives "00:05".
            val seconds = (milliSeconds / 1000).toInt()
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val secs = seconds % 60
            // Format the seconds into hours, minutes, and seconds.
            return if (hours > 0) {
                String.format(
                    "%02d:%02d:%02d", hours, minutes, secs
                )
            } else {
                if (minutes > 0) {
                    String.format("%02d:%02d", minutes, secs)
                } else {
                    String.format("00:%02d", secs)
                }
            }
        }

    }

    /**
     * 开始倒计时
     *
     * @param [countDownNum] 倒计时时间
     * @param [interval] 倒计时间隔
     */
    fun startCountDown(
        countDownNum: Long,
        interval: Long,
        callback: (isCountDown: Boolean, cost: String, cnt: Long?) -> Unit
    ) {
        // Cancelling first keeps at most one countDownTimer running, including when this is called
        // again from DelayStartCountDownTimer.onFinish.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = StartCountDownTimer(countDownNum, interval, callback)
        countDownTimer?.start()
    }

    /**
     * 取消/结束倒计时
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        delayTimer?.cancel()
        delayTimer = null
    }

    private inner class StartCountDownTimer(
        countDownNum: Long,
        interval: Long,
        private val callback: (isCountDown: Boolean, cost: String, cnt: Long?) -> Unit
    ) :
        CountDownTimer(countDownNum, interval) {

        override fun onTick(millisUntilFinished: Long) {
            // Each tick passes the remaining milliseconds with isCountDown true and an empty cost.
            callback(true, "", millisUntilFinished)
        }

        override fun onFinish() {
            callback(false, "请结束用车", 0L)
        }
    }

    // Add delay before start count down.
    fun delayStartCountDown(
        countDownNum: Long,
        interval: Long,
        callback: (isCountDown: Boolean, cost: String, cnt: Long?) -> Unit
    ) {
        // The delay is the part below a whole minute: 150,000 ms gives 30,000.
        val delayCnt: Long = countDownNum.rem(60000)
        delayTimer?.cancel()
        delayTimer = DelayStartCountDownTimer(delayCnt, interval, countDownNum, callback)
        delayTimer?.start()
    }

    private inner class DelayStartCountDownTimer(
        private val countDownNum: Long,
        private val interval: Long,
        private val totalCountDownNum: Long,
        private val callback: (isCountDown: Boolean, cost: String, cnt: Long?) -> Unit
    ) :
        CountDownTimer(countDownNum, interval) {
        private var isDelay = false

        override fun onTick(millisUntilFinished: Long) {
            // isDelay stays false during ticks, so callers see isCountDown false. cnt starts at
            // totalCountDownNum and falls by the elapsed time; e.g. 20,000 left of 30,000 with a
            // total of 150,000 reports 140,000.
            callback(isDelay, "", millisUntilFinished.plus(totalCountDownNum).minus(countDownNum))
        }

        override fun onFinish() {
            // The flag makes the main countdown start only once, with the full totalCountDownNum.
            if (!isDelay) {
                isDelay = true
                startCountDown(totalCountDownNum, interval, callback)
            }
        }
    }

}
