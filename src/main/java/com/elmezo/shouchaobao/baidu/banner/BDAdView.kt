/*
 * Flutter platform view for a banner ad slot. It builds a RelativeLayout container that fills the
 * width and wraps its height, reads the placement id from the creation arguments and opens a
 * method channel unique to this view. The channel name joins the banner view type and the view id;
 * for example, view 3 listens on "bannerAd_3", so Dart must use that name to reach this instance.
 * dispose detaches the channel handler but leaves the container as it is.
 */
package com.elmezo.shouchaobao.baidu.banner

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.elmezo.shouchaobao.baidu.BaiduAdConfig

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class BDAdView(context: Context, activity: Activity, messenger: BinaryMessenger, viewId :Int ,args: Map<String, Any>?) : PlatformView,MethodChannel.MethodCallHandler {


    val TAG =  "AdView"

    val content :RelativeLayout
    val context: Context
    val messenger: BinaryMessenger
    val viewId: Int
    var activity :Activity

    var channel: MethodChannel


    init{
        this.context = context
        this.messenger = messenger
        this.viewId = viewId
        this.activity = activity

        // The container is built on the activity rather than on the context argument.
        this.content = RelativeLayout(activity)
        this.content.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))

        // If args is null or lacks "androidAdId", toString on the null value gives the text "null"
        // instead of throwing.
        val adPlaceID = args?.get("androidAdId").toString()
        bindBannerView(activity,adPlaceID)

        channel = MethodChannel(messenger, BaiduAdConfig.BANNER_AD+"_" + viewId)
        channel.setMethodCallHandler(this)


    }

    override fun getView(): View {
       return content
    }

    override fun dispose() {
        // Clearing the handler stops Dart calls on this view's channel from reaching a disposed
        // view.
        channel.setMethodCallHandler(null)
    }



    private fun bindBannerView(context: Activity,adPlaceId : String){

        val layoutParams =  RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)//设置布局在父容器顶部显示

    }

    /**
     * Only "doAction" is recognised; any other method name gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
//        flutter部分接收到后操作
        if (call.method == "doAction") {
            System.out.print("lalallala---doAction")
            result.success(null)
        } else {
            result.notImplemented()
        }
    }

}
