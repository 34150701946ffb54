package cn.net.evdavan.ui.component.home.cardButton

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * Fills an order card's button row from OrderButtonMapper: old buttons go, one ActionButton per
 * action is added and chained by the Flow; the row hides when there is none.
 */
class OrderButtonManager(
    private val cardButtonBox: ConstraintLayout,
    private val actionButtonFlow: Flow,
    private val hideHeaderRenew: () -> Unit,
    private val onAction: (ActionType, OrderListDTO.OrderItem) -> Unit,
) {

    fun bind(order: OrderListDTO.OrderItem): List<Action> {
        (cardButtonBox.childCount - 1 downTo 0)
            .map { cardButtonBox.getChildAt(it) }
            .filterIsInstance<ActionButton>()
            .forEach { cardButtonBox.removeView(it) }

        val actions = OrderButtonMapper.map(order).map { action ->
            action.copy(onClick = { onAction(action.type, order) })
        }
        val ids = actions.map { action ->
            val button = ActionButton(cardButtonBox.context)
            button.id = View.generateViewId()
            cardButtonBox.addView(button)
            button.bind(action)
            button.id
        }
        actionButtonFlow.referencedIds = ids.toIntArray()
        cardButtonBox.visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE
        // The row's own renew/pay-activate button makes the header's renew entry redundant.
        if (actions.any { it.type == ActionType.RENEW || it.type == ActionType.PAY_ACTIVATE }) {
            hideHeaderRenew()
        }
        return actions
    }
}
