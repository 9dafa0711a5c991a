/*
 * Holds a single public static int, initialised to zero.
 */
package org.chromium.net;

public class _u6dfu6dfu6e6u6e7u6e3 {
    public static int _ۢ۠۟ۡ = 0;
}
