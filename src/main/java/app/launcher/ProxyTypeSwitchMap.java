/*
 * Builds a lookup from Proxy.Type ordinals to small case numbers so that a switch can branch on
 * them.
 */
package app.launcher;

import java.net.Proxy;

// Case labels for switch statements over Proxy.Type.
public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Sized to the enum's constant count, so any ordinal is a valid index; types not set here,
        // such as SOCKS, stay 0 and fall to the default case.
        int[] switchMap = new int[Proxy.Type.values().length];
        try {
            // Each assignment is guarded on its own, so a constant missing at run time leaves only
            // that slot at 0.
            switchMap[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = switchMap;
    }
}
