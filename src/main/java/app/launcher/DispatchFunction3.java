/*
 * A single three-argument callback whose behaviour is chosen by kind, with target holding the
 * object each branch acts on. Branches cover dialog selection cleanup, error forwarding, launching
 * a permission check, setting up text field end icons, unlocking a mutex, handling a deep link
 * typed by the user, touch haptics, view binding, single-item selection, completing an operation,
 * storing a parsed number and applying a search engine choice. Each branch casts its arguments to
 * the types it expects, so a mismatched kind and target fail with a ClassCastException.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class DispatchFunction3 implements SuspendFunction3 {
    public final Object target;
    // Selects which callback invoke runs
    public final int kind;

    public DispatchFunction3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind to 4, so invoke unlocks this mutex; the waiter argument is not stored.
     */
    public DispatchFunction3(kotlinx.coroutines.sync.Mutex lock, Object waiter) {
        this.kind = 4;
        this.target = lock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                ListDialogController dialogController = (ListDialogController) target;
                // If the adapter has no selection, nothing is cleared and the call still returns
                // Unit.
                SelectionState selection = ((SelectionAdapter) dialogController.adapter).getSelection();
                if (selection != null) {
                    selection.callback = null;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((ActionLambda) target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2: {
                AppLaunchController controller = (AppLaunchController) target;
                // Starts PermissionCheckCoroutine in the controller's own scope and returns
                // without waiting for it.
                CoroutineLauncher.launch(controller.coroutineScope, null, 0, new PermissionCheckCoroutine(controller, null, 4), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                String provider = (String) target;
                TextInputLayout errorLayout = (TextInputLayout) obj2;
                EditText inputField = (EditText) obj3;
                // In the Material library, -1 is the custom end icon mode, so the description,
                // drawable and listener set below define a reset button.
                errorLayout.setEndIconMode(-1);
                errorLayout.setEndIconContentDescription(errorLayout.getContext().getString(R.string.button_reset));
                errorLayout.setEndIconDrawable(errorLayout.getContext().getDrawable(R.drawable.ic_ip_act_replay));
                // The listener gets kind 4 together with the input field and the provider string
                // from target.
                errorLayout.setEndIconOnClickListener(new DispatchClickListener(4, inputField, provider));
                return Unit.INSTANCE;
            }
            case 4: {
                kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) target;
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 5: {
                SecretCommandHandler activity = (SecretCommandHandler) target;
                SimpleBottomSheet sheet = (SimpleBottomSheet) obj;
                TextInputLayout errorLayout = (TextInputLayout) obj2;
                EditText inputField = (EditText) obj3;
                // The text is trimmed before parsing, so leading or trailing spaces typed by the
                // user do not become part of the Uri.
                Uri parse = Uri.parse(CharSequences.trim(TextFunctions.getTextString(inputField)).toString());
                DeepLinkHandler deeplinkHandler = activity.activity.deepLinkHandler;
                boolean handled = deeplinkHandler.handle(parse);
                if (!handled) {
                    errorLayout.setError(sheet.job.getString(R.string.error_unknown));
                }
                // Returns the handler's boolean, so callers can tell whether the link was handled;
                // the error text is set only when it was not.
                return handled;
            }
            case 6: {
                EventsAdapter eventsAdapter = (EventsAdapter) target;
                View eventRoot = (View) obj;
                MotionEvent event = (MotionEvent) obj2;
                // Action 0 is ACTION_DOWN, so the haptic fires once when the press starts and not
                // on move or up events. This branch returns false in every case.
                if (event.getAction() == 0) {
                    ((Registry) eventsAdapter.itemCount).performViewHaptic(eventRoot, false);
                }
                return Boolean.FALSE;
            }
            case 7: {
                PermissionPrompt permissionView = (PermissionPrompt) target;
                CalendarEventsView calendarView = (CalendarEventsView) obj;
                View root = (View) obj2;
                permissionView.bindView(calendarView, root);
                return Unit.INSTANCE;
            }
            case 8: {
                LocationTarget sheet = (LocationTarget) obj;
                DialogResult dialog = (DialogResult) obj2;
                List items = (List) obj3;
                SuspendFunction3 listener = (SuspendFunction3) target;
                // Exactly one item is required; for example, a two-item list throws with the
                // message "... is 2 instead of 1".
                if (items.size() != 1) {
                    throw new IllegalStateException(("Single selection failed: Selection size of " + sheet + " is " + items.size() + " instead of 1").toString());
                }
                // A null listener skips delivery after the size check has passed.
                if (listener != null) {
                    listener.invoke(sheet, dialog, ListUtils.first(items));
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((PendingOperation) target).complete();
                return Unit.INSTANCE;
            case 10: {
                ValueHolder6 holder = (ValueHolder6) target;
                EditText inputField = (EditText) obj3;
                String trimmed = CharSequences.trim(TextFunctions.getTextString(inputField)).toString();
                // Stores the parsed value of the trimmed text, passing 5000 as the default, and
                // returns true.
                holder.value = CharSequences.parseIntOrDefault(trimmed, 5000);
                return Boolean.TRUE;
            }
            default: {
                Clock2 clock = (Clock2) target;
                // The third argument carries the chosen index as an Integer.
                int which = ((Integer) obj3).intValue();
                // -1 is stored in the setting directly; other values go through SearchEngineFragment,
                // after its intro dialog (SearchEngineSetup, through Analytics.dispatch) for 4 and 6.
                if (which == -1) {
                    KProperty property = Clock2.delegatedProperties[0];
                    clock.setting.setValue(which);
                } else {
                    SearchEngineFragment setup = new SearchEngineFragment(clock, which, 1);
                    StateStore host = clock.host;
                    if (which == 4) {
                        Analytics.dispatch(host, new SearchEngineSetup(setup, 1));
                    } else if (which != 6) {
                        setup.apply();
                    } else {
                        Analytics.dispatch(host, new SearchEngineSetup(setup, 0));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
