// Stand-in for the Flutter engine's io.flutter.Log: hands on to Android's log.
package io.flutter

object Log {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
