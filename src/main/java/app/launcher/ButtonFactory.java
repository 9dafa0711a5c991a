/*
 * Builds IconResolver button entries from a Context and a LauncherPayload. The static create fills
 * in defaults according to a bitmask.
 */
package app.launcher;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import dralalio.launcher.R;

public final class ButtonFactory {
    public final Context context;
    public final LauncherPayload resources;

    public ButtonFactory(Context context2, LauncherPayload launcherPayload) {
        this.context = context2;
        this.resources = launcherPayload;
    }

    /**
     * Mask bit 2 replaces the label with the button string, and bit 16 drops the validator. Bit 8
     * replaces the action with DebugEntry when i is nonzero, or with GeocoderProbe otherwise. For
     * example, mask 10 with i = 0 gives the resource label and a GeocoderProbe action.
     */
    public static IconResolver create(ButtonFactory buttonFactory, String str, int i, SuspendFunction buttonAction, Function4 fieldValidator, int i2) {
        int i3;
        String str2;
        SuspendFunction buttonAction2;
        int i4 = i2 & 1;
        int i5 = R.string.niagara_button;
        // The button string resource is used whether or not bit 1 is set.
        if (i4 != 0) {
            i3 = i5;
        } else {
            i3 = i5;
        }
        if ((i2 & 2) != 0) {
            str2 = buttonFactory.context.getString(i3);
        } else {
            str2 = str;
        }
        if ((i2 & 8) != 0) {
            if (i != 0) {
                buttonAction2 = new DebugEntry(i, null, 2, false);
            } else {
                buttonAction2 = new GeocoderProbe(2, 1, null);
            }
        } else {
            buttonAction2 = buttonAction;
        }
        if ((i2 & 16) != 0) {
            fieldValidator = null;
        }
        LauncherPayload launcherPayload = buttonFactory.resources;
        // The resolver always receives the button string's resource id as i3, whatever the mask.
        return new IconResolver(launcherPayload, i3, str2, i, buttonAction2, fieldValidator, 0, false, null, 256);
    }
}
