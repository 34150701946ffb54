/*
 * Shows a payment prompt that the user can't dismiss, with a date range, an amount and a pay
 * button whose label counts down the remaining time. The owner supplies the pay and cancel
 * callbacks. onCreate inflates the layout, wires the buttons and starts a one-second
 * CountDownTimer over time milliseconds. When the timer finishes, the dialog dismisses itself, and
 * dismiss in turn stops the timer.
 */
package cn.net.evdavan.ui.component.order.renew

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import cn.net.evdavan.R

class RenewPayDialog(
    context: Context,
    val date: String,
    val money: String,
    val time: Number
) : Dialog(context, R.style.AlertDialog) {
    var countDownTimer: CountDownTimer? = null

    var payButton: TextView? = null

    /**
     * The cancel button calls this. The default does nothing, and the click does not close the
     * dialog by itself.
     */
    var cancel: () -> Unit = {}

    var pay: () -> Unit = {}

    init {
        setCancelable(false)
    }

    /**
     * Stopping the timer here ends further ticks once the dialog closes, whichever path closed it.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.renew_pay_dialog)

        // Turn the year/month markers into slashes, drop the day marker and show the range with a dash
        findViewById<TextView>(R.id.date_value).text =
            date.replace("年", "/")
                .replace("月", "/")
                .replace("日", "")
                .replace("到", "-")

        findViewById<TextView>(R.id.pay_money).text = money

        payButton = findViewById<TextView>(R.id.pay_button)?.also {
            it.setOnClickListener {
                pay()
            }
        }

        findViewById<TextView>(R.id.cancel_button).also {
            it.setOnClickListener {
                cancel()
            }
        }

        countDownTimer = object : CountDownTimer(time.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if(millisUntilFinished < 0) {
                    payButton?.text = "-"
                }

                // Minutes and seconds left within the current hour
                val hh: Long = millisUntilFinished / 1000 / 60 / 60
                // For example, 125000 ms left gives hh 0, mm 2 and ss 5, shown as "支付 02:05".
                // Hours are not shown.
                val mm: Long = millisUntilFinished / 1000 / 60 - hh * 60
                val ss: Long = millisUntilFinished / 1000 - hh * 60 * 60 - mm * 60
                payButton?.text = "支付 " + (if (mm < 10) "0" + mm else "" + mm) +
                        ":" + (if (ss < 10) "0" + ss else "" + ss)
            }

            override fun onFinish() {
                dismiss()
            }
        }.also {
            it.start()
        }
    }
}
