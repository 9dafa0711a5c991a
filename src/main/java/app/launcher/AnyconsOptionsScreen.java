/*
 * Builds the contents of an icon-style customization dialog for one of three style families,
 * chosen by type. invoke takes the dialog, makes it non-cancelable with a full-width header, and
 * binds a preview adapter built from prefs, items and configHolder. It then adds two groups of
 * selectable rows, one row per enum constant, for the style's two settings. A row starts checked
 * when its constant equals the matching field of selection. Each row's action and click handler
 * get the same configHolder, and the click handler also gets the preview adapter, so all of them
 * share that state within one call.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;

import java.util.Collection;
import java.util.Iterator;

/**
 * Every field is final and set once in the constructor, so each call to invoke reads the same
 * inputs. The casts inside invoke decide which concrete types the argument and selection must
 * have.
 */
public final class AnyconsOptionsScreen implements UnaryFunction {

    // Selects the style being customized: 0 Material, 1 Outline Chroma, anything else Outline.
    public final int type;
    /**
     * Passed to every row of the first group (shade, color palette or fill type), never to a
     * thickness row.
     */
    public final DeferredFlag primaryStyle;
    /**
     * Passed to every thickness row, the second group in each branch.
     */
    public final DeferredFlag secondaryStyle;
    /**
     * Supplies settings for the preview binding, dispatcher for the continue-or-back check, and
     * scope for the back action. It is also handed to every CleanupLambda and
     * LauncherActionCoroutine built here.
     */
    public final PreviewBinding prefs;
    /**
     * Used only by the DispatchFunction behind the continue row, so it matters only when the
     * config flag is on.
     */
    public final BooleanRef dialogState;
    /**
     * Reaches the dialog only through the CleanupLambda that backs the preview adapter.
     */
    public final Collection items;
    /**
     * One holder is shared by the preview's CleanupLambda and by every row's
     * LauncherActionCoroutine and OptionClickHandler made in the same invoke call.
     */
    public final ConfigHolder configHolder;
    /**
     * Cast in invoke to MaterialSettings for type 0, OutlineChromaStyle for type 1, and
     * FillSettings otherwise. A mismatched object throws ClassCastException at that cast, after
     * the title, preview and first header are already on the dialog.
     */
    public final DotsState selection;

    /**
     * The parameter order differs from the field order: binding becomes prefs, and the last
     * argument i becomes type.
     */
    public AnyconsOptionsScreen(PreviewBinding binding, Collection items, ConfigHolder configHolder, DotsState selection, DeferredFlag primaryStyle, DeferredFlag secondaryStyle, BooleanRef dialogState, int i) {
        this.type = i;
        this.prefs = binding;
        this.items = items;
        this.configHolder = configHolder;
        this.selection = selection;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.dialogState = dialogState;
    }

