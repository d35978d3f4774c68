/*
 * Checks under Robolectric that the app starts MainApplication, that the launcher opens
 * MainActivity with a "bannerAd" view factory on its engine, that the "init_event" channel calls
 * TCAgent.init with the manifest's channel only for the method init_event, and what getChannelName
 * returns for a real, a null and an unresolvable context.
 */
package com.elmezo.shouchaobao

import android.content.ContextWrapper
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun appStartCreatesMainApplication() {
        assertTrue(app is MainApplication)
    }

    @Test
    fun launcherStartsMainActivityWithThePluginAdded() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertNotNull(activity.flutterEngine!!.platformViewRegistry.getFactory("bannerAd"))
    }

    @Test
    fun initEventInitsTCAgentWithTheManifestChannelAndIgnoresOtherMethods() {
        val messenger = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor
        // TCAgent.init logs under the tag "TCAgent" here, so the lambda rereads ShadowLog on each
        // call and the two checks below each see the log as it stands at that moment.
        val logged = { ShadowLog.getLogsForTag("TCAgent").map { it.msg } }
        messenger.send("init_event", MethodCall("other", null))
        assertEquals(emptyList<String>(), logged())
        messenger.send("init_event", MethodCall("init_event", null))
        assertEquals(listOf("init appId=YOUR_TALKINGDATA_APP_ID channelId=official"), logged())
    }

    @Test
    fun channelNameIsTheManifestsElseNullForNoContextAndUnknownWhenTheLookUpFails() {
        val activity = MainActivity()
        assertEquals("official", activity.getChannelName(app))
        assertNull(activity.getChannelName(null))
        // Only getPackageName is changed, so looking up this package's metadata fails and
        // getChannelName must answer "Unknown" instead of throwing.
        val notInstalled = object : ContextWrapper(app) {
            override fun getPackageName() = "no.such.app"
        }
        assertEquals("Unknown", activity.getChannelName(notInstalled))
    }
}
