package app.launcher;

import com.ezylang.evalex.functions.AbstractFunction;

/**
 * Base of the expression evaluator's function classes: EvalEx's AbstractFunction, which reads the
 * FunctionParameter annotations and validates the arguments.
 */
public abstract class BaseFunction extends AbstractFunction {
}
