/*
 * Shares one TypedHolder, constructed with 29, as an interface constant.
 */
package app.launcher;

public interface Defaults5 {
    TypedHolder defaultValue = new TypedHolder(29);
}
