/*
 * A map view built on the AMap texture view that shows the user's location, places shop-outlet and
 * battery-cabinet markers, and passes marker and map taps to lambda listeners that callers assign.
 * Location updates arrive through updateLocation, which stores the city and the last LocationDO.
 * addBikeCabinetMarkersToMap later reads both to measure distances and to decide whether to
 * reframe the camera. Each add call rebuilds the marker lists and pairs every marker with its
 * data, so onMarkerClick can find that data by marker id, with the marker's period value telling
 * the two kinds apart. The nested observer forwards create, resume, pause and destroy from a host
 * Lifecycle to the map view.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.RouteSearch

class CosMapView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    TextureMapView(context, attributeSet), LifecycleObserver, AMap.OnMarkerClickListener,
    GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener {

    /**
     * Forwards lifecycle events from a host Lifecycle to the given map view, so the map is only
     * driven once this observer has been added to that Lifecycle; the start and stop hooks do
     * nothing.
     */
    inner class MapViewLifecycleObserver(
        private val cosMapView: CosMapView, private val savedInstanceState: Bundle?
    ) :
        LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun create() {
            // Runs at ON_CREATE, so the map is created with the Bundle captured at construction
            // before ON_RESUME reaches onResume.
            cosMapView.onCreate(savedInstanceState)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            cosMapView.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            cosMapView.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            cosMapView.onDestroy()
        }
    }

    /**
     * Enlarges a selected cabinet marker to 1.4 times its size over 1 ms; markerUnClickAnimation
     * below scales it back to 1.0.
     */
    private val markerClickAnimation =
        ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f).apply {
            setDuration(1L)
            fillMode = 1
        }
    private val markerUnClickAnimation =
        ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f).apply {
            setDuration(1L)
            fillMode = 1
        }
    /**
     * True while the camera shows a position from a failed location fix (non-zero errorCode). It
     * stops repeated recentering on each failing update, and it makes showCurrentLocation move to
     * the given coordinates.
     */
    private var isCityCenterLocation = false
    private var geoSearchMarker: Marker? = null
    private var nearestMarker: Marker? = null
    private var currentMarker: Marker? = null
    /**
     * Point the camera moved to for a search; it is the distance origin for cabinet markers while
     * isGeoSearchMoveMap is set.
     */
    private var moveMapEndLatLng: LatLng? = null
    /**
     * Set by callers before a search move. addBikeCabinetMarkersToMap reads it to measure from
     * moveMapEndLatLng and to bypass the city check, then clears it.
     */
    var isGeoSearchMoveMap = false
    private val myLocationStyle: MyLocationStyle = MyLocationStyle()
    /**
     * Ensures only the first successful fix moves the camera.
     */
    private var isFirstLocation: Boolean = true
    /**
     * markerList holds the markers that removeMarker deletes; the two pair lists below link each
     * marker to its data for tap lookups.
     */
    private var markerList: MutableList<Marker> = mutableListOf()
    private var shopOutletList: List<Pair<Marker, List<ShopOutlet>>> = listOf()
    private var bikeCabinetList: MutableList<Pair<Marker, List<BikeCabinet>>> = mutableListOf()
    private var locationDO: LocationDO? = null
    /**
     * Filled once, from the first location with a non-blank city; later compared with each
     * location's city to decide whether cabinet loading may reframe the camera.
     */
    private var currentCity: String = ""
    private var routeSearch: RouteSearch
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Re-entry guard for addBikeCabinetMarkersToMap: true while a run is in progress, and reset on
     * every exit after it is set.
     */
    private var isAddMarkerFinish = false
    /**
     * Position of the nearest-cabinet label: the last entry whose cabinets include one with
     * bestNear true, or else the first entry in the list.
     */
    private var nearestCabinetLatLng: LatLng? = null

    init {


        // Updates every 2000 ms; the style object is kept so updateLocation and
        // showCurrentLocation can change its type and apply it again.
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(1)
        map.isMyLocationEnabled = true
        myLocationStyle.showMyLocation(true)
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255))
        myLocationStyle.strokeWidth(2.toFloat())
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180))
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_location))
        map.myLocationStyle = myLocationStyle
        map.animateCamera(CameraUpdateFactory.zoomTo(14f))

        // Both style files are read fully from assets during construction; a missing asset throws
        // here, and the view then fails to build.
        map.setCustomMapStyle(
            CustomMapStyleOptions().setEnable(true)
                .setStyleData(context.assets.open("style.data").use { it.readBytes() })
                .setStyleExtraData(context.assets.open("style_extra.data").use { it.readBytes() })
        )
        map.uiSettings.isZoomControlsEnabled = false
        map.setOnMapLoadedListener {
        }
        // This view handles its own marker and map clicks and republishes them through the lambda
        // listeners.
        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
        map.uiSettings.setLogoBottomMargin(20)
        routeSearch = RouteSearch(context)
        geocoderSearch = GeocodeSearch(context)
        geocoderSearch?.setOnGeocodeSearchListener(this)
    }

    /**
     * Replaces the geoSearchMarker reference, so removeGeoSearchMarker only removes the most
     * recent pin.
     */
    private fun addGeoSearchMarker(latLng: LatLng) {
        geoSearchMarker = map.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        )
    }

    fun removeGeoSearchMarker() {
        geoSearchMarker?.remove()
        geoSearchMarker = null
    }

    /**
     * Null coordinates fall back to 0.0. Trace of fixes fail, fail, succeed, fail: the first
     * failure moves the camera and sets the flag, the second does not move it, the success moves
     * it only if it is the first successful fix and clears the flag, and the last failure moves it
     * again.
     */
    fun updateLocation(locationDO: LocationDO) {
        if (currentCity.isBlank()) {
            currentCity = locationDO.city ?: ""

        }
        this.locationDO = locationDO
        if (locationDO.errorCode == 0) {
            if (isFirstLocation) {
                isFirstLocation = false
                moveToLocation(locationDO.latitude ?: 0.0, locationDO.longitudu ?: 0.0)
                map.setMyLocationStyle(myLocationStyle.myLocationType(1))
            } else {
                map.setMyLocationStyle(myLocationStyle.myLocationType(0))
            }
            isCityCenterLocation = false
        } else {
            if (!isCityCenterLocation) {
                moveToLocation(locationDO.latitude ?: 0.0, locationDO.longitudu ?: 0.0)
            }
            isCityCenterLocation = true
        }
    }

    /**
     * With a fallback position active, recenters on the given coordinates (null gives 0.0);
     * otherwise it reapplies type 1 and resets zoom to 14 without using the coordinates passed in.
     */
    fun showCurrentLocation(locationDO: LocationDO?) {
        if (isCityCenterLocation) {
            moveToLocation(locationDO?.latitude ?: 0.0, locationDO?.longitudu ?: 0.0)
        } else {
            map.setMyLocationStyle(myLocationStyle.myLocationType(1))
            map.moveCamera(CameraUpdateFactory.zoomTo(14f))
        }
    }

    fun moveToLocation(latitude: Double, longitude: Double, zoomSize: Float = 14f, isSearchMap: Boolean = false) {
        val latLng = LatLng(latitude, longitude)
        // Tilt and bearing are both set to 10 degrees.
        val position = CameraPosition(latLng, zoomSize, 10f, 10f)
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        if (isSearchMap) {
            moveMapEndLatLng = latLng
            // The pin is added 200 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({ addGeoSearchMarker(latLng) }, 200L)
        }
    }

    /**
     * Receives the data list paired with a tapped marker, or null when no pair matches.
     */
    var markerShopOutletListener: (List<ShopOutlet>?) -> Unit = { _ -> }
    var markerBikeCabinetListener: (List<BikeCabinet>?) -> Unit = { _ -> }
    var mapClickWithoutMarkerListener: () -> Unit = { }

    /**
     * A single MarkerOptions is reused for every outlet: each position call changes it just before
     * addMarker. Null coordinates throw through the !! operator. markerList is replaced by these
     * markers only, while bikeCabinetList is left as it was.
     */
    fun addShopOutletMarkersToMap(list: List<Pair<Pair<Double?, Double?>, List<ShopOutlet>>>) {
        currentMarker = null
        removeMarker()
        val marker = MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromView(CosCoordinateView(context, R.drawable.home_shopoutlet)))
        }
        shopOutletList = list.map {
            val markerOption = marker.position(LatLng(it.first.first!!, it.first.second!!))
                .period(22).zIndex(0.5f)
            map.addMarker(markerOption) to it.second
        }
        markerList = shopOutletList.map {
            it.first
        }.toMutableList()
    }

    /**
     * A spot with several cabinets gets the room icons, a single cabinet gets the cabinet icons.
     * The empty check comes first, so an empty list shows gray even though isCabinetError is true
     * for it; the warning icon is shared by both cases.
     */
    private fun createCoordinateView(
        onlineCabinetList: List<BikeCabinet>,
        isCabinetError: Boolean,
        hasMultiple: Boolean
    ): CosCoordinateView {

        val view = if (hasMultiple) {

            if (onlineCabinetList.isEmpty()) {
                CosCoordinateView(context, R.drawable.home_electric_room_gray)
            } else {
                if (isCabinetError) {
                    CosCoordinateView(context, R.drawable.home_electric_cabinet_warning)
                } else {
                    CosCoordinateView(context, R.drawable.home_electric_room_normal)
                }
            }

        } else {

            if (onlineCabinetList.isEmpty()) {
                CosCoordinateView(context, R.drawable.home_electric_cabinet_gray)
            } else {
                if (isCabinetError) {
                    CosCoordinateView(context, R.drawable.home_electric_cabinet_warning)
                } else {
                    CosCoordinateView(context, R.drawable.home_electric_cabinet_normal)
                }
            }

        }
        return view
    }

    /**
     * Only when the nearest cabinet is more than 500 m from the origin does the camera fit both
     * points, with 320 px padding, after 200 ms. For example, 800 m reframes the map and 300 m
     * leaves it alone. shortestLatLng is only set when an origin exists, so currentLatLng is never
     * null here.
     */
    private fun animateCameraToBounds(
        shortestDistance: Float,
        shortestLatLng: LatLng?,
        currentLatLng: LatLng?
    ) {
        if (shortestDistance > 500f && shortestLatLng != null) {
            val latLngBounds = LatLngBounds.builder()
            latLngBounds.include(currentLatLng)
            latLngBounds.include(shortestLatLng)
            Handler(Looper.getMainLooper()).postDelayed({
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds.build(), 320
                    )
                )
            }, 200L)
        }
    }

    /**
     * canContinue is checked before starting, before each entry and after each later stage. When
     * it returns false, the markers added so far are removed and the method returns. The old
     * markers were already removed, so an aborted run leaves no cabinet markers on the map.
     */
    fun addBikeCabinetMarkersToMap(
        list: List<Pair<Pair<Double?, Double?>, List<BikeCabinet>>>,
        isAvailableCabinet: Boolean = false,
        isShowCabinetCount: Boolean = true,
        canContinue: () -> Boolean = { true }
    ) {
        if (isAddMarkerFinish) return
        if (!canContinue()) return
        isAddMarkerFinish = true
        val currentLat = locationDO?.latitude
        val currentLong = locationDO?.longitudu
        // Distance origin: the search point during a search move, else the last location, else
        // null, which means no distance is measured and the camera is not fitted.
        val currentLatLng =
            if (isGeoSearchMoveMap && moveMapEndLatLng != null) moveMapEndLatLng else if (currentLat != null && currentLong != null) LatLng(
                currentLat, currentLong
            ) else null
        nearestCabinetLatLng = null
        currentMarker = null
        // An empty list returns before removing the old markers, so the previous cabinet markers
        // stay on the map while the selection is cleared.
        if (list.isEmpty()) {
            isAddMarkerFinish = false
            return
        }
        removeMarker()
        bikeCabinetList.clear()
        // The first cabinet measured replaces these starting values; later ones only when nearer.
        var shortestDistance = Float.MAX_VALUE
        var shortestLatLng: LatLng? = null
        val markerList = mutableListOf<Marker>()
        val bikeCabinetList = mutableListOf<Pair<Marker, List<BikeCabinet>>>()
        list.forEachIndexed { index, id ->
            val (latLngPair, bikeCabinetList1) = id
            if (!canContinue()) {
                markerList.forEach {
                    it.remove()
                }
                isAddMarkerFinish = false
                return
            }
            // The marker uses the pair's coordinates, while the distance below uses the first
            // cabinet's manual coordinates. When an origin exists, each entry's cabinet list must
            // be non-empty, because index 0 is read.
            val latLng = LatLng(latLngPair.first ?: 0.0, latLngPair.second ?: 0.0)
            val onlineCabinetList = mutableListOf<BikeCabinet>().apply {
                bikeCabinetList1.forEach {
                    // Keeps cabinets whose available() is true, or all of them when
                    // isAvailableCabinet is set.
                    if (it.available() || isAvailableCabinet) add(it)
                }
            }
            // true when every online cabinet reports an error
            val cabinetPairData = if (onlineCabinetList.isNotEmpty()) {
                // A null status counts as no error, so [true, null] gives false.
                onlineCabinetList.all {
                    it.cabinetErrorStatus ?: false
                }
            } else {
                true
            }
            val view = createCoordinateView(
                onlineCabinetList,
                cabinetPairData,
                bikeCabinetList1.size > 1
            )
            // Badge text is the sum of useNum over the online cabinets, with null counted as 0:
            // useNum 3 and null give "3". No badge is set when there are no online cabinets or
            // isShowCabinetCount is false.
            val showCabinetList = onlineCabinetList.takeIf { it.isNotEmpty() && isShowCabinetCount }
            showCabinetList?.let {
                var sum = 0
                it.forEach { cabinet ->
                    sum += cabinet.useNum ?: 0
                }
                view.setShowCount(sum.toString())
            }

            with(bikeCabinetList1.any { it.bestNear == true }) {
                if (this) nearestCabinetLatLng = latLng else if (index == 0 && nearestCabinetLatLng == null) nearestCabinetLatLng =
                    latLng
            }
            currentLatLng?.also {
                val cabinetLatLng = LatLng(
                    bikeCabinetList1[0].latitudeManual ?: 0.0,
                    bikeCabinetList1[0].longitudeManual ?: 0.0
                )
                val distance =
                    AMapUtils.calculateLineDistance(currentLatLng, cabinetLatLng)
                if (distance < shortestDistance) {
                    shortestDistance = distance
                    shortestLatLng = cabinetLatLng
                }
            }

            // Period 21 tags cabinet markers for onMarkerClick.
            val marker = map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .period(21)
            )
            bikeCabinetList.add(marker to bikeCabinetList1)
            markerList.add(marker)
        }

        if (!canContinue()) {
            markerList.forEach {
                it.remove()
            }
            isAddMarkerFinish = false
            return
        }
        // The fields are filled only after the loop finishes, so a run that stops early never
        // publishes part of a list.
        this.bikeCabinetList = bikeCabinetList
        this.markerList = markerList
        isAddMarkerFinish = false
        if (!canContinue()) {
            removeMarker()
            this.bikeCabinetList.clear()
            return
        }
        // nearestCabinetLatLng is non-null here: the list is non-empty, and index 0 sets it when
        // no entry is flagged.
        addMapNearestCabinet()
        if (!canContinue()) {
            removeMarker()
            this.bikeCabinetList.clear()
            removeNeatestMarker()
            return
        }

        //如果当前选中城市和实际定位所在的城市不一致并且不是选中搜索地点，则不调整地图显示范围
        if ((currentCity == locationDO?.city || isGeoSearchMoveMap)) {

            if (isGeoSearchMoveMap) isGeoSearchMoveMap = false

            //如果是添加电桩时，最近的marker和当前位置距离大于指定距离，把当前位置和电桩marker同时显示
            animateCameraToBounds(shortestDistance, shortestLatLng, currentLatLng)

        }
    }

    /**
     * Removes the previous label, then adds a text marker anchored 2.9 icon-heights above the
     * cabinet point and raised above the other markers.
     */
    private fun addMapNearestCabinet() {
        removeNeatestMarker()
        val nearestTextView = TextView(context)
        val px12 = getDp(12f).toInt()
        val px6 = getDp(6f).toInt()
        nearestTextView.text = "距离最近"
        nearestTextView.setTextColor(Color.WHITE)
        nearestTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        nearestTextView.setBackgroundResource(R.drawable.home_route_time)
        nearestTextView.gravity = Gravity.CENTER_HORIZONTAL
        nearestTextView.setPadding(px12, px6, px12, px6)
        nearestMarker = map.addMarker(
            MarkerOptions()
                .position(nearestCabinetLatLng)
                .icon(BitmapDescriptorFactory.fromView(nearestTextView))
                .anchor(0.5f, 2.9f)
        )
        nearestMarker?.setToTop()
    }

    /**
     * Only markers in markerList are removed; the pair lists keep their entries until the next add
     * call replaces them.
     */
    fun removeMarker() {
        markerList.forEach {
            it.remove()
        }
        markerList = mutableListOf()
    }

    fun removeNeatestMarker() {
        nearestMarker?.remove()
    }

    /**
     * For period 21, this hides the nearest label, shrinks the previous selection, reports the
     * cabinets, and enlarges the marker only if it is newly selected, so tapping the same marker
     * again reports it again without animating. Period 22 only reports outlets. Other markers do
     * nothing. Returning true consumes the tap, so the map's default marker handling does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        when (marker?.period) {
            21 -> {
                removeNeatestMarker()
                val flag = currentMarker != marker
                if (flag) {
                    currentMarker?.setAnimation(markerUnClickAnimation)
                    currentMarker?.startAnimation()
                }
                currentMarker = marker
                val pair = bikeCabinetList.find { it.first.id == marker?.id }
                markerBikeCabinetListener.invoke(pair?.second)
                marker.takeIf { flag }?.apply {
                    this.setAnimation(markerClickAnimation)
                    this.startAnimation()
                }
            }
            22 -> {
                val pair = shopOutletList.find { it.first.id == marker?.id }
                markerShopOutletListener(pair?.second)
            }
        }
        return true
    }

    /**
     * Fires on taps that miss every marker. It deselects the current marker and restores the
     * nearest label that a cabinet tap hid.
     */
    override fun onMapClick(latLng: LatLng?) {
        mapClickWithoutMarkerListener.invoke()
        resetCurrentClickMarker()
        addMapNearestCabinet()
    }

    fun resetCurrentClickMarker() {
        currentMarker?.setAnimation(markerUnClickAnimation)
        currentMarker?.startAnimation()
        currentMarker = null
    }

    /**
     * Straight-line distance in metres from the last location, truncated to Int: 1234.7 becomes
     * 1234. It returns 0 when any coordinate is missing, which is the same value as a zero
     * distance.
     */
    fun getDistance4CurrentCabinet(cabinetLat: Double?, cabinetLong: Double?): Int {
        val currentLat = locationDO?.latitude
        val currentLong = locationDO?.longitudu
        return if (currentLat != null && currentLong != null && cabinetLat != null && cabinetLong != null) {
            AMapUtils.calculateLineDistance(
                LatLng(currentLat, currentLong), LatLng(
                    cabinetLat, cabinetLong
                )
            ).toInt()
        } else {
            0
        }
    }

    /**
     * Any coordinate equal to 0.0 cancels the call. Only the end point gets a marker, and it is
     * not in markerList, so removeMarker leaves it. The camera fits both points after 1000 ms.
     */
    fun showBatteryCoordinates(
        startLat: Double,
        startLong: Double,
        endLat: Double,
        endLong: Double
    ) {
        if (startLat == 0.0 || startLong == 0.0 || endLat == 0.0 || endLong == 0.0) return
        val startLatLng = LatLng(startLat, startLong)
        val endLatLng = LatLng(endLat, endLong)
        val options =
            MarkerOptions().icon(BitmapDescriptorFactory.fromView(CosCoordinateView(context, R.drawable.battery_location)))
                .position(endLatLng)
        map.addMarker(options)
        Handler(Looper.getMainLooper()).postDelayed({
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.builder()
                        .include(startLatLng)
                        .include(endLatLng).build(), 320
                )
            )
        }, 1000L)
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
    }

}
