package cn.net.evdavan.ui.component.home

/**
 * What a fragment inside one of the home bottom sheets hears of the sheet's state and sliding.
 */
interface IBottomSheetCallback {
    fun onStateChanged(newState: Int)
    fun onSlide(slideOffset: Float)
}
