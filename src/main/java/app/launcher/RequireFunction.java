/*
 * Implements a script-callable require. The single argument is evaluated to a module name. That
 * name is looked up first in a per-instance cache, then in the factory map of ScriptModules. A
 * factory result that is itself a NativeFunction is cached under its name.
 */
package app.launcher;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final HashMap cache;
    public final ScriptModules factories;

    public RequireFunction(ScriptModules factories) {
        super("require");
        this.cache = new HashMap();
        this.factories = factories;
    }

    @Override
    public final JsValue call(HatchingIconDrawable interpreter, List args) {
        CursorColumns.checkArgCount(1, "require", args);
        JsValue arg0 = (JsValue) args.get(0);
        String moduleName = interpreter.environment.evaluate(interpreter, arg0).asString();

        if (this.cache.containsKey(moduleName)) {
            return (JsValue) this.cache.get(moduleName);
        }

        HashMap factories = this.factories.modules;
        JsValue result;
        if (factories.containsKey(moduleName)) {
            Callable factory = (Callable) factories.get(moduleName);
            try {
                result = (JsValue) factory.call();
            } catch (Exception e) {
                // Any exception from the factory becomes an IllegalStateException naming the
                // module.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(moduleName)));
            }
        } else {
            // An unknown module name yields UNDEFINED rather than an error.
            result = JsValue.UNDEFINED;
        }

        // Only native-function results are cached, so any other value comes from a fresh factory
        // call on each require of the same name.
        if (!(result instanceof NativeFunction)) {
            return result;
        } else {
            this.cache.put(moduleName, (NativeFunction) result);
            return result;
        }
    }
}
