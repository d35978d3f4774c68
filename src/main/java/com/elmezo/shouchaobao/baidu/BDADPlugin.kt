/*
 * Flutter plugin that keeps the engine binding from onAttachedToEngine and registers the ad
 * platform-view factories through BDADPluginImp on the first activity attach. That registration
 * uses the stored binding and the new activity. Reattach and detach callbacks only replace or
 * clear mActivity, and the factories keep the activity they were given at registration.
 */
package com.elmezo.shouchaobao.baidu

import android.app.Activity
import android.content.Context
import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class BDADPlugin : FlutterPlugin, ActivityAware {

    private var mFlutterPluginBinding: FlutterPlugin.FlutterPluginBinding? = null

    private var applicationContext: Context? = null

    private var mActivity: Activity? = null


    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        mActivity = binding.activity
        Log.e("FlutterUnionadPlugin->", "onAttachedToActivity")
        // The !! requires onAttachedToEngine to have run before this call, otherwise it throws
        // NullPointerException.
        BDADPluginImp.registerWith(mFlutterPluginBinding!!, mActivity!!)

    }

    /**
     * Factories are not registered again here, so views created later still use the activity
     * captured in onAttachedToActivity.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        mActivity = binding.activity
        Log.e("FlutterUnionadPlugin->", "onReattachedToActivityForConfigChanges")
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.e("FlutterUnionadPlugin->", "onAttachedToEngine")

        applicationContext = flutterPluginBinding.applicationContext
        mFlutterPluginBinding = flutterPluginBinding
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {

    }

    override fun onDetachedFromActivityForConfigChanges() {
        mActivity = null
        Log.e("FlutterUnionadPlugin->", "onDetachedFromActivityForConfigChanges")
    }

    override fun onDetachedFromActivity() {
        mActivity = null
        Log.e("FlutterUnionadPlugin->", "onDetachedFromActivity")
    }





}
