// Stand-in for the Flutter engine's DartExecutor: the messenger between the Dart side and Android.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DartExecutor : BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler) {
        handlers[channel] = handler
    }

    override fun send(channel: String, call: MethodCall) {
        handlers[channel]?.onMethodCall(call, object : MethodChannel.Result {})
    }
}
