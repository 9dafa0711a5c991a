/*
 * Performs one of six actions, chosen by kind, when given an argument. Kind 0 reads contact rows
 * from a Cursor into the payload list. Kinds 1 to 4 fill in a DialogBuilder: a Niagara icon
 * toggle, an unavailable shortcut, the lock screen implementation and a nearby devices permission.
 * Any other kind sets up a metric or imperial weather units choice. The payload and the argument
 * must be the types that kind's branch casts to, or the cast throws ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class FabAction implements Acceptor {
    /**
     * Kinds 0 to 4 each have their own branch in accept, and every other value takes the weather
     * units branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Its meaning depends on kind: it is copied into each ContactSource, passed on with the toggle
     * setup, chooses learn more over okay, helps pick the footer label, is given to the permission
     * coroutine, or marks metric as selected.
     */
    public final boolean enabled;

    public FabAction(Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * This sets the same fields as the constructor above, with the first two parameters in the
     * opposite order.
     */
    public FabAction(boolean enabled, Object payload, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * What CallbackActionRunner 5 builds from the current screen's button (its StatusValue's icon
     * res, read as actionId) over the home activity; the button's controller keeps it, nothing
     * reads it.
     */
    public FabAction(dralalio.launcher.ui.HomeActivity activity, int actionId) {
        this.kind = actionId;
        this.payload = activity;
        this.enabled = true;
    }

    // The kind selects which action this instance performs on its argument.
    @Override
    public final Object accept(Object argument) {
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) this.payload;
                Cursor cursor = (Cursor) argument;
                {
                    // Column indexes are looked up once, before the loop. Iteration runs from the
                    // cursor's current position to its end.
                    int idColumn = cursor.getColumnIndex("_id");
                    int lookupColumn = cursor.getColumnIndex("lookup");
                    int nameColumn = cursor.getColumnIndex("display_name");
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idColumn) ? null : cursor.getLong(idColumn);
                        String lookupKey = cursor.isNull(lookupColumn) ? null : cursor.getString(lookupColumn);
                        // A row with no id or no lookup key is skipped. A missing display name
                        // becomes an empty string instead, so a row with id 7, a lookup key and a
                        // null name still adds a ContactSource with an empty name.
                        if (lookupKey != null && id != null) {
                            String displayName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                            if (displayName == null) {
                                displayName = "";
                            }
                            list.add(new ContactSource(id, displayName, lookupKey, this.enabled));
                        }
                    }
                    // The result carries no value, so every branch returns Unit.
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                ThemeHolder2 holder = (ThemeHolder2) this.payload;
                DialogBuilder dialog = (DialogBuilder) argument;
                {
                    dialog.persistent = true;
                    Context context = dialog.that;
                    dialog.setTitle(context.getText(R.string.app_option_fab_use_niagara_icon));
                    dialog.setContent(R.layout.dialog_content_niagara_fab, new ViewActionHandler(10, holder));
                    DialogHelpers.setMessage(dialog, context.getText(R.string.app_option_fab_use_niagara_icon_description), 6);
                    CalendarSource licenseProvider = holder.licenseProvider;
                    IconCache3 parentScreen = holder.parentScreen;
                    SettingAction settingAction = new SettingAction(holder, null, 1);
                    // The current enabled value is passed along with the holder's license
                    // provider, its parent screen and a SettingAction built on the same holder.
                    DialogHelpers.showToggleConfirm(dialog, licenseProvider, parentScreen, this.enabled, null, settingAction, 24);
                    // The branch breaks out of the switch and reaches the shared return of Unit at
                    // the end.
                    break;
                }
            }
            case 2: {
                Card card = (Card) this.payload;
                DialogBuilder dialog = (DialogBuilder) argument;
                {
                    dialog.setTitle(card.label);
                    // The DialogCallback is built from the card and this dialog and becomes the
                    // dialog's options callback.
                    DialogCallback callback = new DialogCallback(card, dialog, null, 21);
                    dialog.setOptions(false, true, callback);
                    Context context = dialog.that;
                    DialogHelpers.setMessage(dialog, context.getText(R.string.error_shortcut_not_available), 6);
                    // When enabled, the positive button reads learn more, runs an ErrorAction and
                    // the cancel listener is cleared. Otherwise it is a plain okay button.
                    if (this.enabled) {
                        DialogHelpers.setTitleAndOptions(dialog, context.getText(R.string.button_learn_more), null, false, false, new ErrorAction(3, 1, null), 30);
                        dialog.setOnCancelListener(null);
                        return Unit.INSTANCE;
                    }
                    DialogHelpers.setTitleAndOptions(dialog, context.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                LockScreenController controller = (LockScreenController) this.payload;
                DialogBuilder dialog = (DialogBuilder) argument;
                {
                    Context context = dialog.that;
                    dialog.setTitle(context.getText(R.string.pref_lock_screen_implementation));
                    dialog.persistent = true;
                    dialog.setContent(R.layout.dialog_content_enable_setting, new ServiceFactory5(28));
                    DialogHelpers.setMessage(dialog, DimensionUtils.concatTexts(dialog.that, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2, R.string.accessibility_service_summary_v2, null, null, 24), 6);
                    // The footer says keep disabled only when the accessibility service is off and
                    // enabled is true. If the service is on, or enabled is false, it says disable.
                    int footerText = !controller.isAccessibilityServiceEnabled() && this.enabled ? R.string.button_keep_disabled : R.string.button_disable;
                    DialogHelpers.setTitleAndOptions(dialog, context.getText(R.string.button_i_understand), null, false, false, null, 62);
                    DialogHelpers.addFooterButton(dialog, context.getText(footerText), null, 6);
                    break;
                }
            }
            case 4: {
                WorkerHolder holder = (WorkerHolder) this.payload;
                DialogBuilder dialog = (DialogBuilder) argument;
                {
                    Context context = dialog.that;
                    DialogHelpers.setMessage(dialog, Messages.getTextWithError(context, R.string.dialog_permission_required_nearby_devices_music, dialog, R.string.permission_details_nearby_devices), 6);
                    // Granting the permission starts a TileSheetCoroutine built from the holder
                    // and the enabled flag.
                    DialogHelpers.setTitleAndOptions(dialog, context.getText(R.string.button_grant_permission), null, false, false, new TileSheetCoroutine(holder, this.enabled, null, 1), 30);
                    // A disable footer appears only when music apps are set. Otherwise the
                    // footer is a plain cancel.
                    if (!holder.devices.items.isEmpty()) {
                        DialogHelpers.addFooterButton(dialog, context.getText(R.string.button_disable), new MusicAppsDismissListener(holder, null, 1), 2);
                        return Unit.INSTANCE;
                    }
                    DialogHelpers.addFooterButton(dialog, context.getText(R.string.button_cancel), null, 6);
                    return Unit.INSTANCE;
                }
            }
            default: {
                WeatherProvider provider = (WeatherProvider) this.payload;
                ActionDialog dialog = (ActionDialog) argument;
                {
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.pref_weather_units), null);
                    // Boolean TRUE tags the metric item and FALSE the imperial one.
                    // updateMatchingButtons uses these tags to select the item that matches the
                    // current setting.
                    DialogHelpers.addSelectableItem(dialog, Boolean.TRUE, context.getText(R.string.weather_unit_metric), null, null, null, null, false, false, null, null, 1020);
                    DialogHelpers.addSelectableItem(dialog, Boolean.FALSE, context.getText(R.string.weather_unit_imperial), null, null, null, null, false, false, null, null, 1020);
                    boolean metric = this.enabled;
                    // With enabled true the metric item starts selected, and with false the
                    // imperial one. The UnitChangeListener is built from the same starting value.
                    dialog.updateMatchingButtons(metric);
                    dialog.buttonListener = new UnitChangeListener(metric, provider);
                    // Cancelling is turned off for this dialog.
                    dialog.cancelable = false;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
