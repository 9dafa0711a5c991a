/*
 * Holds one public static int field, initialised to zero.
 */
package com.android.billingclient.api;

public class u6e6u6e3u6e5u6e8 {
    public static int ۦۣۢۤ = 0;
}
