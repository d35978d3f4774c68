/*
 * Creates a BDAdView for each banner platform view Flutter requests. It passes on the activity and
 * messenger captured at registration, and the creation arguments are decoded with
 * StandardMessageCodec.
 */
package com.elmezo.shouchaobao.baidu.banner

import android.app.Activity
import android.content.Context

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * 广告容器数据
 */
class BdAdFactory(val messenger: BinaryMessenger, val activity: Activity) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {

        // The unchecked cast accepts null but throws ClassCastException if Dart sends arguments
        // that are not a map.
        return  BDAdView(context,activity, messenger,viewId,args as Map<String, Any>?)

    }



}
