/*
 * Wraps a render-version check as a no-argument lambda that asks the fragment whether cabinet
 * markers may still render for that version.
 */
package cn.net.evdavan.ui.component.home

internal class CabinetMarkersRenderCheck(
    private val fragment: HomeFragment,
    private val renderVersion: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.canRenderCabinetMarkers(renderVersion)
    }
}
