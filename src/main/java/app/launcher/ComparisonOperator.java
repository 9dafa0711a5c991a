/*
 * Infix operator at precedence 7 that yields true when its operands differ: operands of different
 * data types give TRUE, two nulls give FALSE, and otherwise the result is true whenever compareTo
 * is nonzero.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.operators.InfixOperator;

@InfixOperator(
   precedence = 7
)
public class ComparisonOperator extends BaseOperator {
   @Override
   public EvaluationValue evaluate(Expression evaluator, Token eContext, EvaluationValue... parameters) {
      boolean equal = false;
      if (parameters[0].getDataType() != parameters[1].getDataType()) {
         return EvaluationValue.TRUE;
      }

      if (parameters[0].isNullValue() && parameters[1].isNullValue()) {
         return EvaluationValue.FALSE;
      }

      if (parameters[0].compareTo(parameters[1]) != 0) {
         equal = true;
      }
      return evaluator.convertValue(equal);
   }
}
