/*
 * Shows a map with the location blue dot switched on and may centre the camera on a point passed
 * in the intent. Each lifecycle callback is forwarded to the map view, which the map view
 * requires.
 */
package com.selravia.outman.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_amap_view.*

class AMapViewActivity : BaseActivity() {
    // Assigned in onCreate only after amapView.onCreate, because the map object is read from the
    // view.
    private lateinit var aMap: AMap

    @SuppressLint("WrongConstant")
    private fun initView() {
        val myLocationStyle = MyLocationStyle() //初始化定位蓝点样式类
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(0)
        aMap.myLocationStyle = myLocationStyle //设置定位蓝点的Style
        aMap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // zoomBy changes the zoom relative to the current level rather than setting an absolute
        // level.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(8f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amap_view)
        AvatarHelper.setStatusBarDefaultColor(this)
        amapView.onCreate(savedInstanceState)
        aMap = amapView.map
        initView()
        val serializableExtra = intent.getSerializableExtra("point_array")
        // The safe cast leaves typeArray null if the extra is absent or has another type, and then
        // the camera is not moved. Index 0 is the latitude and index 1 the longitude, in the order
        // the LatLng constructor takes them.
        val typeArray = serializableExtra as? Array<Double>
        if (typeArray != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(typeArray[0], typeArray[1])))
        }
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity's own teardown in super.onDestroy().
        amapView.onDestroy()
        super.onDestroy()
    }

    /**
     * 方法必须重写 ，重写高德地图的onPause方法
     */
    override fun onPause() {
        amapView.onPause()
        super.onPause()
    }

    /**
     * 方法必须重写，重写高德地图的onResume方法
     */
    override fun onResume() {
        amapView.onResume()
        super.onResume()
    }

    /**
     * 方法必须重写，重写高德地图的onSaveInstanceState方法
     */
    override fun onSaveInstanceState(outState: Bundle) {
        amapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
