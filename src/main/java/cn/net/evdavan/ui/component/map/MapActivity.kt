/*
 * Shows a battery and the user's position on one map, both read from the launching intent as
 * LocationDO extras. The map view is attached to the activity lifecycle through an observer it
 * provides. EventProxy, bound to the layout, hands both positions to the navigation helper.
 */
package cn.net.evdavan.ui.component.map

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cn.net.evdavan.R
import cn.net.evdavan.databinding.MapActivityBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.toAppNavigation
import dagger.hilt.android.AndroidEntryPoint

/**
 * 电池位置：地图上标出电池（targetLocation）与当前位置（currentLocation），可导航前往
 */
@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {
    private lateinit var binding: MapActivityBinding
    private var targetLocation: LocationDO? = null
    private var currentLocation: LocationDO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.map_activity)
        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()
        binding.toolbar.setTitle("电池位置")
        binding.toolbar.rlClose.setOnClickListener { finish() }
        // The observer also receives savedInstanceState. It is added after setContentView, once
        // locationMap exists.
        lifecycle.addObserver(binding.locationMap.MapViewLifecycleObserver(binding.locationMap, savedInstanceState))
        // A missing extra, or one of another type, becomes null.
        targetLocation = intent.getSerializableExtra("targetLocation") as? LocationDO
        currentLocation = intent.getSerializableExtra("currentLocation") as? LocationDO
        currentLocation?.let { binding.locationMap.showCurrentLocation(it) }
        // Missing positions become 0.0. For example, without a currentLocation extra the start
        // point is 0.0, 0.0, while the target still comes from its own extra.
        binding.locationMap.showBatteryCoordinates(
            currentLocation?.latitude ?: 0.0, currentLocation?.longitudu ?: 0.0,
            targetLocation?.latitude ?: 0.0, targetLocation?.longitudu ?: 0.0
        )
        binding.locationTv.text = "电池位置"
    }

    inner class EventProxy {
        fun navigation() {
            // Null positions are passed on as null pairs, and a non-null return is shown as a
            // short toast.
            toAppNavigation(
                latLngNow = currentLocation?.latitude to currentLocation?.longitudu,
                latLngTarget = targetLocation?.latitude to targetLocation?.longitudu,
                title = "电池位置"
            )?.let { Toast.makeText(this@MapActivity, it, Toast.LENGTH_SHORT).show() }
        }
    }
}
