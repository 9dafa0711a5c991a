/*
 * Holds one mutable static int, which starts at zero.
 */
package kotlinx.datetime;

public class _u6dfu6e3u6e6u6e2u6e1 {
    public static int _ۣۣۦۦ = 0;
}
