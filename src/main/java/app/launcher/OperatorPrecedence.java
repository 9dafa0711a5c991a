/*
 * Runtime-retained annotation on types that records an operator precedence, default 60, and
 * left-associativity, default true.
 */
package app.launcher;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OperatorPrecedence {

    boolean leftAssociative() default true;

    int precedence() default 60;

}
