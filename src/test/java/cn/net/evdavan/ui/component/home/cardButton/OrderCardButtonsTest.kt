/*
 * Checks OrderButtonMapper, which turns an order into an ordered list of actions with weights. It
 * also checks OrderButtonManager, which puts those actions into a ConstraintLayout row arranged by
 * a Flow. order parses the given fields after rentNo R1 with Gson, and types keeps only each
 * action's type, so button order is compared. The manager test binds twice, to see the row filled
 * and then emptied.
 */
package cn.net.evdavan.ui.component.home.cardButton

import android.app.Application
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buttons an order card shows for the order's state, and how the row is filled and wired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCardButtonsTest {

    private fun order(json: String): OrderListDTO.OrderItem =
        Gson().fromJson("""{"rentNo":"R1",$json}""", OrderListDTO.OrderItem::class.java)

    private fun types(json: String) = OrderButtonMapper.map(order(json)).map { it.type }

    @Test
    fun overdueOrderQuitsOrRenewsAndPayActivateReplacesRenew() {
        // An overdue renting order gets quit then renew. With payActivateRenew, pay-activate takes
        // renew's place, and the temporary power flag puts temporary power between quit and
        // pay-activate.
        assertEquals(listOf(ActionType.QUIT, ActionType.RENEW), types(""""status":"renting","overdue":true"""))
        assertEquals(
            listOf(ActionType.QUIT, ActionType.TEMPORARY_POWER, ActionType.PAY_ACTIVATE),
            types(""""status":"renting","overdue":true,"payActivateRenew":true,"overTempPowerView":{"overTempButton":true}""")
        )
    }

    @Test
    fun freezingWinsOverEveryStatus() {
        // With freezing set, the thaw action is the only one, whatever the status.
        assertEquals(listOf(ActionType.EPIDEMIC_THAW), types(""""status":"returnBattery","freezing":true"""))
    }

    @Test
    fun returningOrderPaysItsPenaltyFirst() {
        // returnPayStatus false puts the penalty payment up as the only action. The second order
        // has no returnPayStatus field and offers only self return.
        assertEquals(listOf(ActionType.PAY_PENALTY), types(""""status":"returnBattery","returnPayStatus":false"""))
        assertEquals(
            listOf(ActionType.RETURN_SELF),
            types(""""status":"returnBattery","returnBatteryShowSelfReturn":true""")
        )
    }

    @Test
    fun rentingWithBothExchangesSharesTheRowAndDropsRenew() {
        val actions = OrderButtonMapper.map(
            order(""""status":"renting","cabinetNoCodeExchangeStatus":1,"selfExchange":true,"servicePeriod":{"remainingServicePeriodMillis":1000}""")
        )
        // The weights add up to 1: deposit takes 0.25 and the two exchanges split the other 0.75,
        // at 0.375 each. Renew is not in the row even though the service period has time left.
        assertEquals(
            listOf(ActionType.DEPOSIT to 0.25f, ActionType.EXCHANGE_NO_CODE to 0.375f, ActionType.EXCHANGE_SELF to 0.375f),
            actions.map { it.type to it.weight }
        )
    }

    @Test
    fun managerReplacesTheRowAndWiresEachButton() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val box = ConstraintLayout(context)
        val flow = Flow(context).apply { id = View.generateViewId() }
        box.addView(flow)
        val clicked = mutableListOf<ActionType>()
        var headerHidden = 0
        // The third argument counts header hides; the trailing lambda records each clicked type.
        val manager = OrderButtonManager(box, flow, { headerHidden++ }) { type, _ -> clicked += type }

        manager.bind(order(""""status":"renting","overdue":true"""))
        val buttons = (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<ActionButton>()
        assertEquals(2, buttons.size)
        // The Flow must reference exactly the added buttons, in the same order.
        assertEquals(buttons.map { it.id }, flow.referencedIds.toList())
        assertEquals(1, headerHidden)
        // The second button is renew, as mapped for an overdue renting order.
        buttons[1].performClick()
        assertEquals(listOf(ActionType.RENEW), clicked)

        // An order with no actions removes every ActionButton and hides the whole box.
        manager.bind(order(""""status":"auditReturnPass""""))
        assertTrue((0 until box.childCount).none { box.getChildAt(it) is ActionButton })
        assertEquals(View.GONE, box.visibility)
    }
}
