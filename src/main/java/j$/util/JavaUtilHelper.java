/*
 * Holds one mutable static int, utilMask, which starts at zero.
 */
package j$.util;

public class JavaUtilHelper {
    public static int utilMask = 0;
}
