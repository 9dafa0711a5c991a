/*
 * Appends a float to a StringBuilder and returns that same builder.
 */
package j$.util;

public class u6e6u6e7u6e2u6e2 {
    public static StringBuilder _۟ۢۢۡۡ(Object builder, float value) {
        return ((StringBuilder) builder).append(value);
    }
}
