/*
 * Shows a Flutter platform view that inflates an ad item layout into a white, match-parent
 * RelativeLayout and keeps references to its image and text views. Construction calls initView
 * first, which sets up the layout and registers a per-view method channel, then passes the
 * androidAdId creation argument to createCustomAd. Dispose clears the layout and the handler, and
 * calls that arrive before dispose all get notImplemented.
 */
package com.elmezo.shouchaobao.baidu.information

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.elmezo.shouchaobao.R
import com.elmezo.shouchaobao.baidu.BaiduAdConfig

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class CustomAdView(val context: Context, var activity: Activity, val messenger: BinaryMessenger, val viewId: Int, param: Map<String, *>?) :
    PlatformView, MethodChannel.MethodCallHandler {
    val TAG = "CustomAdView"
    val contentView: RelativeLayout = RelativeLayout(activity)
    lateinit var channel: MethodChannel

    lateinit var imgAd: ImageView
    lateinit var imgAdBanner: ImageView
    lateinit var imgAdIcon: ImageView
    lateinit var title: TextView
    lateinit var dec: TextView

    /**
     * Must run before anything touches the lateinit views or channel, which is why init calls it
     * first.
     */
    private fun initView() {
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.setBackgroundColor(activity.resources.getColor(R.color.wiht))
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.custom_item_ad, contentView, true)

        imgAd = view.findViewById(R.id.ad_image)
        imgAdBanner = view.findViewById(R.id.ad_banner)
        imgAdIcon = view.findViewById(R.id.ad_icon)
        title = view.findViewById(R.id.ad_title)
        dec = view.findViewById(R.id.ad_dec)
        // With viewId 5 the name is INFORMATION_AD followed by "_5", which the Dart side must
        // match.
        channel = MethodChannel(messenger, BaiduAdConfig.INFORMATION_AD + "_$viewId")
        channel.setMethodCallHandler(this)
    }

    /**
     * Runs after the property initializers above it, so contentView exists before initView
     * configures it.
     */
    init {
        initView()
        // A null map or a missing key gives the literal string "null".
        createCustomAd(param?.get("androidAdId").toString())
    }

    override fun getView(): View {
        return contentView
    }


    private fun createCustomAd(id: String) {
    }

    override fun dispose() {
        // Drops the inflated children and the channel handler when Flutter disposes the view.
        contentView.removeAllViews()
        channel.setMethodCallHandler(null)
    }

    /**
     * No method is handled, so every call gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        result.notImplemented()
    }

}
