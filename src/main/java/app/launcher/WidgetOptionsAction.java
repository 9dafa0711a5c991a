/*
 * Fills a DialogBuilder for one widget option picked by type: 0 is two columns on large screens, 1
 * is replacing the clock with the widget, and any other value is filling the screen. Each branch
 * reads the option's current boolean and labels the positive button Disable or Enable to match.
 * The neutral button is labelled Keep enabled or Keep disabled the same way. A WidgetToggleAction
 * is attached to the positive button. The result is always Unit, so only the side effects on the
 * builder matter.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class WidgetOptionsAction implements ActionFunction {
    public final int type;
    public final SharedPreferences preferences;

    public WidgetOptionsAction(SharedPreferences preferences, int type) {
        this.type = type;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (type) {
            case 0: {
                SharedPreferences sharedPreferences = preferences;
                DialogBuilder builder = (DialogBuilder) argument;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.app_options_widget_two_columns));
                // Defaults to true, unlike the other two options, so before the key is ever
                // written the dialog offers Disable.
                boolean boolean1 = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                // Toggle type 2 is used here, 1 and 0 in the other branches; this branch alone
                // passes true as the first flag.
                DialogHelpers.setPositiveAction(builder, context.getText(boolean1 ? R.string.button_disable : R.string.button_enable), null, true, false, new WidgetToggleAction(sharedPreferences, null, 2), 26);
                DialogHelpers.addNeutralAction(builder, context.getText(boolean1 ? R.string.button_keep_enabled : R.string.button_keep_disabled), null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SharedPreferences sharedPreferences = preferences;
                DialogBuilder builder = (DialogBuilder) argument;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.widget_replace_clock));
                // Unlike branch 0, this adds a tutorial image through the shared dialog content
                // layout.
                builder.setContent(R.layout.widget_dialog_content, new ImageContent(R.drawable.widget_replace_clock_tutorial, 2));
                // Defaults to false, so the dialog offers Enable until the key is set.
                boolean boolean1 = sharedPreferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                DialogHelpers.setPositiveAction(builder, context.getText(boolean1 ? R.string.button_disable : R.string.button_enable), null, false, false, new WidgetToggleAction(sharedPreferences, null, 1), 30);
                DialogHelpers.addNeutralAction(builder, context.getText(boolean1 ? R.string.button_keep_enabled : R.string.button_keep_disabled), null, 6);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SharedPreferences sharedPreferences = preferences;
                DialogBuilder builder = (DialogBuilder) argument;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.app_options_widget_fill_screen));
                builder.setContent(R.layout.widget_dialog_content, new ImageContent(R.drawable.widget_fill_screen_tutorial, 2));
                // Only this branch adds a summary message along with the image.
                DialogHelpers.setMessage(builder, context.getText(R.string.app_options_widget_fill_screen_summary), 6);
                boolean boolean1 = sharedPreferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false);
                DialogHelpers.setPositiveAction(builder, context.getText(boolean1 ? R.string.button_disable : R.string.button_enable), null, false, false, new WidgetToggleAction(sharedPreferences, null, 0), 30);
                DialogHelpers.addNeutralAction(builder, context.getText(boolean1 ? R.string.button_keep_enabled : R.string.button_keep_disabled), null, 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
