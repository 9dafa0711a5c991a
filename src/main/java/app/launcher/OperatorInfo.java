/*
 * Runtime-visible type annotation that carries a required precedence, plus left associativity by
 * default and eager operands by default.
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
public @interface OperatorInfo {
    boolean leftAssociative() default true;

    boolean operandsLazy() default false;

    int precedence();
}
