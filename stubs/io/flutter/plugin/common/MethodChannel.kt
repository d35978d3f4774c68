// Stand-in for the Flutter engine's method channels: calls travel as objects, not encoded bytes.
package io.flutter.plugin.common

interface BinaryMessenger {
    /** A null handler unregisters the channel. */
    fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?)

    /**
     * Delivers the call to the handler set for this channel name and returns the reply that the
     * Dart side gets: "success <value>", "notImplemented", null when the handler sent none, or
     * "MissingPluginException" when no handler is set.
     */
    fun send(channel: String, call: MethodCall): String?
}

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    /**
     * There is no error method, unlike the engine's Result, so handlers can answer only success or
     * notImplemented.
     */
    interface Result {
        fun success(result: Any?)
        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.setMessageHandler(name, handler)
    }
}

class StandardMessageCodec {
    companion object {
        @JvmField
        val INSTANCE = StandardMessageCodec()
    }
}
