/*
 * Extension helpers that act through the fragment's userViewModel and userCenterViewModel.
 * initView starts its requests without waiting for them, while showChangeModelDialog suspends on
 * the dialog's answer inside the fragment's lifecycleScope.
 */
package cn.net.evdavan.ui.component.usercenter

import androidx.lifecycle.lifecycleScope
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.dialog.changeBatteryModelDialogCoroutine
import kotlinx.coroutines.launch

/**
 * 数据填充：有登录用户时拉取实名状态、余额、卡券数量、扩展项，以及换电池类型入口和换型号配置
 */
fun initView(fragment: UserCenterFragment) = with(fragment) {
    if (!userViewModel.isUserExist()) return@with
    // This is set only after the user check, so it stays unchanged when nobody is logged in.
    isInitUser = true
    userViewModel.fetchUserCertificationStatus()
    userViewModel.fetchUserBalance()
    userViewModel.fetchUserCouponCount()
    userViewModel.fetchExtendInfo()
    userCenterViewModel.fetchBatteryTypeSwitch()
    userCenterViewModel.fetchUnifiedConfig()
}

/**
 * 更换电池型号：按个人中心的统一配置提示，选择"去更换"后签署换型号协议
 */
fun UserCenterFragment.showChangeModelDialog() {
    val config = userCenterViewModel.unifiedConfig.value
    lifecycleScope.launch {
        // The dialog suspends until it is answered. A config that has not loaded yet leaves both
        // title and content null.
        val (change, _) = requireActivity().changeBatteryModelDialogCoroutine(config?.title, config?.content, "取消")
        if (change) {
            // A missing rentNo argument is passed on as an empty string.
            ChangeModelAgreementDialog(ChangeBatteryModalSourceTypeEnum.USER_CENTER, args.rentNo ?: "")
                .show(parentFragmentManager, "changeModelAgreement")
        }
    }
}
