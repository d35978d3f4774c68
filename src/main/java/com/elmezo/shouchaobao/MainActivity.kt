/*
 * Hosts the Flutter UI and, when the engine is configured, sets up an "init_event" method channel
 * and adds the ad plugin. A call named "init_event" on that channel starts TalkingData analytics.
 * It does so with a channel id read from the app's manifest meta-data, and any other method name
 * is answered with notImplemented.
 */
package com.elmezo.shouchaobao

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import com.elmezo.shouchaobao.baidu.BDADPlugin
import com.tendcloud.tenddata.TCAgent

import io.flutter.Log
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {

    var CHANNEL = "init_event"
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        initData(flutterEngine)
        flutterEngine.plugins.add(BDADPlugin())

        Log.d("adView ","FlutterActivity configureFlutterEngine====>")
    }

    private fun initData(flutterEngine: FlutterEngine){
        // Only a method named the same as the channel is handled, so Dart must invoke "init_event"
        // on the "init_event" channel.
        MethodChannel(flutterEngine.dartExecutor, CHANNEL).setMethodCallHandler{call, result ->
            if(call.method == CHANNEL){
                init()
                // init runs synchronously, so Dart's future completes only after TCAgent.init has
                // returned.
                result.success(null)
            } else {
                result.notImplemented()
            }
        }

    }

    private fun init() {


        Log.d("adView ","third init====>")
        //获取渠道id
        var channelId = getChannelName(getContext().applicationContext)
        // channelId is "Unknown" when the manifest has no usable TD_CHANNEL_ID, so init always
        // receives a non-empty id here.
        TCAgent.init(getContext().applicationContext, "YOUR_TALKINGDATA_APP_ID", channelId);

    }


    /**
     * Reads TD_CHANNEL_ID from the manifest meta-data. Returns null only for a null context, and
     * "Unknown" when the lookup fails or the value is missing or empty.
     */
    fun getChannelName(ctx : Context?) :String? {
        if (ctx == null) {
            return null
        }
        // Starting empty means an app without meta-data skips the assignment and still reaches the
        // "Unknown" fallback below.
        var channelName :String? = ""
        try {
            //获取渠道名称
            val appInfo = ctx.packageManager
                .getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            if (appInfo != null && appInfo.metaData != null) {
                val appMetaData = appInfo.metaData
                //第一个参数对应标签值AndroidManifest.xml中的name
                channelName = appMetaData["TD_CHANNEL_ID"]?.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // isEmpty covers both null and "", e.g. a missing key gives null through ?.toString().
        if(TextUtils.isEmpty(channelName)){
            channelName = "Unknown"
        }
        return channelName
    }
}
