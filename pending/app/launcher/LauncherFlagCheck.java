/*
 * Answers one of twelve yes-or-no questions about launcher state, chosen by flagId and read
 * through the shared LauncherFlagMirror. The sources are stored preferences, the item repository,
 * toggle and settings objects, and two availability checks. Seven branches also require the
 * feature gate's config to be enabled, so a stored preference alone does not turn them on. Nothing
 * is cached: each evaluate call rereads current state.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;

public final class LauncherFlagCheck implements Provider {
    public final int flagId;
    public final LauncherFlagMirror mirror;

    public LauncherFlagCheck(LauncherFlagMirror mirror, int flagId) {
        this.flagId = flagId;
        this.mirror = mirror;
    }

    @Override
    public final Object evaluate() {
        boolean result;
        switch (flagId) {
            case 0:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    // The && short-circuits, so the feature gate is queried only when the stored
                    // preference is true; a missing key reads as false.
                    return mirror.prefs.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false)
                            && ((ConfigProvider) mirror.featureGate).getConfig().enabled;
                }
            case 1:
                result = !((ItemRepository) this.mirror.itemRepository).items.isEmpty();
                break;
            case 2:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    // This branch needs strictly more than one item: 2 items with the gate enabled
                    // gives true, while 1 item gives false whatever the gate says.
                    return ((ItemRepository) mirror.itemRepository).items.list
                            .size() > 1 && ((ConfigProvider) mirror.featureGate)
                            .getConfig().enabled;
                }
            case 3:
                result = ((ToggleSource) this.mirror.toggleSource).isOn();
                break;
            case 4:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    return mirror.prefs.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false)
                            && ((ConfigProvider) mirror.featureGate).getConfig().enabled;
                }
            case 5:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    // Only the presence of a stored font id matters, not its content; a missing
                    // key yields the null default and so false.
                    return mirror.prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null)
                            != null && ((ConfigProvider) mirror.featureGate).getConfig().enabled;
                }
            case 6:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    // The default of 2 means a missing key is false; only a stored value of
                    // exactly 1 passes.
                    return mirror.prefs.getInt("dralalio.launcher.key.FONT_TYPE", 2) == 1
                            && ((ConfigProvider) mirror.featureGate).getConfig().enabled;
                }
            case 7:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    return mirror.prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false)
                            && ((ConfigProvider) mirror.featureGate).getConfig().enabled;
                }
            case 8:
                result = ((SettingsState) this.mirror.settingsState).enabled;
                break;
            case 9:
                {
                    // true when at least one group holds entries
                    Collection collection = ((ItemRepository) this.mirror.itemRepository).groups
                            .values();
                    boolean found;
                    // The loop exits at the first group whose entries are non-empty. For groups
                    // holding [] and [a], it returns true on the second group; with no groups, or
                    // only empty ones, it returns false.
                    if (collection == null || !collection.isEmpty()) {
                        Iterator iterator = collection.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                boolean none = false;
                                return none;
                            }
                        } while (((WorkGroupList) iterator.next()).entries.isEmpty());
                        found = true;
                        return found;
                    }
                    found = false;
                    return found;
                }
            case 10:
                {
                    LauncherFlagMirror mirror = this.mirror;
                    return ((FeatureCheck) mirror.featureCheck)
                            .isAvailable() && ((ConfigProvider) mirror.featureGate)
                            .getConfig().enabled;
                }
            default:
                // This branch handles every flagId other than 0 through 10, including negative
                // values.
                result = ((StateCheck) this.mirror.stateCheck)
                        .isSatisfied();
                break;
        }
        // Only flags 1, 3, 8 and the default branch reach this line; the other branches return
        // inside their own blocks.
        return result;
    }
}
