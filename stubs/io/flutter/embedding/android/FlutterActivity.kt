// Stand-in for the Flutter engine's host activity: makes an engine, attaches itself to it and lets
// the subclass configure it; on destroy it detaches.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {

    /** The engine that the Dart side talks to. */
    var flutterEngine: FlutterEngine? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = FlutterEngine(this)
        flutterEngine = engine
        engine.attachToActivity(this)
        configureFlutterEngine(engine)
    }

    /**
     * Empty, whereas the engine's FlutterActivity registers the generated plugins here by default.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}

    fun getContext(): Context = this

    override fun onDestroy() {
        flutterEngine?.detachFromActivity()
        super.onDestroy()
    }
}
