/*
 * Packs one of three deferred actions into a two-argument suspend-function callback, chosen by
 * kind. Kinds 0 and 1 play a vibration identified by position on the stored Vibrator. Any other
 * kind sets a widget entity's width from the popup stored as target. The Vibrator constructor
 * fixes kind 0, while the general constructor takes position first and kind second.
 */
package app.launcher;

import kotlin.Unit;
import android.os.Vibrator;

public final class ActionDispatcher7 implements SuspendFunction {
    public final int kind;
    public final Object target;
    public final int position;

    public ActionDispatcher7(int i, int i2, Object obj) {
        kind = i2;
        target = obj;
        position = i;
    }

    public ActionDispatcher7(int i, Vibrator vibrator) {
        kind = 0;
        position = i;
        target = vibrator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Registry.vibratePrimitive(position, (Vibrator) target);
                return Unit.INSTANCE;
            case 1:
                Registry.vibratePredefined(position, (Vibrator) target);
                return Unit.INSTANCE;
            default:
                // Here obj must be the user app item and obj2 the widget entity to resize;
                // position is the raw pixel width.
                NotificationPopup popup = (NotificationPopup) target;
                UserAppItem item = (UserAppItem) obj;
                WidgetEntity entity = (WidgetEntity) obj2;
                // The resize range is taken from the widget size that the popup's notifier holder
                // reports for this item.
                CodeRange spec = popup.getNotifierHolder().getWidgetSize(item).range;
                // Pixel size, kept within the widget's resize range, converted to
                // density-independent units.
                entity.width = CoordinateConverter.toPlacement(CoordinateConverter.clamp(position, spec)
                        / popup.activity.getResources().getDisplayMetrics().density);
                return Unit.INSTANCE;
        }
    }
}
