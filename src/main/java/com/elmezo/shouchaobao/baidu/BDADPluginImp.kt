/*
 * Registers the three ad platform-view factories under the view type names from BaiduAdConfig.
 * Dart views that request those types are then built by the matching factory. Each factory
 * receives the engine's messenger and the given activity.
 */
package com.elmezo.shouchaobao.baidu

import android.app.Activity

import com.elmezo.shouchaobao.baidu.banner.BdAdFactory
import com.elmezo.shouchaobao.baidu.full.BdFullAdFactory
import com.elmezo.shouchaobao.baidu.information.CustomAdFactory

import io.flutter.embedding.engine.plugins.FlutterPlugin

object BDADPluginImp {
    fun registerWith(binding: FlutterPlugin.FlutterPluginBinding, activity: Activity) {
        binding.platformViewRegistry
            .registerViewFactory(BaiduAdConfig.BANNER_AD, BdAdFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry
            .registerViewFactory(BaiduAdConfig.FULL_AD, BdFullAdFactory(binding.binaryMessenger,activity))
        binding.platformViewRegistry
            .registerViewFactory(BaiduAdConfig.INFORMATION_AD, CustomAdFactory(binding.binaryMessenger,activity))
    }
}
