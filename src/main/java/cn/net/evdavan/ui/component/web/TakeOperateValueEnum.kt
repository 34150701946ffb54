package cn.net.evdavan.ui.component.web

/**
 * 取电相关 H5 参数值：blockOrderDialogConfirm 选了退租、取电成功后回首页
 */
enum class TakeOperateValueEnum(val value: String) {
    OFF_LEASE("offLease"),
    HOME("home"),
}
