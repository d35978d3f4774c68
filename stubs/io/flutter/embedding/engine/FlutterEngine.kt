// Stand-in for the Flutter engine: no Dart VM, only its messenger, its platform view registry and
// its plugins, attached to the engine and to the activity as the real engine attaches them.
package io.flutter.embedding.engine

import android.app.Activity
import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.platform.PlatformViewRegistry

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
    val platformViewRegistry = PlatformViewRegistry()
    val plugins = Plugins()
    private val pluginBinding =
        FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor, platformViewRegistry)
    private var activity: Activity? = null

    inner class Plugins {
        private val added = ArrayList<FlutterPlugin>()

        fun add(plugin: FlutterPlugin) {
            // A plugin added twice is attached twice here; the engine's registry skips a plugin
            // whose class is already added.
            added.add(plugin)
            plugin.onAttachedToEngine(pluginBinding)
            activity?.let { (plugin as? ActivityAware)?.onAttachedToActivity(ActivityPluginBinding(it)) }
        }

        internal fun activityAware() = added.filterIsInstance<ActivityAware>()
    }

    fun attachToActivity(activity: Activity) {
        this.activity = activity
        plugins.activityAware().forEach { it.onAttachedToActivity(ActivityPluginBinding(activity)) }
    }

    fun detachFromActivity() {
        activity = null
        plugins.activityAware().forEach { it.onDetachedFromActivity() }
    }
}
