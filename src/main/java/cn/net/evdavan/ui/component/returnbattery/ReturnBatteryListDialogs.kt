/*
 * Builds two bottom-sheet lists for returning a battery, laid out in code with no layout resource:
 * one lists cabinets for a self-service return and the other lists shops for a hand-in return.
 * Both use the same two row builders, which add a tappable TextView to a vertical LinearLayout and
 * send taps to caller lambdas. A place row turns the place's coordinates and address into a
 * MapNavigationDO. The shop list also runs a one-second CountDownTimer that shows the time left.
 * When the timer ends it dismisses the sheet and calls countDownFinish. The timer is cancelled on
 * cancel, on dismiss and at the start of each new showDialog.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.OrderUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/** One row of a list: the place, its address and distance; tapping it navigates there. */
private fun LinearLayout.addPlaceRow(name: String?, address: String?, distance: Double?, onClick: () -> Unit) {
    addView(TextView(context).apply {
        // Shows the name on the first line and the address plus the converted distance on the
        // second. A null name or address shows as empty text.
        text = "${name.orEmpty()}\n${address.orEmpty()}  ${OrderUtil.distanceConvert(distance)}"
        setPadding(48, 24, 48, 24)
        setOnClickListener { onClick() }
    })
}

private fun LinearLayout.addButton(text: String, onClick: () -> Unit) {
    addView(TextView(context).apply {
        this.text = text
        setPadding(48, 32, 48, 32)
        setOnClickListener { onClick() }
    })
}

/**
 * 自助还电: cabinets that take the battery back; a row starts navigation, the button scans a
 * cabinet to return at.
 */
class ReturnBatteryCabinetListDialog(context: Context) : BottomSheetDialog(context) {

    fun showDialog(
        list: List<BikeCabinet>,
        navigation: (MapNavigationDO) -> Unit,
        scanReturn: () -> Unit
    ) {
        // Each call replaces the whole content view, so the sheet shows only the list passed this
        // time.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "可还电电柜"; setPadding(48, 32, 48, 16) })
            list.forEach { cabinet ->
                addPlaceRow(cabinet.name, cabinet.address, cabinet.distance) {
                    navigation(MapNavigationDO(cabinet.latitudeManual, cabinet.longitudeManual, cabinet.address))
                }
            }
            addButton("扫码还电", scanReturn)
        })
        show()
    }
}

/**
 * 人工还电: shops that take the battery back within the time left; a row starts navigation,
 * the button confirms the battery was handed in. When the time runs out countDownFinish runs.
 */
class ReturnBatteryShopListDialog(context: Context) : BottomSheetDialog(context) {

    private var timer: CountDownTimer? = null

    fun showDialog(
        list: List<ShopOutlet>,
        remainTime: Long?,
        showReturnButton: Boolean,
        navigation: (MapNavigationDO) -> Unit,
        countDownFinish: () -> Unit,
        returnBattery: () -> Unit
    ) {
        val remain = TextView(context).apply { setPadding(48, 32, 48, 16) }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(remain)
            list.forEach { shop ->
                addPlaceRow(shop.name, shop.address, shop.distance) {
                    navigation(MapNavigationDO(shop.latitude, shop.longitude, shop.address))
                }
            }
            if (showReturnButton) addButton("确认归还", returnBattery)
        })
        // An earlier showDialog's timer is cancelled first, so it cannot later dismiss this sheet
        // or run a stale countDownFinish.
        timer?.cancel()
        // A null remainTime runs no timer and hides the text. Otherwise the text refreshes every
        // 1000 ms; for example, remainTime 90000 gives about 90 updates before onFinish.
        timer = if (remainTime == null) null else object : CountDownTimer(remainTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remain.text = "请在 ${CountDownTimerUtil.formatTime(millisUntilFinished)} 内到网点归还电池"
            }

            override fun onFinish() {
                dismiss()
                countDownFinish()
            }
        }.start()
        setOnCancelListener { timer?.cancel() }
        remain.visibility = if (remainTime == null) View.GONE else View.VISIBLE
        show()
    }

    /**
     * Overridden so every way of closing the sheet, including the onFinish path, stops the
     * countdown before the dialog goes away.
     */
    override fun dismiss() {
        timer?.cancel()
        super.dismiss()
    }
}
