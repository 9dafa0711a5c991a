// Stand-in for play-services-fido's internal CBOR decoding exception (play-services-fido is not on
// the build's class path): thrown by app.launcher.ByteString2.checkedCast when a decoded value has
// another type than the one asked for.
package com.google.android.gms.internal.fido;

public class zzho extends Exception {

    public zzho(String message) {
        super(message);
    }

    public zzho(String message, Throwable cause) {
        super(message, cause);
    }
}
