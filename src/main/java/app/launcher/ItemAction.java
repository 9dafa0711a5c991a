package app.launcher;

import kotlin.Unit;
import android.content.SharedPreferences;
import android.view.View;

/**
 * The click of one switch row of the search settings sheet (SearchPrefsBuilder variant 0); kind
 * picks the row: 0 web search suggestions, 1 contact search, 2 smart suggestions, 3 the home
 * search gesture. The rows whose state is a preference store the new checked state there; the
 * other two open their own sheet or dialog on the dialog host.
 */
public final class ItemAction implements DialogAction {
    public final int kind;
    public final AppDependencies host;

    public ItemAction(AppDependencies host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        View view = (View) second;
        boolean checked = ((Boolean) third).booleanValue();
        AppDependencies host = this.host;
        switch (this.kind) {
            case 0: {
                // The row shows the selected engine; its click opens the engine selection sheet
                // (ActionHandler kind 6) of the engine setting, on that setting's dialog host.
                Clock2 engineSetting = host.clock;
                engineSetting.host.publishValue(new ActionHandler(6, engineSetting));
                break;
            }
            case 1:
                // Contact search needs READ_CONTACTS, so the switch opens its confirmation dialog
                // (SearchPrefsBuilder's default branch), which turns it on or off.
                Analytics.launch(host.apiClient, new SearchPrefsBuilder(host, 1));
                break;
            case 2: {
                Analytics.saveBooleanPreference(host.preferences, "dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS", checked);
                break;
            }
            default: {
                Analytics.saveBooleanPreference(host.preferences, "dralalio.launcher.key.HOME_SEARCH", checked);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
