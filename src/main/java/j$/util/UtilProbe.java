/*
 * Holds one mutable static int, KEY, which starts at zero.
 */
package j$.util;

public class UtilProbe {
    public static int KEY = 0;
}
