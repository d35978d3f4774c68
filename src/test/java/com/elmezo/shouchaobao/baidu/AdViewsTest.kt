/*
 * Exercises the three ad platform views that BDADPlugin registers, mostly through the engine a
 * real MainActivity builds. Views come from the registry's factories with an "androidAdId"
 * argument. The doAction handling is checked by capturing what the handlers print to standard
 * output. One test drives its own engine on a bare Activity to cover when the factories appear and
 * what detaching clears.
 */
package com.elmezo.shouchaobao.baidu

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.elmezo.shouchaobao.MainActivity
import com.elmezo.shouchaobao.R
import com.elmezo.shouchaobao.baidu.banner.BDAdView
import com.elmezo.shouchaobao.baidu.banner.BdAdFactory
import com.elmezo.shouchaobao.baidu.full.BDFullAdView
import com.elmezo.shouchaobao.baidu.full.BdFullAdFactory
import com.elmezo.shouchaobao.baidu.information.CustomAdFactory
import com.elmezo.shouchaobao.baidu.information.CustomAdView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewsTest {

    /**
     * Lazy, so the activity is built on first use; JUnit makes a fresh instance per test, so tests
     * never share an activity or its channels.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val engine by lazy { activity.flutterEngine!! }

    private fun create(viewType: String, viewId: Int) = engine.platformViewRegistry.getFactory(viewType)!!
        .create(activity, viewId, mapOf("androidAdId" to "slot"))

    /**
     * Redirects System.out to an autoflushing buffer while the method is sent to each channel in
     * turn. It restores the stream in finally, so a failing send cannot leave output captured. It
     * returns everything printed, in channel order.
     */
    private fun printedBy(method: String, vararg channels: String): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            channels.forEach { engine.dartExecutor.send(it, MethodCall(method, null)) }
        } finally {
            System.setOut(out)
        }
        return buffer.toString()
    }

    @Test
    fun pluginRegistersTheThreeViewTypesOnceAttachedToAnActivityAndClearsItOnDetach() {
        // A plain Activity that is never set up, so only this test's engine and plugin take part.
        val host = Robolectric.buildActivity(Activity::class.java).get()
        val engine = FlutterEngine(host)
        val plugin = BDADPlugin()
        engine.plugins.add(plugin)
        // Null before attachToActivity shows the factories are registered on activity attach, not
        // on engine attach.
        assertNull(engine.platformViewRegistry.getFactory("bannerAd"))
        engine.attachToActivity(host)
        assertTrue(engine.platformViewRegistry.getFactory("bannerAd") is BdAdFactory)
        assertTrue(engine.platformViewRegistry.getFactory("fullAd") is BdFullAdFactory)
        assertTrue(engine.platformViewRegistry.getFactory("information") is CustomAdFactory)
        engine.detachFromActivity()
        // mActivity is private, so reflection is the only way to see that onDetachedFromActivity
        // set it to null.
        val activityField = BDADPlugin::class.java.getDeclaredField("mActivity").apply { isAccessible = true }
        assertNull(activityField.get(plugin))
    }

    @Test
    fun bannerViewsFillTheWidthAndAnswerDoActionEachOnItsOwnChannel() {
        val banner = create("bannerAd", 1)
        create("bannerAd", 2)
        assertTrue(banner is BDAdView)
        assertEquals(MATCH_PARENT, banner.getView().layoutParams.width)
        assertEquals(WRAP_CONTENT, banner.getView().layoutParams.height)
        // Each channel prints once, so the output is that string twice; the second view shows that
        // ids keep the channels apart.
        assertEquals("lalallala---doAction".repeat(2), printedBy("doAction", "bannerAd_1", "bannerAd_2"))
        // Any method other than doAction prints nothing.
        assertEquals("", printedBy("other", "bannerAd_1"))
    }

    @Test
    fun fullViewFillsItsPlaceInflatesTopViewWithoutAddingItAndAnswersDoAction() {
        val full = create("fullAd", 3) as BDFullAdView
        assertEquals(MATCH_PARENT, full.content.layoutParams.height)
        // topView is inflated but has no parent, and content has no children, so nothing is shown
        // inside the full view.
        assertNull(full.topView.parent)
        assertEquals(0, full.content.childCount)
        assertEquals("lalallala---doAction", printedBy("doAction", "fullAd_3"))
    }

    @Test
    fun informationViewShowsItsItemOnWhiteAndDisposeRemovesIt() {
        val information = create("information", 4) as CustomAdView
        assertEquals(Color.WHITE, (information.contentView.background as ColorDrawable).color)
        assertEquals(
            listOf(R.id.ad_image, R.id.ad_banner, R.id.ad_icon, R.id.ad_title, R.id.ad_dec),
            listOf(information.imgAd, information.imgAdBanner, information.imgAdIcon, information.title, information.dec).map { it.id })
        assertEquals(1, information.contentView.childCount)
        information.dispose()
        assertEquals(0, information.contentView.childCount)
    }

    @Test
    fun testActivityShowsItsLayoutWithAdPAndInfo() {
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertEquals(R.id.ad_p, test.adP.id)
        assertEquals(R.id.info, test.info.id)
    }

    @Test
    fun testFullActivityShowsTheSameLayoutWithAdP() {
        assertEquals(R.id.ad_p, Robolectric.buildActivity(TestFullActivity::class.java).setup().get().adP.id)
    }
}
