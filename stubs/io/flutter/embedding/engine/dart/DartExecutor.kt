// Stand-in for the Flutter engine's DartExecutor: the messenger between the Dart side and Android.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DartExecutor : BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * Synchronous, so a reply given later stays null, whereas the engine's messenger is
     * asynchronous and carries encoded bytes.
     */
    override fun send(channel: String, call: MethodCall): String? {
        val handler = handlers[channel] ?: return "MissingPluginException"
        var reply: String? = null
        handler.onMethodCall(call, object : MethodChannel.Result {
            override fun success(result: Any?) {
                reply = "success $result"
            }

            override fun notImplemented() {
                reply = "notImplemented"
            }
        })
        return reply
    }
}
