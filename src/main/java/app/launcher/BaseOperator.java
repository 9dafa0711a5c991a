package app.launcher;

import com.ezylang.evalex.operators.AbstractOperator;

/**
 * Base of the expression evaluator's operator classes: EvalEx's AbstractOperator, which reads the
 * InfixOperator / PrefixOperator annotation for precedence, associativity and lazy operands.
 */
public abstract class BaseOperator extends AbstractOperator {
}
