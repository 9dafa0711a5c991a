/*
 * Makes the PushData companion singleton reachable as a constant through this interface.
 */
package app.launcher;

import dralalio.launcher.backend.push.data.model.PushData$Companion;

public interface PushDataCompanionHolder {
    public static final PushData$Companion Companion = PushData$Companion.INSTANCE;
}
