/*
 * Builds an order card's remaining or overdue period text and marks each number with an
 * OrderCardNumberSpan. servicePeriodParts splits a duration into units, and countdownType picks
 * the one countdown the order's status allows. periodRemainingMillis reads a fixed snapshot or a
 * live end time against elapsed realtime. orderServicePeriodText combines these and reuses the
 * previous text when nothing changed.
 */
package cn.net.evdavan.ui.component.home

import android.content.Context
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus

/** Splits a duration into its non-zero day/hour/minute parts, or seconds below one minute. */
fun servicePeriodParts(millis: Long): List<Pair<Long, String>> {
    // Under a minute shows whole seconds, at least 1, so 999 ms gives 1 and 59,999 gives 59; zero
    // falls through to 0 minutes.
    if (millis in 1..<60_000) {
        return listOf((millis / 1_000).coerceAtLeast(1) to "秒")
    }
    val minutes = millis / 60_000
    if (minutes == 0L) return listOf(0L to "分")
    // For example, 90,061,000 ms is 1501 minutes, which gives 1 day, 1 hour and 1 minute; zero
    // parts are dropped, so exactly 2 hours yields only hours.
    val days = minutes / 1_440
    val hours = minutes / 60 % 24
    val remainingMinutes = minutes % 60
    return listOf(
        days to "天",
        hours to "时",
        remainingMinutes to "分"
    ).filter { it.first > 0 }
}

val OrderListDTO.OrderItem.countdownType: OrderCountdownType?
    get() = when {
        combineStatus == OrderState.REVIEWED_WAIT_PAY -> OrderCountdownType.PAYMENT
        combineStatus == OrderState.RETURN_APPLY -> OrderCountdownType.RETURN_BATTERY
        combineStatus == OrderState.DEPOSIT && depositPeriod?.showType == "countdown" ->
            OrderCountdownType.DEPOSIT

        servicePeriod?.showType == "countdown" -> OrderCountdownType.SERVICE
        else -> null
    }

fun OrderListDTO.OrderItem.periodRemainingMillis(
    showType: String?,
    snapshotMillis: Long?,
    type: OrderCountdownType = OrderCountdownType.SERVICE
): Long? = when (showType) {
    "duration" -> snapshotMillis
    "countdown" -> if (countdownType != type) {
        null
    } else {
        periodCountdownEndTime?.minus(SystemClock.elapsedRealtime())?.coerceAtLeast(0)
            ?: snapshotMillis
    }

    else -> null
}

fun Context.orderServicePeriodText(
    order: OrderListDTO.OrderItem,
    previous: CharSequence? = null
): CharSequence? {
    val builder = StringBuilder()
    // Character ranges of each number in builder, later turned into spans.
    val numbersStart = mutableListOf<IntRange>()

    fun appendNumber(value: String) {
        val start = builder.length
        builder.append(value)
        numbersStart += start until builder.length
    }

    if (order.overdue) {
        val overdue = order.overdueDuration ?: return null
        if (overdue.days == null && overdue.hours == null) return null
        val days = overdue.days ?: 0
        val hours = overdue.hours ?: 0
        if (days < 0 || hours !in 0..<24) return null

        builder.append(getString(R.string.home_service_period_overdue))
        // Zero days hides the day part but keeps the hours, so 0 days and 0 hours still reads 0
        // 小时.
        if (days > 0) {
            appendNumber("$days")
            builder.append(" 天 ")
        }
        if (hours > 0 || days == 0) {
            appendNumber("$hours")
            builder.append(" 小时")
        }
        if (order.isShowOverdueFine) {
            builder.append(getString(R.string.home_service_period_penalty))
            appendNumber("￥${order.overdueFine?.toDouble()?.toMoney() ?: "- -"}")
        }
    } else {
        val servicePeriod = order.servicePeriod ?: return null
        val millis = order.periodRemainingMillis(
            servicePeriod.showType,
            servicePeriod.remainingServicePeriodMillis
        ) ?: return null
        if (millis < 0) return null
        builder.append(getString(R.string.home_service_period_remaining))
        for ((value, unit) in servicePeriodParts(millis)) {
            appendNumber(value.toString())
            builder.append(" $unit ")
        }
    }

    val text = builder.toString()
    // The same previous instance is returned when both the text and the span count match, so spans
    // are not rebuilt on every tick.
    if (previous is Spanned && previous.toString() == text &&
        previous.getSpans(0, previous.length, OrderCardNumberSpan::class.java).size == numbersStart.size
    ) {
        return previous
    }
    return SpannableStringBuilder(text).apply {
        for (range in numbersStart) {
            // range.last + 1 turns the inclusive range into the exclusive end that setSpan
            // expects.
            setSpan(OrderCardNumberSpan(this@orderServicePeriodText), range.first, range.last + 1, 0x21)
        }
    }
}
