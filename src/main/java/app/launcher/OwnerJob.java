package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A sheet published from a settings row, by kind: 2 is the "uninstall launcher" row's sheet, whose
 * button opens the system's uninstall screen for this app.
 */
public final class OwnerJob implements Function1, DialogAction {
    public final AdvancedSettingsScreen owner;
    public final int kind;

    public OwnerJob(AdvancedSettingsScreen owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Fills the sheet (an ActionDialog). */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            default:
                ActionDialog sheet = (ActionDialog) arg;
                sheet.setHeader(sheet.context.getText(R.string.uninstall_launcher), null);
                DialogHelpers.setPrimaryButton(sheet, sheet.context.getText(R.string.uninstall_launcher), this, 0);
                return Unit.INSTANCE;
        }
    }

    /** The sheet's button: asks the system to uninstall this app. */
    @Override
    public final Object invoke(Object dialog, Object view, Object value) {
        switch (this.kind) {
            default:
                Context context = this.owner.config;
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentLauncher.launchActivitySafely(intent, context, view instanceof View ? (View) view : null);
                return Unit.INSTANCE;
        }
    }
}
