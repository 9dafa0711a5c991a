/*
 * Holds five boolean flags plus hasTrackEnabled, which the constructor derives as audioEnabled ||
 * textEnabled; for example, audio off and text on gives true. Equality, hashing and the text form
 * are built from five static accessors called on the instance rather than from the fields
 * directly. The text form is assembled from pieces decoded out of the shared encodedData array,
 * interleaved with accessor results.
 */
package app.launcher;

import androidx.appcompat.view.menu._u6dfu6e4u6e1u6e7u6e3;
import androidx.coordinatorlayout.widget._u6dfu6e3u6e4u6e1;
import androidx.datastore.core._u6dfu6e8u6e7u6e4;
import androidx.media3.common.util._u6e3u6e4u6e2u6e6;
import androidx.media3.exoplayer.upstream._u6dfu6e1u6e8u6e5u6e1;
import androidx.window.reflection.u6e6u6e7u6e3u6e5;
import androidx.work.impl.workers._u6e1u6e1u6e5u6e6;

import dralalio.launcher.backend.application.AppStringDecoder;
import dralalio.launcher.icon.icon_pack.anycons.CryptoHelper;

import com.google.android.gms.location.u6e6u6e7u6e7u6e1;
import com.google.firebase.provider._u6dfu6e3u6e3u6e3u6e3;
import com.google.firebase.provider._u6e2u6e2u6e8u6e2;
import com.rockmods.msg.MsgDecoder;

import j$.sun.misc._u6dfu6e3u6e2u6e7u6e2;

public final class StatusFlags {

    private static final short[] encodedData = {2380, 2337, 2360, 2356, 1627, 1623, 1605, 1610, 2906, 2902, 2885, 2891, 929,
            941, 953, 944, 1342, 1330, 1339};

    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final boolean hasTrackEnabled;
    public final boolean textEnabled;
    public final boolean muted;
    public final boolean looping;

    public StatusFlags(boolean audioEnabled, boolean videoEnabled, boolean textEnabled, boolean muted, boolean looping) {
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.textEnabled = textEnabled;
        this.muted = muted;
        this.looping = looping;
        this.hasTrackEnabled = audioEnabled || textEnabled;
    }

    public static short[] encodedValues() {
        // Returns the shared array itself, not a copy, and only when this check is non-negative;
        // otherwise it returns null.
        if (_u6dfu6e1u6e8u6e5u6e1._ۢۢۤۧ() >= 0 ) {
            return encodedData;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // The same reference is equal at once. Otherwise the other object must be a StatusFlags,
        // and each of the five accessors must give the same result for both, with the first
        // mismatch ending the comparison as false.
        if (this != obj) {
            if (!(obj instanceof StatusFlags)) {
                result = false;
            } else {
                StatusFlags statusFlags = (StatusFlags) obj;
                if (_u6dfu6e4u6e1u6e7u6e3._۟ۡۥۣۨ(this) != _u6dfu6e4u6e1u6e7u6e3._۟ۡۥۣۨ(statusFlags)) {
                    result = false;
                } else if (u6e6u6e7u6e7u6e1._۟ۤۢۨۥ(this) != u6e6u6e7u6e7u6e1._۟ۤۢۨۥ(statusFlags)) {
                    result = false;
                } else if (_u6dfu6e8u6e7u6e4.ۥۥۧۧ(this) != _u6dfu6e8u6e7u6e4.ۥۥۧۧ(statusFlags)) {
                    result = false;
                } else if (u6e6u6e7u6e3u6e5._ۣ۟ۧ۟۠(this) != u6e6u6e7u6e3u6e5._ۣ۟ۧ۟۠(statusFlags)) {
                    result = false;
                } else if (_u6e2u6e2u6e8u6e2._ۣ۟ۥۦۤ(this) != _u6e2u6e2u6e8u6e2._ۣ۟ۥۦۤ(statusFlags)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        } else return true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Each accessor result maps to 1231 for true or 1237 for false, as Boolean.hashCode does,
        // and is folded in with multiplier 31. With all five true the result is 1174749455, and
        // with all false it is 1180475285, both within int range.
        return ((((_u6dfu6e4u6e1u6e7u6e3._۟ۡۥۣۨ(this) ? 1231 : 1237) * 31
                + (u6e6u6e7u6e7u6e1._۟ۤۢۨۥ(this) ? 1231 : 1237)) * 31
                + (_u6dfu6e8u6e7u6e4.ۥۥۧۧ(this) ? 1231 : 1237)) * 31
                + (u6e6u6e7u6e3u6e5._ۣ۟ۧ۟۠(this) ? 1231 : 1237)) * 31
                + (_u6e2u6e2u6e8u6e2._ۣ۟ۥۦۤ(this) ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The builder starts with the first decoded piece, entries 0 to 3, then alternates an
        // accessor result with the next piece. The five pieces, of lengths 4, 4, 4, 4 and 3, cover
        // all 19 entries in order, each with its own decoder helper and key.
        StringBuilder SB = new StringBuilder(_u6dfu6e3u6e3u6e3u6e3._۟۟ۨ۠ۨ(StatusFlags.encodedValues(), 0, 4, 2313));
        _u6e1u6e1u6e5u6e6._ۣ۟۟ۥۧ(SB, u6e6u6e7u6e7u6e1._۟ۤۢۨۥ(this));
        _u6e3u6e4u6e2u6e6._ۢۡۨ۠(SB, MsgDecoder.decode(encodedValues(), 4, 4, 1655));
        _u6e1u6e1u6e5u6e6._ۣ۟۟ۥۧ(SB, _u6dfu6e4u6e1u6e7u6e3._۟ۡۥۣۨ(this));
        _u6e3u6e4u6e2u6e6._ۢۡۨ۠(SB, AppStringDecoder.decode(encodedValues(), 8, 4, 2934));
        _u6e1u6e1u6e5u6e6._ۣ۟۟ۥۧ(SB, _u6dfu6e8u6e7u6e4.ۥۥۧۧ(this));
        _u6e3u6e4u6e2u6e6._ۢۡۨ۠(SB, _u6dfu6e3u6e4u6e1._ۣۤۢۨ(encodedValues(), 12, 4, 909));
        _u6e1u6e1u6e5u6e6._ۣ۟۟ۥۧ(SB, u6e6u6e7u6e3u6e5._ۣ۟ۧ۟۠(this));
        _u6e3u6e4u6e2u6e6._ۢۡۨ۠(SB, _u6dfu6e3u6e2u6e7u6e2._۟ۡۡۥۢ(encodedValues(), 16, 3, 1298));
        return CryptoHelper.builderToString(SB);
    }
}
