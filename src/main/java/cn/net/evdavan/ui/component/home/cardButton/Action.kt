package cn.net.evdavan.ui.component.home.cardButton

/**
 * One order-card button: its type, style, icon and width share default to the type's own.
 */
data class Action(
    val type: ActionType,
    val primary: Boolean = type.primary,
    val iconRes: Int? = type.iconRes,
    val weight: Float = type.weight,
    val textOverride: String? = null,
    val onClick: (() -> Unit)? = null,
)
