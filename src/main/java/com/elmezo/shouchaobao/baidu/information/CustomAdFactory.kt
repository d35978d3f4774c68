/*
 * Builds one CustomAdView for each platform view Flutter creates, passing along the messenger and
 * activity held since construction.
 */
package com.elmezo.shouchaobao.baidu.information

import android.app.Activity
import android.content.Context

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class CustomAdFactory(var messenger: BinaryMessenger, val activity: Activity) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {


    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // A null argument stays null, but a non-map argument fails with ClassCastException when
        // the view reads a key.
        @Suppress("UNCHECKED_CAST")
        val creationParams = args as Map<String, Any>?
        return CustomAdView(context, activity, messenger, viewId, creationParams)
    }
}
