// Stand-in for Play Billing's shaded protobuf CodedOutputStream.OutOfSpaceException (Play Billing is not served):
// thrown by app.launcher.ByteArrayWireWriter when a write runs past the end of its array.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzgp extends IOException {

    public zzgp(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public zzgp(long position, long limit, int length, Throwable cause) {
        super(String.format(java.util.Locale.US, "CodedOutputStream was writing to a flat byte array and ran out of space.: Pos: %d, limit: %d, len: %d", position, limit, length), cause);
    }
}
