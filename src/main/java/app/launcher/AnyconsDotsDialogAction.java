/*
 * Builds the customization dialog for the dots icon style. A preview provider is built from the
 * dots state currently in holder, the theme setting and the primary palette color. The dialog then
 * lists one selectable item per shape and one per color palette. Every item shares the same holder
 * and preview holder through its select action and click handler. The closing control depends on
 * whether the dispatcher's config is enabled.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.theming.WallpaperThemeManager;
import kotlin.Unit;

public final class AnyconsDotsDialogAction implements Function1 {
    public final PreviewBinding config;
    public final BooleanRef dialogState;
    public final ValueHolder6 holder;
    public final DotsStyle selection;

    public AnyconsDotsDialogAction(PreviewBinding iconPackResolver, ValueHolder6 valueHolder6, DotsStyle dotsStyle, BooleanRef dialogState) {
        this.config = iconPackResolver;
        this.holder = valueHolder6;
        this.selection = dotsStyle;
        this.dialogState = dialogState;
    }

    @Override // app.launcher.Function1
    public final Object invoke(Object obj) {
        ActionDialog actionDialog = (ActionDialog) obj;
        // This local holder carries the preview provider. The same instance goes to the content
        // binder and to every OptionClickHandler, so all of them refer to one provider.
        ValueHolder6 valueHolder6 = new ValueHolder6();
        DotsState cleanupParams = (DotsState) this.holder.value;
        PreviewBinding iconPackResolver = this.config;
        WallpaperThemeManager themeManager = (WallpaperThemeManager) iconPackResolver.settings;
        valueHolder6.value = new AnyconsIconProvider(cleanupParams, DialogHelpers.readThemeSetting(themeManager), themeManager.getThemePalette().primary, null, 0, 8);
        // The dialog cannot be cancelled, so it ends only through the controls added at the
        // bottom.
        actionDialog.cancelable = false;
        Context context = actionDialog.context;
        actionDialog.setTitle(context.getText(R.string.anycons_customize_title), null);
        actionDialog.fullWidth = true;
        actionDialog.scrollable = true;
        actionDialog.setContent(R.layout.dialog_content_dots_icon_pack, new ContentBinder(1, iconPackResolver, new SwitchProvider(1, valueHolder6)));
        DialogHelpers.addMessageItem(actionDialog, context.getText(R.string.icon_pack_dots_summary), false, 12);
        DotsStyle dotsStyle = this.selection;
        // Each section gets its own flag instance, shared by all items of that section: the first
        // by the shape items, the second by the palette items.
        DeferredFlag deferredFlag = new DeferredFlag(true, 0);
        DeferredFlag deferredFlag2 = new DeferredFlag(true, 0);
        DialogHelpers.addTextItem(actionDialog, context.getText(R.string.anycons_dots_shape));
        ValueHolder6 valueHolder62 = this.holder;
        // Shapes are listed in enum entry order. An item is checked when it equals the shape of
        // the selection given at construction, not the value currently in holder.
        for (AnyconsConfig$Dots$Shape anyconsConfig$Dots$Shape : (java.util.List<AnyconsConfig$Dots$Shape>) AnyconsConfig$Dots$Shape.getEntries()) {
            CharSequence text = context.getText(anyconsConfig$Dots$Shape.getNameRes());
            // The trailing variant arguments (1 here, 0 for the click handler) set the shape
            // actions apart from the palette actions built with 2 and 1 below.
            LauncherActionCoroutine selectAction = new LauncherActionCoroutine(iconPackResolver, valueHolder62, anyconsConfig$Dots$Shape, null, 1);
            OptionClickHandler clickHandler = new OptionClickHandler(anyconsConfig$Dots$Shape, valueHolder62, valueHolder6, iconPackResolver, 0);
            DialogHelpers.addSelectableItem(actionDialog, anyconsConfig$Dots$Shape, text, null, selectAction, clickHandler, null, anyconsConfig$Dots$Shape == dotsStyle.shape, false, deferredFlag, null, 676);
        }
        DialogHelpers.addTextItem(actionDialog, context.getText(R.string.anycons_color_palette));
        ValueHolder6 valueHolder63 = this.holder;
        // Same pattern as the shapes, with the checked item matched against the selection's color
        // palette.
        for (AnyconsConfig$Dots$ColorPalette anyconsConfig$Dots$ColorPalette : (java.util.List<AnyconsConfig$Dots$ColorPalette>) AnyconsConfig$Dots$ColorPalette.getEntries()) {
            CharSequence text2 = context.getText(anyconsConfig$Dots$ColorPalette.getNameRes());
            LauncherActionCoroutine selectAction2 = new LauncherActionCoroutine(iconPackResolver, valueHolder63, anyconsConfig$Dots$ColorPalette, null, 2);
            OptionClickHandler clickHandler2 = new OptionClickHandler(anyconsConfig$Dots$ColorPalette, valueHolder63, valueHolder6, iconPackResolver, 1);
            DialogHelpers.addSelectableItem(actionDialog, anyconsConfig$Dots$ColorPalette, text2, null, selectAction2, clickHandler2, null, anyconsConfig$Dots$ColorPalette == dotsStyle.colorPalette, false, deferredFlag2, null, 676);
        }
        // Pro users get a continue button; others get the Pro purchase button instead.
        if (((ConfigProvider) iconPackResolver.dispatcher).getConfig().enabled) {
            // The continue item dispatches using the BooleanRef passed in at construction.
            DialogHelpers.addTitleItem(actionDialog, context.getText(R.string.button_continue), new DispatchFunction(this.dialogState, null, 1), 2);
        } else {
            // When the config is not enabled, no continue item is added, and a back action bound
            // to the resolver's scope is added instead.
            actionDialog.addBackAction(iconPackResolver.scope);
        }
        return Unit.INSTANCE;
    }
}
