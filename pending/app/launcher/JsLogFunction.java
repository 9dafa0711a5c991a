package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Callable `log` function that emits host-side log events.
 *
 * When invoked with one argument, it forwards the evaluated payload through the bridge. When invoked
 * with a level and payload, it maps the level before sending the event, passing at most three extra arguments.
 */
public final class JsLogFunction extends NativeFunction {

    public final JsBridge bridge;
    public final boolean keepAlive;
    public final boolean persist;

    /**
     * Creates the `log` function bound to the given bridge.
     */
    public JsLogFunction(JsBridge bridge, boolean keepAlive, boolean persist) {
        super("log");
        this.bridge = bridge;
        this.keepAlive = keepAlive;
        this.persist = persist;
    }

    @Override
    public JsValue call(HatchingIconDrawable bitmapHolder, List args) {
        // Logged before any argument is evaluated, so the invocation is recorded even if
        // evaluation later throws.
        ActionMapper.logInvocation(1, "log", args);
        if (args.size() == 1) {
            // With a single argument it is the message itself, logged at level code 3 with no
            // extra arguments.
            String payload = bitmapHolder.environment.evaluate(bitmapHolder, (JsValue) args.get(0)).asString();
            ((MessageAdapter) bridge.eventBridge).sendEvent(3, payload, Collections.emptyList(), keepAlive, persist);
            return JsValue.undefined;
        }

        // With two or more arguments the first is the level, passed through
        // ActionMapper.toLogLevel before translation.
        int rawLevel = ActionMapper.toLogLevel(bitmapHolder.environment.evaluate(bitmapHolder, (JsValue) args.get(0)).asInt());
        // Translate to the level codes expected by the event bridge.
        int level;
        if (rawLevel == 2) {
            level = 4;
        } else if (rawLevel == 3) {
            level = 1;
        } else if (rawLevel == 5) {
            level = 5;
        } else if (rawLevel == 6) {
            level = 2;
        } else {
            // Any other mapped value, including 4, falls back to code 3, the same code used for
            // single-argument calls.
            level = 3;
        }
        String message = bitmapHolder.environment.evaluate(bitmapHolder, (JsValue) args.get(1)).asString();
        if (args.size() == 2) {
            ((MessageAdapter) bridge.eventBridge).sendEvent(level, message, Collections.emptyList(), keepAlive, persist);
            return JsValue.undefined;
        }

        ArrayList<String> messageArgs = new ArrayList<>();
        // Only arguments at indexes 2 to 4 are forwarded, so at most three extras reach the bridge
        // and the rest are dropped without being evaluated.
        for (int index = 2; index < Math.min(args.size(), 5); index++) {
            messageArgs.add(bitmapHolder.environment.evaluate(bitmapHolder, (JsValue) args.get(index)).asString());
        }
        ((MessageAdapter) bridge.eventBridge).sendEvent(level, message, messageArgs, keepAlive, persist);
        return JsValue.undefined;
    }
}
