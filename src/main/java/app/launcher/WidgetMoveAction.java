package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The home widget settings' rows that lead on (HomeSettingsBuilder): kind 1, the clock row, opens
 * the clock dialog (HomeSettingsBuilder 0); kind 2, adding a custom widget, and kinds 0 and 3,
 * moving the clock or the home widget, close the sheet and put the home screen in edit mode, where
 * widgets are added and moved.
 */
public final class WidgetMoveAction implements SuspendFunction {
    public final DateFormats settings;
    public final boolean isWidgetEnabled;
    public final int kind;

    public WidgetMoveAction(DateFormats settings, boolean isWidgetEnabled, int kind) {
        this.settings = settings;
        this.isWidgetEnabled = isWidgetEnabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object host, Object view) {
        switch (kind) {
            case 1:
                // The clock dialog is an action sheet (ActionDialog), shown as the home widget one is.
                settings.stateStore.publishValue(new HomeSettingsBuilder(settings, isWidgetEnabled, 0));
                return Unit.INSTANCE;
            default:
                ((ActivityHolder2) host).dismiss();
                HomeController home = (HomeController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(HomeController.class), null, null);
                home.setEditMode(true);
                return Unit.INSTANCE;
        }
    }
}
