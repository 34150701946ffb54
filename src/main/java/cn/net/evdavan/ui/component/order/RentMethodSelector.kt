/*
 * Turns a picked list position into the rent method at that index of the rent type's method list;
 * an out-of-range position throws.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType

class RentMethodSelector(
    private val proxy: PlaceOrderFragment.ClickProxy,
    private val rentType: RentType
) : (String, Int) -> Unit {
    override fun invoke(label: String, position: Int) {
        proxy.fragment.placeOrderViewModel.setSelectRentMethod(rentType.rentMethodList[position])
    }
}
