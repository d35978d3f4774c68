/*
 * Shows a full-screen Flutter platform view as an empty match-parent RelativeLayout and gives each
 * view its own method channel. Construction sets up the layout, reads the androidAdId creation
 * argument and registers the channel, and dispose removes the handler.
 */
package com.elmezo.shouchaobao.baidu.full

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.elmezo.shouchaobao.R
import com.elmezo.shouchaobao.baidu.BaiduAdConfig

import io.flutter.Log
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class BDFullAdView(
    val context: Context,
    var activity: Activity,
    val messenger: BinaryMessenger,
    val viewId: Int,
    param: Map<String, *>?
) :
    PlatformView, MethodChannel.MethodCallHandler {
    val TAG = "fullAd"
    val content = RelativeLayout(activity)
    lateinit var channel: MethodChannel
    lateinit var topView: RelativeLayout

    /**
     * Runs after the property initializers above it, so content already exists when its layout
     * params are set.
     */
    init {
        content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        topView = LayoutInflater.from(activity)
            .inflate(R.layout.full_top_ad, content, false) as RelativeLayout

        if (param != null) {
            Log.d(TAG, "lalalalallallalalallalallallalallalala======>param==>$param")
        }
        // A null map or a missing key gives the literal string "null", because toString is called
        // on the nullable lookup.
        fetchSplashAD(param?.get("androidAdId").toString())
        // With viewId 3 the name is FULL_AD followed by "_3", so the Dart side must use the same
        // suffix to reach this view.
        channel = MethodChannel(messenger, BaiduAdConfig.FULL_AD + "_$viewId")
        channel.setMethodCallHandler(this)
    }


    override fun getView(): View {
        return content
    }

    override fun dispose() {
        channel.setMethodCallHandler(null)
    }

    private fun fetchSplashAD(id: String) {

    }
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {

        // Only "doAction" is answered, with a null success; every other method gets
        // notImplemented.
        if (call.method == "doAction") {
            System.out.print("lalallala---doAction")
            result.success(null)
        } else {
            result.notImplemented()
        }
    }

}
