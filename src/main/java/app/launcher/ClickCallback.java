package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Fills an action sheet opened from a settings row; kind 0 is the changelog sheet: its title and
 * one row per what's-new page (newest first), each named by its version.
 */
public final class ClickCallback implements Function1 {
    public final List pages;
    public final AdvancedSettingsScreen screen;
    public final View anchor;
    public final int kind;

    public ClickCallback(List pages, AdvancedSettingsScreen screen, View anchor, int kind) {
        this.pages = pages;
        this.screen = screen;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            default:
                ActionDialog sheet = (ActionDialog) arg;
                sheet.title = sheet.context.getText(R.string.pref_changelog);
                for (Object page : this.pages) {
                    DialogHelpers.addTextItem(sheet, String.valueOf(((BaseSettings) page).version));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
