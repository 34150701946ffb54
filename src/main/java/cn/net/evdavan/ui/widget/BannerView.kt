/*
 * A Banner typed to BannerInfo items with its own ImageAdapter, which loads each item's imageUrl
 * into its page's ImageView through Glide.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import cn.net.evdavan.repository.entity.dto.BannerDTO
import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * A looping picture banner of the server's banners; BannerViewBuilder drives it.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Banner<BannerDTO.BannerInfo, BannerView.ImageAdapter>(context, attrs, defStyleAttr) {

    /** Loads each banner's picture into its page. */
    class ImageAdapter(list: List<BannerDTO.BannerInfo>) : BannerImageAdapter<BannerDTO.BannerInfo>(list) {
        override fun onBindView(holder: BannerImageHolder, data: BannerDTO.BannerInfo, position: Int, size: Int) {
            // Glide is keyed on the view, so a reused page drops its earlier load when it gets a
            // new one.
            Glide.with(holder.imageView).load(data.imageUrl).into(holder.imageView)
        }
    }
}
