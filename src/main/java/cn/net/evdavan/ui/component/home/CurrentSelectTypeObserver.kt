/*
 * A new map mode highlights its own icon, hides the sheet and reloads the map.
 */
package cn.net.evdavan.ui.component.home

internal class CurrentSelectTypeObserver(private val receiver: HomeFragment) :
    (HomeShowType) -> Unit {
    override fun invoke(p1: HomeShowType) {
        receiver.observeShowType(p1)
    }

}
