/*
 * Implements one callback whose behavior is set by the integer id passed to the constructor; the
 * eight shared constants use ids 0 through 7. invoke switches on that id. Ids 0, 2, 5 and 7 test
 * the input's type and return a Boolean. Id 1 fills in a gesture-navigation dialog and id 4 runs
 * an animation, and both return Unit. Ids 3 and 6 return null.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ActionType implements Callback {
    public static final ActionType IS_CATEGORY_ITEM = new ActionType(0);
    public static final ActionType SHOW_GESTURE_NAVIGATION_DIALOG = new ActionType(1);
    public static final ActionType MATCHES_CATEGORY_ITEM = new ActionType(2);
    public static final ActionType NO_VALUE_FOR_CONTEXT = new ActionType(3);
    public static final ActionType REPEAT_ANIMATION = new ActionType(4);
    public static final ActionType IS_SPECIAL_ITEM = new ActionType(5);
    public static final ActionType NO_VALUE_FOR_STATE = new ActionType(6);
    /** EventsAdapter's filter for the entries with their own content layout (LayoutTile). */
    public static final ActionType typeFilter = new ActionType(7);

    public final int id;

    public ActionType(int typeId) {
        this.id = typeId;
    }

    @Override
    public final Object invoke(Object input) {
        // There is no case for id 6 (NO_VALUE_FOR_STATE), so that id falls through to default,
        // like any id outside 0 to 7.
        switch (this.id) {
            case 0: {
                // Ids 0 and 2 run the same test, so both constants accept exactly the CategoryItem
                // inputs.
                return Boolean.valueOf(input instanceof CategoryItem);
            }
            case 1: {
                // The cast throws ClassCastException unless the input is a DialogBuilder; the
                // dialog's context is then used to resolve every string resource below.
                DialogBuilder dialogBuilder = (DialogBuilder) input;
                Context context = dialogBuilder.context;

                CharSequence messageText = Messages.getTextWithError(
                        context, R.string.dialog_gesture_navigation_title, dialogBuilder, R.string.dialog_gesture_navigation_message_v2
                );

                DialogHelpers.setMessage(dialogBuilder, messageText, 6);

                // The button configuration is passed to setTitleAndOptions together with the
                // "more" button text.
                ButtonConfig buttonConfig = new ButtonConfig(3, 1, null);

                DialogHelpers.setTitleAndOptions(
                        dialogBuilder,
                        context.getText(R.string.button_more),
                        null,
                        false,
                        false,
                        buttonConfig,
                        30
                );

                // The custom view is set to null, so the dialog shows only the message and buttons
                // set above.
                dialogBuilder.setCustomView(null);

                return Unit.INSTANCE;
            }
            case 2: {
                return Boolean.valueOf(input instanceof CategoryItem);
            }
            case 3: {
                Context ctx = (Context) input;
                // This is a no-op function
                return null;
            }
            case 4: {
                AnimationTarget target = (AnimationTarget) input;
                float ambientValue = 0.15f;
                // The loop makes five animate calls with the same arguments: value 0.15, repeat
                // count 8 and duration 100.
                for (int i = 0; i < 5; i++) {
                    int durationMs = 100;
                    int repeatCount = 8;
                    target.animate(ambientValue, repeatCount, durationMs);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                return Boolean.valueOf(input instanceof SpecialItem);
            }
            case 7: {
                return Boolean.valueOf(input instanceof LayoutTile);
            }
            default: {
                // The cast still runs and throws ClassCastException for any other input type
                // before null is returned.
                IntCollectorState state = (IntCollectorState) input;
                return null;
            }
        }
    }
}
