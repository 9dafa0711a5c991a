package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialogs a settings page shows (kind 2: a Pro setting switched on while Pro is off, TimedQueueImpl):
 * the setting's title and summary, and the Pro purchase button the settings' Pro row offers
 * (ProPurchaseManager's button, source 2); the setting itself stays off.
 */
public final class PreferenceScreenTask implements Function1 {
    public final PreferenceScreen owner;
    public final int titleRes;
    public final int summaryRes;
    public final int kind;

    public PreferenceScreenTask(PreferenceScreen owner, int titleRes, int summaryRes, int kind) {
        this.owner = owner;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            default: {
                DialogBuilder builder = (DialogBuilder) argument;
                Context context = builder.context;
                builder.setTitle(context.getText(titleRes));
                // A summary resource of 0 is none (LookSettingsScreen's status bar switch): no message.
                DialogHelpers.setMessage(builder, summaryRes != 0 ? context.getText(summaryRes) : null, 6);
                PurchaseButtonData labels = ((ProPurchaseManager) ((Session3) owner.session).calendarEventSource).buildProButtonLabel(2, true);
                DialogHelpers.setTitleAndOptions(builder, labels.primaryText, null, false, false, new ViewContinuation(labels, null, 1), 30);
                return Unit.INSTANCE;
            }
        }
    }
}
