/*
 * Application class that installs MultiDex as soon as the base context is attached, then hands the
 * application context to BaiduAdConfig.initAd during onCreate.
 */
package com.elmezo.shouchaobao

import android.content.Context

import androidx.multidex.MultiDex

import com.elmezo.shouchaobao.baidu.BaiduAdConfig

import io.flutter.app.FlutterApplication

class MainApplication : FlutterApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        BaiduAdConfig.initAd(applicationContext)
    }
}
