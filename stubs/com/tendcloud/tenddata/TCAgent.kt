// Stand-in for the TCAgent analytics agent (not on Maven Central): it logs what it was given.
package com.tendcloud.tenddata

import android.content.Context
import android.util.Log

object TCAgent {
    @JvmStatic
    fun init(context: Context, appId: String, channelId: String?) {
        Log.i("TCAgent", "init appId=$appId channelId=$channelId")
    }
}
