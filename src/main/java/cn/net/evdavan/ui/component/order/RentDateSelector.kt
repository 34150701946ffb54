/*
 * Turns a picked list position into a rent date by adding it to the shared minimum, e.g. min 3 and
 * position 2 select 5.
 */
package cn.net.evdavan.ui.component.order

import kotlin.jvm.internal.Ref

class RentDateSelector(
    private val proxy: PlaceOrderFragment.ClickProxy,
    private val min: Ref.IntRef
) : (String, Int) -> Unit {
    override fun invoke(label: String, position: Int) {
        proxy.fragment.placeOrderViewModel.setSelectRentDate(min.element + position)
    }
}
