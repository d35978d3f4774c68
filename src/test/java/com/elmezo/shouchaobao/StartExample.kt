/*
 * Walks through startup as the Dart side would and prints each outcome instead of asserting. It
 * builds MainActivity, sends init_event and echoes what TCAgent logged. It then makes one view
 * from each of the three factories and calls doAction on each view's channel. Last, it builds both
 * test screens and reports whether R.id.ad_p is in their layout.
 */
package com.elmezo.shouchaobao

import android.view.View
import android.view.ViewGroup
import com.elmezo.shouchaobao.baidu.BaiduAdConfig
import com.elmezo.shouchaobao.baidu.TestActivity
import com.elmezo.shouchaobao.baidu.TestFullActivity
import io.flutter.plugin.common.MethodCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The start example: it does the Dart side's part and prints what came back. Run: mvn -B test -Dtest=StartExample */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("started ${activity.javaClass.simpleName} in ${activity.application.javaClass.simpleName}")
        val engine = activity.flutterEngine!!
        println("init_event replied: ${engine.dartExecutor.send("init_event", MethodCall("init_event", null))}")
        ShadowLog.getLogsForTag("TCAgent").forEach { println("TCAgent got: ${it.msg}") }

        // forEachIndexed numbers the views 0, 1 and 2 in list order, and each channel name is the
        // view type, an underscore and the id.
        listOf(BaiduAdConfig.BANNER_AD, BaiduAdConfig.FULL_AD, BaiduAdConfig.INFORMATION_AD).forEachIndexed { viewId, viewType ->
            val view = engine.platformViewRegistry.getFactory(viewType)!!
                .create(activity, viewId, mapOf("androidAdId" to "example-$viewType"))
            val root = view.getView() as ViewGroup
            println("$viewType #$viewId: ${view.javaClass.simpleName}, root ${root.javaClass.simpleName} with ${root.childCount} children")
            // The information view is disposed before its channel is called, so the printout shows
            // its child count and the channel's reply after disposal.
            if (viewType == BaiduAdConfig.INFORMATION_AD) {
                view.dispose()
                println("  disposed: ${root.childCount} children, channel: ${engine.dartExecutor.send("${viewType}_$viewId", MethodCall("doAction", null))}")
            } else {
                // print keeps the line open, so anything the handler writes to standard output
                // appears before the reply.
                print("  doAction on ${viewType}_$viewId printed: ")
                val reply = engine.dartExecutor.send("${viewType}_$viewId", MethodCall("doAction", null))
                println(", replied: $reply")
            }
        }

        for (screen in listOf(TestActivity::class.java, TestFullActivity::class.java)) {
            val shown = Robolectric.buildActivity(screen).setup().get()
            println("${screen.simpleName}: ad_p found = ${shown.findViewById<View>(R.id.ad_p) != null}")
        }
    }
}
