package cn.net.evdavan.library.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import java.math.BigDecimal
import java.math.RoundingMode

/** dp -> px */
val Number.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/** px -> dp */
val Number.px: Float
    get() = toFloat() / Resources.getSystem().displayMetrics.density

@JvmName("dpOf")
fun getDp(value: Number): Float = value.dp

@JvmName("dpOfReceiver")
fun Number.getDp(): Float = dp

/** 金额：最多两位小数，去掉末尾的0；没有金额时为 "0" */
@JvmName("toMoneyOf")
fun Number?.toMoney(): String =
    BigDecimal(this?.toString() ?: "0").setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

fun toMoney(value: Number?): String = value.toMoney()

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