    /**
     * obj must be an ActionDialog or the first cast throws. The method fills the dialog in place
     * and returns Unit.INSTANCE, the Kotlin unit value.
     */
    @Override
    public final Object invoke(Object obj) {
        // All three branches follow the same order: title and flags, preview adapter, first option
        // group, thickness group, then the continue (Pro) or Pro purchase button. Rows show up in the
        // order they are added, so reordering these calls reorders the dialog.
        switch (this.type) {
            // Material style: a shade group and a thickness group, then an adaptive-color tip that
            // only this branch adds.
            case 0:
                ActionDialog actionDialog = (ActionDialog) obj;
                // Turning off cancel means the dialog closes only through its own actions: the
                // continue button for Pro users, otherwise the Pro purchase button.
                actionDialog.cancelable = false;
                actionDialog.dismissOnClick = false;
                Context context = actionDialog.context;
                CharSequence text = context.getText(R.string.anycons_customize_title);
                actionDialog.setTitle(text, null);
                actionDialog.hasHeader = true;
                actionDialog.fullWidth = true;
                PreviewBinding prefs = this.prefs;
                Collection items = this.items;
                ConfigHolder mutableState = this.configHolder;
                // The trailing 0 here is 1 and 2 in the other branches. The adapter built from
                // this lambda is bound below and also passed to each row's OptionClickHandler.
                CleanupLambda cleanupLambda = new CleanupLambda(prefs, items, mutableState, null, 0);
                IconDialogAdapter iconDialogAdapter = new IconDialogAdapter(cleanupLambda);
                // The preview adapter is bound before any rows are added, so it is in place before
                // the option rows.
                DimensionUtils.bindAdapter(actionDialog, iconDialogAdapter, prefs.settings);
                DialogHelpers.addTextItem(actionDialog, context.getText(R.string.anycons_material_shade));
                // getEntries lists the constants in declaration order, so the rows appear in that
                // order. For example, reordering the enum's constants reorders the rows.
                EnumEntries entries = AnyconsConfig$Material$Shade.getEntries();
                MaterialSettings materialAnyconsStyle = (MaterialSettings) this.selection;
                // The same loop shape repeats for every group: cast to UniversalIterator, stop
                // when hasNext is false, otherwise take the next constant. An enum with no
                // constants leaves just the header line.
                Iterator iterator = ((EnumList) entries).iterator();
                while (true) {
                    UniversalIterator universalIterator = (UniversalIterator) iterator;
                    if (!universalIterator.hasNext()) {
                        break;
                    }
                    AnyconsConfig$Material$Shade anyconsConfig$Material$Shade = (AnyconsConfig$Material$Shade) universalIterator.next();
                    CharSequence text2 = context.getText(anyconsConfig$Material$Shade.getNameRes());
                    LauncherActionCoroutine launcherActionCoroutine = 
 new LauncherActionCoroutine(prefs, mutableState, anyconsConfig$Material$Shade, null, 3);
                    // The checked flag uses ==, which is exact for enum constants. If the saved
                    // shade is the second constant, only the second row gets true. If it is null,
                    // no row starts checked.
                    DialogHelpers.addSelectableItem(actionDialog, anyconsConfig$Material$Shade, text2, null, launcherActionCoroutine, new OptionClickHandler(anyconsConfig$Material$Shade, mutableState, actionDialog, iconDialogAdapter, 2), null, anyconsConfig$Material$Shade == materialAnyconsStyle.shade, false, this.primaryStyle, null, 676);
                }
                DialogHelpers.addTextItem(actionDialog, context.getText(R.string.anycons_material_line_thickness));
                EnumEntries entries2 = AnyconsConfig$Material$Thickness.getEntries();
                Iterator iterator2 = ((EnumList) entries2).iterator();
                while (true) {
                    UniversalIterator universalIterator2 = (UniversalIterator) iterator2;
                    if (!universalIterator2.hasNext()) {
                        break;
                    }
                    AnyconsConfig$Material$Thickness anyconsConfig$Material$Thickness = (AnyconsConfig$Material$Thickness) universalIterator2.next();
                    CharSequence text3 = context.getText(anyconsConfig$Material$Thickness.getNameRes());
                    LauncherActionCoroutine launcherActionCoroutine2 = 
 new LauncherActionCoroutine(prefs, mutableState, anyconsConfig$Material$Thickness, null, 4);
                    // Same as the shade row, but it compares against the saved thickness and uses
                    // secondaryStyle. The code numbers here are 4 and 3, one above the shade row's
                    // 3 and 2.
                    DialogHelpers.addSelectableItem(actionDialog, anyconsConfig$Material$Thickness, text3, null, launcherActionCoroutine2, new OptionClickHandler(anyconsConfig$Material$Thickness, mutableState, actionDialog, iconDialogAdapter, 3), null, anyconsConfig$Material$Thickness == materialAnyconsStyle.thickness, false, this.secondaryStyle, null, 676);
                }
                // Builds the tip as its text, a line break, then the settings location in
                // parentheses. The location is built by ParcelWriter.buildPath from three
                // preference-title string resources.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context.getText(R.string.anycons_material_adaptive_color_tip));
                spannableStringBuilder.append("\n(");
                String buildPath = ParcelWriter.buildPath(context, R.string.pref_title, R.string.pref_category_look, R.string.pref_theme_color);
                spannableStringBuilder.append(buildPath);
                spannableStringBuilder.append(")");
                DialogHelpers.addMessageItem(actionDialog, spannableStringBuilder, false, 14);
                // Pro users get a continue button, whose DispatchFunction code (2, 3, 4 by branch)
                // selects the next step for this style; others get the Pro purchase button instead.
                if (((ConfigProvider) prefs.dispatcher).getConfig().enabled) {
                    CharSequence text4 = context.getText(R.string.button_continue);
                    DispatchFunction dispatchFunction = new DispatchFunction(this.dialogState, null, 2);
                    DialogHelpers.addTitleItem(actionDialog, text4, dispatchFunction, 2);
                } else {
                    // When the flag is off, no continue row is added, and the dialog's last action
                    // is the one bound to prefs.scope.
                    actionDialog.addBackAction(prefs.scope);
                }
                return Unit.INSTANCE;
            // Outline Chroma style: the same steps as case 0 with a color-palette group and no tip
            // message.
            case 1:
                ActionDialog actionDialog2 = (ActionDialog) obj;
                actionDialog2.cancelable = false;
                actionDialog2.dismissOnClick = false;
                Context context2 = actionDialog2.context;
                CharSequence text5 = context2.getText(R.string.anycons_customize_title);
                actionDialog2.setTitle(text5, null);
                actionDialog2.hasHeader = true;
                actionDialog2.fullWidth = true;
                PreviewBinding prefs2 = this.prefs;
                Collection items2 = this.items;
                ConfigHolder mutableState2 = this.configHolder;
                CleanupLambda cleanupLambda2 = new CleanupLambda(prefs2, items2, mutableState2, null, 1);
                IconDialogAdapter iconDialogAdapter2 = new IconDialogAdapter(cleanupLambda2);
                DimensionUtils.bindAdapter(actionDialog2, iconDialogAdapter2, prefs2.settings);
                DialogHelpers.addTextItem(actionDialog2, context2.getText(R.string.anycons_color_palette));
                EnumEntries entries3 = AnyconsConfig$OutlineChroma$ColorPalette.getEntries();
                // This branch needs an OutlineChromaStyle; the palette and thickness rows read
                // colorPalette and thickness from it.
                OutlineChromaStyle outlineChromaStyle = (OutlineChromaStyle) this.selection;
                Iterator iterator3 = ((EnumList) entries3).iterator();
                while (true) {
                    UniversalIterator universalIterator3 = (UniversalIterator) iterator3;
                    if (!universalIterator3.hasNext()) {
                        break;
                    }
                    AnyconsConfig$OutlineChroma$ColorPalette anyconsConfig$OutlineChroma$ColorPalette = (AnyconsConfig$OutlineChroma$ColorPalette) universalIterator3.next();
                    CharSequence text6 = context2.getText(anyconsConfig$OutlineChroma$ColorPalette.getNameRes());
                    LauncherActionCoroutine launcherActionCoroutine3 = 
 new LauncherActionCoroutine(prefs2, mutableState2, anyconsConfig$OutlineChroma$ColorPalette, null, 5);
                    // Pre-checks the row whose constant is the saved colorPalette; it uses codes 5
                    // and 4.
                    DialogHelpers.addSelectableItem(actionDialog2, anyconsConfig$OutlineChroma$ColorPalette, text6, null, launcherActionCoroutine3, new OptionClickHandler(anyconsConfig$OutlineChroma$ColorPalette, mutableState2, actionDialog2, iconDialogAdapter2, 4), null, anyconsConfig$OutlineChroma$ColorPalette == outlineChromaStyle.colorPalette, false, this.primaryStyle, null, 676);
                }
                // The heading reuses the Material line-thickness string for all three styles.
                DialogHelpers.addTextItem(actionDialog2, context2.getText(R.string.anycons_material_line_thickness));
                EnumEntries entries4 = AnyconsConfig$OutlineChroma$Thickness.getEntries();
                Iterator iterator4 = ((EnumList) entries4).iterator();
                while (true) {
                    UniversalIterator universalIterator4 = (UniversalIterator) iterator4;
                    if (!universalIterator4.hasNext()) {
                        break;
                    }
                    AnyconsConfig$OutlineChroma$Thickness anyconsConfig$OutlineChroma$Thickness = (AnyconsConfig$OutlineChroma$Thickness) universalIterator4.next();
                    CharSequence text7 = context2.getText(anyconsConfig$OutlineChroma$Thickness.getNameRes());
                    LauncherActionCoroutine launcherActionCoroutine4 = 
 new LauncherActionCoroutine(prefs2, mutableState2, anyconsConfig$OutlineChroma$Thickness, null, 6);
                    // Thickness rows for this style use codes 6 and 5 and compare against
                    // outlineChromaStyle.thickness.
                    DialogHelpers.addSelectableItem(actionDialog2, anyconsConfig$OutlineChroma$Thickness, text7, null, launcherActionCoroutine4, new OptionClickHandler(anyconsConfig$OutlineChroma$Thickness, mutableState2, actionDialog2, iconDialogAdapter2, 5), null, anyconsConfig$OutlineChroma$Thickness == outlineChromaStyle.thickness, false, this.secondaryStyle, null, 676);
                }
                if (((ConfigProvider) prefs2.dispatcher).getConfig().enabled) {
                    CharSequence text8 = context2.getText(R.string.button_continue);
                    // The continue row here uses code 3, between the Material branch's 2 and the
                    // Outline branch's 4.
                    DispatchFunction dispatchFunction2 = new DispatchFunction(this.dialogState, null, 3);
                    DialogHelpers.addTitleItem(actionDialog2, text8, dispatchFunction2, 2);
                } else {
                    actionDialog2.addBackAction(prefs2.scope);
                }
                return Unit.INSTANCE;
            // Every type other than 0 and 1 lands here, so selection must be a FillSettings.
            default:
                // Outline style: a fill-type group and a thickness group, with no tip message.
                ActionDialog actionDialog3 = (ActionDialog) obj;
                actionDialog3.cancelable = false;
                actionDialog3.dismissOnClick = false;
                Context context3 = actionDialog3.context;
                CharSequence text9 = context3.getText(R.string.anycons_customize_title);
                actionDialog3.setTitle(text9, null);
                actionDialog3.hasHeader = true;
                actionDialog3.fullWidth = true;
                PreviewBinding prefs3 = this.prefs;
                Collection items3 = this.items;
                ConfigHolder mutableState3 = this.configHolder;
                CleanupLambda cleanupLambda3 = new CleanupLambda(prefs3, items3, mutableState3, null, 2);
                IconDialogAdapter iconDialogAdapter3 = new IconDialogAdapter(cleanupLambda3);
                DimensionUtils.bindAdapter(actionDialog3, iconDialogAdapter3, prefs3.settings);
                DialogHelpers.addTextItem(actionDialog3, context3.getText(R.string.anycons_outline_type));
                EnumEntries entries5 = AnyconsConfig$Outline$FillType.getEntries();
                // Both loops below read this one cast. For example, a type of 5 also lands in this
                // branch and needs a FillSettings.
                FillSettings fillSelection = (FillSettings) this.selection;
                Iterator iterator5 = ((EnumList) entries5).iterator();
                while (true) {
                    UniversalIterator universalIterator5 = (UniversalIterator) iterator5;
                    if (!universalIterator5.hasNext()) {
                        break;
                    }
                    AnyconsConfig$Outline$FillType anyconsConfig$Outline$FillType = (AnyconsConfig$Outline$FillType) universalIterator5.next();
                    CharSequence text10 = context3.getText(anyconsConfig$Outline$FillType.getNameRes());
                    LauncherActionCoroutine launcherActionCoroutine5 = 
 new LauncherActionCoroutine(prefs3, mutableState3, anyconsConfig$Outline$FillType, null, 7);
                    // Pre-checks the row matching the saved fillType; it uses codes 7 and 6, the
                    // next pair after Outline Chroma.
                    DialogHelpers.addSelectableItem(actionDialog3, anyconsConfig$Outline$FillType, text10, null, launcherActionCoroutine5, new OptionClickHandler(anyconsConfig$Outline$FillType, mutableState3, actionDialog3, iconDialogAdapter3, 6), null, anyconsConfig$Outline$FillType == fillSelection.fillType, false, this.primaryStyle, null, 676);
                }
                DialogHelpers.addTextItem(actionDialog3, context3.getText(R.string.anycons_material_line_thickness));
                EnumEntries entries6 = AnyconsConfig$Outline$Thickness.getEntries();
                Iterator iterator6 = ((EnumList) entries6).iterator();
                while (true) {
                    UniversalIterator universalIterator6 = (UniversalIterator) iterator6;
                    if (!universalIterator6.hasNext()) {
                        break;
                    }
                    AnyconsConfig$Outline$Thickness anyconsConfig$Outline$Thickness = (AnyconsConfig$Outline$Thickness) universalIterator6.next();
                    CharSequence text11 = context3.getText(anyconsConfig$Outline$Thickness.getNameRes());
                    LauncherActionCoroutine launcherActionCoroutine6 = 
 new LauncherActionCoroutine(prefs3, mutableState3, anyconsConfig$Outline$Thickness, null, 8);
                    // The last option group of the dialog uses codes 8 and 7 and compares against
                    // fillSelection.thickness.
                    DialogHelpers.addSelectableItem(actionDialog3, anyconsConfig$Outline$Thickness, text11, null, launcherActionCoroutine6, new OptionClickHandler(anyconsConfig$Outline$Thickness, mutableState3, actionDialog3, iconDialogAdapter3, 7), null, anyconsConfig$Outline$Thickness == fillSelection.thickness, false, this.secondaryStyle, null, 676);
                }
                if (((ConfigProvider) prefs3.dispatcher).getConfig().enabled) {
                    CharSequence text12 = context3.getText(R.string.button_continue);
                    // Code 4 picks this style's continue path in DispatchFunction. The row is
                    // added with the same trailing 2 as the other branches.
                    DispatchFunction dispatchFunction3 = new DispatchFunction(this.dialogState, null, 4);
                    DialogHelpers.addTitleItem(actionDialog3, text12, dispatchFunction3, 2);
                } else {
                    actionDialog3.addBackAction(prefs3.scope);
                }
                // Each branch returns on its own, so no case falls through into the next.
                return Unit.INSTANCE;
        }
    }
}
