/*
 * Declares precedence and operand constants and the contract an expression operator implements for
 * evaluation with the EvalEx library. comparePrecedence takes this package's Token, while evaluate
 * receives the EvalEx parser Token for the node being evaluated.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;

import com.ezylang.evalex.EvaluationException;

public interface Operator {
    public static final int ARGUMENT_PRECEDENCE = 40;
    public static final int BINARY_PRECEDENCE = 2;
    public static final int FUNCTION_PRECEDENCE = 7;
    public static final int HIGH_PRECEDENCE = 80;
    public static final int LOW_PRECEDENCE = 30;
    public static final int MID_PRECEDENCE = 60;
    public static final int MIN_PRECEDENCE = 10;
    public static final int OPERAND_COUNT = 4;
    public static final int UNARY_PRECEDENCE = 20;

    /**
     * Tells whether the operator stands before, after or between its operands.
     */
    public enum OperatorType {
        PREFIX_OPERATOR,
        POSTFIX_OPERATOR,
        INFIX_OPERATOR
    }

    int comparePrecedence(Token operator);

    /**
     * Receives the evaluated operand values and may throw EvaluationException when they cannot be
     * combined.
     */
    EvaluationValue evaluate(Expression evaluator, com.ezylang.evalex.parser.Token expressionNode, EvaluationValue... values) throws EvaluationException;

    int getPrecedence();

    boolean isFunction();

    boolean isLeftAssociative();

    boolean isOrdered();

    boolean isRightAssociative();

    boolean isVariadic();
}
