/*
 * Runs one of eight boolean setting actions as a three-argument suspend lambda, chosen by kind.
 * invoke builds a fresh instance with the same target and kind, gives it a flag, and calls
 * invokeSuspend with Unit. invokeSuspend casts target to the type that kind expects and writes the
 * setting. target and kind are fixed at construction; flag is the only mutable state, and each
 * branch reads it once.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.text.FontManager;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class SettingAction extends SuspendLambda implements SuspendFunction3 {
    /**
     * The on/off value that a branch applies. A constructor or invoke sets it before invokeSuspend
     * runs.
     */
    public boolean flag;
    /**
     * Cast in each branch to the type its kind expects, so a mismatched object throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 6 select their own branches, and any other value falls to the default weather
     * branch.
     */
    public final int kind;

    /**
     * Leaves flag false until the caller assigns it, as invoke does right after construction.
     */
    public SettingAction(Object target, Continuation completion, int kind) {
        // Arity 3 matches the three parameters of invoke.
        super(3, completion);
        this.kind = kind;
        this.target = target;
    }

    public SettingAction(boolean flag, Object target, Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Each branch returns Unit.INSTANCE without suspending, so the result is always Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CalendarEventLoader loader = (CalendarEventLoader) target;
                CoroutineUtils.throwOnFailure(result);
                boolean enabled = flag;
                // Only a true flag writes anything, and what it stores under the calendar key is
                // false. The formatter gets setFlag(true, 0x1L) either way.
                if (enabled)
                    Analytics.putBoolean(loader.preferences, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);
                ((Throttler) loader.formatter).setFlag(true, 0x1L);
                return unit;
            }
            case 1: {
                CoroutineUtils.throwOnFailure(result);
                boolean enabled = flag;
                SharedPreferences.Editor editor = ((ThemeHolder2) target).preferences.edit();
                // A true flag stores 2 and a false flag stores 1.
                editor.putInt("dralalio.launcher.key.FAB_ICON_TYPE", enabled ? 2 : 1);
                // apply updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                editor.apply();
                return unit;
            }
            case 2: {
                dralalio.launcher.text.FontImporter importer = (dralalio.launcher.text.FontImporter) target;
                CoroutineUtils.throwOnFailure(result);
                boolean enabled = this.flag;
                dralalio.launcher.text.FontManager fontStorage = (dralalio.launcher.text.FontManager) importer.fontStorage;
                SharedPreferences.Editor editor = fontStorage.preferences.edit();
                editor.putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", enabled);
                editor.apply();
                // Runs after apply, so any read of these preferences already sees the new
                // hybrid-mode value.
                fontStorage.exitIfNeeded();
                return unit;
            }
            case 3: {
                boolean enabled = flag;
                CoroutineUtils.throwOnFailure(result);
                SharedPrefValue prefValue = ((AppLaunchController) target).hidePrivateSpace;
                KProperty property = AppLaunchController.notifier[0];

                prefValue.setValue(enabled);

                return unit;
            }
            case 4: {
                boolean enabled = flag;
                CoroutineUtils.throwOnFailure(result);
                ValueHolder6 holder = (ValueHolder6) target;

                holder.value = enabled;

                return unit;
            }
            case 5: {
                SesameManager target = (SesameManager) this.target;
                CoroutineUtils.throwOnFailure(result);
                boolean enabled = this.flag;
                // Both paths record true, but in different settings: true marks the permission
                // prompt as seen, and false marks the promotion as dismissed.
                if (enabled) {
                    SesameCompanion companion = SesameManager.Companion;
                    target.setHasSeenPermissionPrompt(true);
                } else {
                    SharedPrefValue promotionDismissed = target.promotionDismissed;
                    KProperty property = SesameManager.PROPERTIES[0];
                    promotionDismissed.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 6: {
                boolean enabled = this.flag;
                CoroutineUtils.throwOnFailure(result);
                // Stores the flag unchanged, with no follow-up action.
                Analytics.putBoolean(((DateFormats) this.target).preferences, "dralalio.launcher.key.SHOW_BATTERY", enabled);
                return unit;
            }
            default: {
                boolean enabled = this.flag;
                CoroutineUtils.throwOnFailure(result);
                WeatherProvider provider = (WeatherProvider) this.target;
                Analytics.putBoolean(provider.prefs, "dralalio.launcher.key.WEATHER_ENABLED", enabled);
                // Disabling only stores false. Enabling also sets flag bit 1024, schedules a
                // refresh and unlinks one list node.
                if (enabled) {
                    ((Throttler) provider.settings).setFlag(true, 1024L);
                    provider.scheduleRefresh();
                    BaseTitleProvider node = provider.scope.getCurrentState();
                    if (node != null) {
                        // Skips the node after the current state by pointing node.next at
                        // next.next, so A→B→C becomes A→C. Nothing changes when there is no
                        // current state or it has no successor.
                        BaseTitleProvider next = node.next;
                        if (next != null)
                            node.next = next.next;
                    }
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object completion) {
        // receiver is never read. For the kinds that read value, it must be a non-null Boolean, or
        // unboxing throws.
        switch (kind) {
            case 0: {
                // Kinds 0 and 5 copy this instance's flag and ignore value.
                return new SettingAction(flag, (CalendarEventLoader) target, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean checked = (Boolean) value;
                SettingAction action = new SettingAction((ThemeHolder2) target, (Continuation) completion, 1);
                action.flag = checked;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean checked = (Boolean) value;
                SettingAction action = new SettingAction((dralalio.launcher.text.FontImporter) target, (Continuation) completion, 2);
                action.flag = checked;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                boolean checked = (Boolean) value;
                SettingAction action = new SettingAction((AppLaunchController) target, (Continuation) completion, 3);
                action.flag = checked;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                boolean checked = (Boolean) value;
                SettingAction action = new SettingAction((ValueHolder6) target, (Continuation) completion, 4);
                action.flag = checked;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return new SettingAction(flag, (SesameManager) target, (Continuation) completion, 5).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                boolean checked = (Boolean) value;
                SettingAction action = new SettingAction((DateFormats) target, (Continuation) completion, 6);
                action.flag = checked;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean checked = (Boolean) value;
                // Passes 7, which reaches the default branch of invokeSuspend.
                SettingAction action = new SettingAction((WeatherProvider) target, (Continuation) completion, 7);
                action.flag = checked;
                return action.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
