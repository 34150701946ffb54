/*
 * Reacts to a scanned QR result: a cabinet code asks the order view model to load that cabinet's
 * shop info, a missing scanner is ignored, and any other code shows a toast.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

class OpenScanListener(private val proxy: PlaceOrderFragment.ClickProxy) : QrScannerListener {
    override fun result(detail: QrDetail) {
        when (detail) {
            is QrDetail.NoScanner -> {
            }
            is QrDetail.Cabinet -> {
                // A cabinet result with null data is dropped silently.
                detail.data?.run {
                    proxy.fragment.placeOrderViewModel.fetchShopInfoForCabinetCard(this)
                }
            }
            else -> {
                proxy.fragment.toast("请扫描正确的换电柜二维码")
            }
        }

    }
}
