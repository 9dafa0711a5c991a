package app.launcher;

/**
 * What the script's native functions reach the host through: the log function (JsLogFunction)
 * sends its events to eventBridge, the measurement logger's level channels (MessageAdapter).
 */
public final class JsBridge {
    public final MessageAdapter eventBridge;

    public JsBridge(MessageAdapter eventBridge) {
        this.eventBridge = eventBridge;
    }
}
