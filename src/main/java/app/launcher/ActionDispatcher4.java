/*
 * Runs one of twenty actions against a shared Throttler, chosen by the index fixed at
 * construction, and exposes it as a single Function1 callback. Most actions set one bit with
 * setFlag(true, bit) and return Boolean.TRUE. Case 0 maps a Long to a step and hands it to the
 * throttler's flag handler. Case 16 fills in a DialogBuilder. Case 17 clears a flag with
 * setFlag(false, bit), but only when the flag-specific checks pass.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;
import org.koin.core.scope.Scope;

public final class ActionDispatcher4 implements Function1 {
    // Selects which of the bundled actions this instance runs.
    public final int arity;
    /**
     * Every case reads or changes this Throttler, so several dispatchers built with the same host
     * act on the same flags.
     */
    public final Throttler host;

    /**
     * The index is stored as arity; any value outside 0 to 19 reaches the default case, which sets
     * bit 1.
     */
    public ActionDispatcher4(Throttler host, int i) {
        this.arity = i;
        this.host = host;
    }

    @Override // app.launcher.Function1
    public final Object invoke(Object obj) {
        // Each flag value used below is a distinct power of two, so every case touches exactly one
        // bit.
        switch (this.arity) {
            case 0:
                // The argument must be a Long here: another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                long value = (Long) obj;
                Throttler throttler = this.host;
                // findStep turns the value into a step, and the flag handler then updates that
                // step's entry, getting the throttler itself as the second argument.
                throttler.flagHandler.updateEntry(throttler.findStep(value), throttler);
                return Unit.INSTANCE;
            case 1:
                this.host.setFlag(true, 1024);
                return Boolean.TRUE;
            case 2:
                this.host.setFlag(true, 2048);
                return Boolean.TRUE;
            case 3:
                this.host.setFlag(true, 8192);
                return Boolean.TRUE;
            case 4:
                this.host.setFlag(true, 16384);
                return Boolean.TRUE;
            case 5:
                this.host.setFlag(true, 32768);
                return Boolean.TRUE;
            case 6:
                this.host.setFlag(true, 8);
                return Boolean.TRUE;
            case 7:
                Throttler push = this.host;
                // The analytics event is logged only when setFlag returns true, so a call that
                // returns false records nothing.
                if (push.setFlag(true, 65536)) {
                    Analytics.logEvent(push.analyticsLogger, "link_email_acknowledged");
                }
                return Boolean.TRUE;
            case 8:
                this.host.setFlag(true, 16);
                return Boolean.TRUE;
            case 9:
                this.host.setFlag(true, 131072);
                return Boolean.TRUE;
            case 10:
                this.host.setFlag(true, 524288);
                return Boolean.TRUE;
            case 11:
                this.host.setFlag(true, 262144);
                return Boolean.TRUE;
            case 12:
                this.host.setFlag(true, 256);
                return Boolean.TRUE;
            case 13:
                this.host.setFlag(true, 32);
                return Boolean.TRUE;
            case 14:
                this.host.setFlag(true, 64);
                return Boolean.TRUE;
            case 15:
                this.host.setFlag(true, 128);
                return Boolean.TRUE;
            case 16:
                // Here the argument must be the DialogBuilder being configured; it is changed in
                // place and nothing is returned from it.
                DialogBuilder dialog = (DialogBuilder) obj;
                Context context = dialog.context;
                DialogHelpers.setMessage(dialog, MessagesKt.getTextWithError(context, R.string.dialog_gesture_navigation_title, dialog, R.string.dialog_xiaomi_gesture_navigation_message), 6);
                DialogHelpers.setTitleAndOptions(dialog, context.getText(R.string.button_learn_more), null, false, false, new ButtonConfig(3, 4, null), 30);
                DialogHelpers.addNegativeAction(dialog, context.getText(R.string.button_dismiss), null, 6);
                // Dismissing the dialog runs a DismissAction on the same host, with selector 10.
                dialog.setOnDismissListener(new DismissAction(this.host, 10));
                return Unit.INSTANCE;
            case 17:
                long newFlags = (Long) obj;
                Throttler owner = this.host;
                // Bit 32768 is cleared only when the IconPackManager from Koin's root scope
                // reports a non-null icon pack package.
                if (newFlags == 32768) {
                    if (((IconPackManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null)).getIconPackPackage() != null) {
                        owner.setFlag(false, newFlags);
                    }
                } else if (newFlags == 65536) {
                    Boolean showTip = owner.appSettings.getBoolean("show_link_email_tip");
                    // A missing setting counts as false. For example, with newFlags 65536 and no
                    // stored value, displayStarterTip is false and the bit stays set.
                    boolean displayStarterTip = showTip != null ? showTip.booleanValue() : false;
                    CoroutineState currentUser = ((dralalio.launcher.niagarald.AccountManager) owner.onboardingStore).getCurrentUser();
                    // Bit 65536 is cleared only when there is no current user id and the tip
                    // setting is true.
                    if ((currentUser != null ? currentUser.userId : null) == null && displayStarterTip) {
                        owner.setFlag(false, newFlags);
                    }
                } else {
                    // Any other value is cleared with no check.
                    owner.setFlag(false, newFlags);
                }
                return Unit.INSTANCE;
            case 18:
                this.host.setFlag(true, 512);
                return Boolean.TRUE;
            case 19:
                this.host.setFlag(true, 4096);
                return Boolean.TRUE;
            default:
                this.host.setFlag(true, 1);
                return Boolean.TRUE;
        }
    }
}
