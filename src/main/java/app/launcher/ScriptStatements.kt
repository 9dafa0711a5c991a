package app.launcher

import java.util.ArrayList
import java.util.concurrent.Callable

// The parts of the script interpreter FabAnimListener kind 17 (evaluateAll) works with beside the
// ones in src (HatchingIconDrawable scopes, JsValue values, ScriptModules, RequireFunction), with
// only the members its code uses. Nothing builds kind 17 yet.

/** A parsed script statement: the value expression it stands for. */
class Statement(@JvmField val expression: JsValue)

/** Turns a statement into the value expression evaluateAll evaluates. */
object StatementConverter {
    @JvmStatic
    fun toValue(statement: Statement): JsValue = statement.expression
}

/** An expression naming a value defined in a scope (or one of its parents). */
class ReferenceValue(@JvmField val name: String) : JsValue {
    override fun toBoolean(): Boolean = true

    override fun toNumber(): Double = Double.NaN

    override fun iterator(): MutableIterator<Any?>? = null

    override fun asString(): String = name
}

/** An expression calling the function defined under name with the argument expressions args. */
class CallValue(@JvmField val name: String, @JvmField val args: List<JsValue>) : JsValue {
    override fun toBoolean(): Boolean = true

    override fun toNumber(): Double = Double.NaN

    override fun iterator(): MutableIterator<Any?>? = null

    override fun asString(): String = name
}

/**
 * The evaluator kind 17 gives its scopes: a reference gives the value defined under its name in the
 * scope or the nearest parent that defines it (undefined when none does); a call evaluates to what
 * the native function under its name returns for its argument expressions (native functions
 * evaluate their arguments themselves, as RequireFunction does); any other value is itself.
 */
class Evaluator(@JvmField val kind: Int) : ScriptEvaluator {
    override fun evaluate(scope: HatchingIconDrawable, expression: JsValue): JsValue = when (expression) {
        is ReferenceValue -> lookup(scope, expression.name) ?: JsValue.UNDEFINED
        is CallValue -> {
            val function = lookup(scope, expression.name) as? NativeFunction
                ?: throw IllegalStateException(expression.name)
            function.call(scope, ArrayList<JsValue>(expression.args))
        }
        else -> expression
    }

    private fun lookup(scope: HatchingIconDrawable, name: String): JsValue? {
        var current: HatchingIconDrawable? = scope
        while (current != null) {
            if (current.values.containsKey(name)) {
                return current.values[name] as JsValue?
            }
            current = current.parent
        }
        return null
    }
}

/**
 * The factory of the "internal.platform" module kind 17 registers for require. What the platform
 * API holds is not in the code, so the module it creates is undefined (what require gives for a
 * module it does not know).
 */
class PlatformModule private constructor() : Callable<JsValue> {
    override fun call(): JsValue = JsValue.UNDEFINED

    companion object {
        @JvmField
        val INSTANCE = PlatformModule()
    }
}

/** The interpreter's per-statement step (FabAnimListener imports it as CommonUtils). */
object ScriptRuntime {
    /** Counts one statement run in scope: the "runtime.counter" kind 17 defines there goes up by one. */
    @JvmStatic
    fun checkEnvironment(scope: HatchingIconDrawable) {
        val counter = scope.values["runtime.counter"] as? NumberValue ?: return
        scope.define("runtime.counter", NumberValue(counter.value + 1.0))
    }
}
