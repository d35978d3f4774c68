/*
 * Holds the view type names that the factory registration and the per-view channel names share. It
 * also provides the hook called from Application.onCreate, which looks up the current process
 * name.
 */
package com.elmezo.shouchaobao.baidu

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object BaiduAdConfig {

    val BANNER_AD ="bannerAd"
    val FULL_AD ="fullAd"
    val INFORMATION_AD ="information"

    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds the entry whose pid equals this process's pid, and returns null if no listed entry
        // matches.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }
    fun initAd(context: Context?){
        val processName = getProcessName(context)
        // True only in the process named exactly after the package, which is the default name of
        // an app's main process.
        val isMainProcess = "com.elmezo.shouchaobao" == processName
    }
}
