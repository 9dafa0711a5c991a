package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import kotlinx.datetime.internal.format.FieldSign;

/**
 * A two-argument step, by kind: 0 is SignedFormatStructure's sign setter (the parsed value and
 * whether a minus sign was read: each collected sign field flips when the read sign differs from
 * the one it holds); 2 binds the secret-command confirmation's highlighted text (the command as
 * typed, into the layout's content_text_view, as the dialog hands it the inflated view). 15 is
 * WellbeingMigrationPrompt's "learn more" (runs WellbeingMigrator.migrate()); 7 is
 * ThemeResetPrompt's "learn more" (the Pro screen, from the themes source). Tip button steps
 * take (tip, clicked view).
 */
public final class ProfileTypeResolver implements SuspendFunction2 {
    public final int kind;
    public final Object arg;

    public ProfileTypeResolver(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /** The same step (invoke); BiFunctionAdapter calls this one. */
    public final Object resolve(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                boolean isNegative = (Boolean) second;
                for (Object each : ((SignedFormatStructure) this.arg).signFields) {
                    FieldSign sign = (FieldSign) each;
                    boolean wasNegative = Boolean.TRUE.equals(sign.isNegative().getter(first));
                    sign.isNegative().trySetWithoutReassigning(first, isNegative != wasNegative);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextView text = (TextView) ((View) second).findViewById(R.id.content_text_view);
                text.setText((String) this.arg);
                return Unit.INSTANCE;
            }
            case 7: {
                // The theme reset tip shows while Pro is off (ThemeResetPrompt.check): its button
                // opens the Pro screen from the themes source (openProActivity's source 5).
                ProPurchaseManager manager = (ProPurchaseManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null);
                manager.openProActivity((View) second, 5);
                return Unit.INSTANCE;
            }
            case 15:
                WellbeingMigrationStartKt.startMigration((WellbeingMigrationPrompt) this.arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProfileTypeResolver kind " + this.kind + ": no body in the code");
        }
    }
}
