/*
 * Wraps a BannerView with chainable setters and passes start, stop and destroy straight through.
 * One page listener, added at construction, records the selected position in currentIndex and
 * forwards it to the current change callback.
 */
package cn.net.evdavan.ui.widget

import cn.net.evdavan.repository.entity.dto.BannerDTO
import com.youth.banner.listener.OnPageChangeListener

/**
 * Sets a BannerView up with its banners and listeners and runs its auto-loop; currentIndex is the
 * banner now shown.
 */
class BannerViewBuilder(private val bannerView: BannerView) {

    var currentIndex = 0
        private set

    /**
     * Does nothing by default, so page changes before a listener is set are only recorded.
     */
    private var onChange: (Int) -> Unit = {}

    init {
        bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) {
                currentIndex = position
                onChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    fun setBannerAdapter(list: List<BannerDTO.BannerInfo>): BannerViewBuilder {
        // A new list starts again from its first banner, so the index is reset before the adapter
        // is swapped.
        currentIndex = 0
        bannerView.setAdapter(BannerView.ImageAdapter(list))
        return this
    }

    fun setOnClickBannerListener(listener: (Int) -> Unit): BannerViewBuilder {
        bannerView.setOnBannerListener { _, position -> listener(position) }
        return this
    }

    fun setOnChangeBannerListener(listener: (Int) -> Unit): BannerViewBuilder {
        onChange = listener
        return this
    }

    fun start() {
        bannerView.start()
    }

    fun stop() {
        bannerView.stop()
    }

    fun destroy() {
        bannerView.destroy()
    }
}
