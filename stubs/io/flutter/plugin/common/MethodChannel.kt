// Stand-in for the Flutter engine's method channels: calls travel as objects, not encoded bytes.
package io.flutter.plugin.common

interface BinaryMessenger {
    fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler)

    /** Delivers the call to the handler set for this channel name, if any. */
    fun send(channel: String, call: MethodCall)
}

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result

    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.setMessageHandler(name, handler)
    }
}

class StandardMessageCodec {
    companion object {
        @JvmField
        val INSTANCE = StandardMessageCodec()
    }
}
