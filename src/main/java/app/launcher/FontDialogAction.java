/*
 * Configures one of three font dialogs on the DialogBuilder passed to configure, chosen by kind: 0
 * is the hybrid-mode toggle, 1 is a font-family preview with an apply button, and any other value
 * is the add-custom-font prompt. The FontImporter supplies the settings provider, dispatcher and
 * font storage that the content binders and button handlers use. Both return paths yield Unit.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;

public final class FontDialogAction implements Configurer {
    /**
     * Chooses the dialog variant in configure: 0, 1, or any other value for the custom-font
     * dialog.
     */
    public final int kind;
    public final FontImporter fontSettings;

    public FontDialogAction(FontImporter fontImporter, int i) {
        this.kind = i;
        this.fontSettings = fontImporter;
    }

    @Override
    public final Object configure(Object input) {
        DialogBuilder builder = (DialogBuilder) input;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FontImporter fontImporter = this.fontSettings;
        switch (i) {
            case 0:
                // Hybrid mode sets a message, then content bound by FontStyleBinder variant 0,
                // then a toggle whose initial state is the stored preference, which counts as true
                // when the key was never written; this branch returns before setFooter, so the
                // footer is left as it was.
                DialogHelpers.message(builder, Messages.getTextWithError(builder.context, R.string.font_hybrid_mode, builder, R.string.font_hybrid_mode_description), 6);
                builder.setContent(R.layout.dialog_content_hybrid_mode, new FontStyleBinder(fontImporter, 0));
                DialogHelpers.showToggleConfirm(builder, fontImporter.settingsProvider, fontImporter.dispatcher, ((FontManager) fontImporter.fontStorage).preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true), null, new SettingAction(fontImporter, null, 2), 16);
                return unit;
            case 1:
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.font_family_niagara_pro));
                builder.summaryEnabled = true;
                builder.setContent(R.layout.dialog_content_font_niagara_pro, new FontStyleBinder(fontImporter, 1));
                DialogHelpers.message(builder, context.getText(R.string.font_niagara_neo_summary), 6);
                // With the config enabled the dialog gets an apply button handled by
                // FontOptionHandler variant 2; otherwise it only offers dismissal through the
                // importer's dispatcher.
                if (((ConfigProvider) fontImporter.settingsProvider).getConfig().enabled) {
                    DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.font_apply), null, true, false, new FontOptionHandler(fontImporter, null, 2), 26);
                } else {
                    builder.setDismissEnabled(fontImporter.dispatcher, true);
                }
                // Both non-hybrid branches clear the footer after choosing their buttons.
                builder.setFooter(null);
                break;
            default:
                Context dialogContext = builder.context;
                builder.setTitle(dialogContext.getText(R.string.font_add_custom_font));
                builder.summaryEnabled = true;
                builder.setDescriptionWithLink(dialogContext.getText(R.string.font_add_custom_font_summary), "https://help.homescreen.example/article/79-custom-fonts");
                if (((ConfigProvider) fontImporter.settingsProvider).getConfig().enabled) {
                    // Same pattern as the preview branch, but the button uses FontOptionHandler
                    // variant 1.
                    DialogHelpers.setTitleAndOptions(builder, dialogContext.getText(R.string.font_add_custom_font_button), null, true, false, new FontOptionHandler(fontImporter, null, 1), 26);
                } else {
                    builder.setDismissEnabled(fontImporter.dispatcher, true);
                }
                builder.setFooter(null);
                break;
        }
        return unit;
    }
}
