package app.launcher;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an operator type with its binding precedence and associativity.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Operator2 {
    /** Binding strength of the operator. */
    int precedence() default 60;

    /** Whether the operator groups from the left. */
    boolean leftAssociative() default true;
}
