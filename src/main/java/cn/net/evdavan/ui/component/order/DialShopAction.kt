package cn.net.evdavan.ui.component.order

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.permissionx.guolindev.PermissionX

class DialShopAction(
    private val thisShow: MaterialDialog,
    private val fragment: PlaceOrderFragment,
    private val title: String
) : (MaterialDialog) -> Unit {
    /**
     * The shop phone is read before the permission prompt. The dialer opens whether or not CALL_PHONE
     * is granted (ACTION_DIAL needs no permission), and the deposit selection is reset either way.
     */
    override fun invoke(dialog: MaterialDialog) {
        val shopPhone = fragment.placeOrderViewModel.selectShop.value?.leadingPhone
        PermissionX.init(fragment.requireActivity())
            .permissions(Manifest.permission.CALL_PHONE)
            .onForwardToSettings(SettingsRedirect)
            .request { _, _, _ ->
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$shopPhone"))
                fragment.requireActivity().startActivity(intent)
                // 打开拨打电话之后无论是否打开，都需要重置选择
                fragment.resetDepositSelectType()
            }
        // This dismisses the stored dialog right away, without waiting for the permission result.
        thisShow.dismiss()
    }
}
