// Stand-in for the Flutter engine's application class: a plain Application.
package io.flutter.app

import android.app.Application

/**
 * Unlike the engine's class, onCreate starts no Flutter loader.
 */
open class FlutterApplication : Application()
