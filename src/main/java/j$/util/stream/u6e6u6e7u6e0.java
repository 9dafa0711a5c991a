/*
 * Holds one mutable static int, which starts at zero.
 */
package j$.util.stream;

public class u6e6u6e7u6e0 {
    public static int ۥۢۢۡ = 0;
}
