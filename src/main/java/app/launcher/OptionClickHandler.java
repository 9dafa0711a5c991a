/*
 * Turns a chip selection in the icon settings dialog into a settings update. invoke receives the
 * view, the clicked view and a selected flag. Only a selection of an option that differs from the
 * stored one does anything. That change replaces the holder's value with a copy carrying the new
 * option, then calls commit on the view. The first two groups then publish a fresh ConfigUpdate
 * into the target holder, while the remaining groups play haptic feedback on the clicked view and
 * launch an ApplyTask on the view's scope.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.theming.WallpaperThemeManager;

/**
 * Handles a click on one option chip in the icon-pack settings dialog. caseId picks which of eight
 * setting groups the option belongs to, and it decides how target and binding are cast. Cases 0
 * and 1 expect a ValueHolder6 and a PreviewBinding. The other cases expect a ConfigHolder, the
 * sheet (an ActionDialog, whose haptics container plays the feedback)
 * and a SettingsOwner. A mismatched pairing fails with ClassCastException inside invoke.
 */
public final class OptionClickHandler implements DialogAction {
    /**
     * Current settings value for the group; its value field is read for the comparison and
     * overwritten with the updated copy on each effective click.
     */
    public final Object holder;
    /**
     * The enum constant this chip stands for, compared by identity with the stored field, so
     * reselecting the current constant changes nothing.
     */
    public final Enum option;
    public final Object target;
    /**
     * In cases 0 and 1 it supplies the settings used for the theme and palette, and in the other
     * cases it is cast to IconDialogAdapter and handed to ApplyTask.
     */
    public final Object binding;
    /**
     * Fixed at construction, so one handler instance always runs the same branch; any value other
     * than 0 through 6 falls to the default branch.
     */
    public final int caseId;

    /**
     * Parameter order differs from field order, with option first and caseId last, so call sites
     * must follow this signature rather than the field list.
     */
    public OptionClickHandler(Enum option, Object holder, Object target, Object binding, int caseId) {
        this.holder = holder;
        this.option = option;
        this.target = target;
        this.binding = binding;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CalendarEventsView view = (CalendarEventsView) p1;
        View v = (View) p2;
        boolean selected = ((Boolean) p3).booleanValue();
        switch (caseId) {
            case 0: {
                // Deselection events are ignored; only a chip becoming selected can change the
                // stored style.
                if (selected) {
                    AnyconsConfig$Dots$Shape shape = (AnyconsConfig$Dots$Shape) option;
                    ValueHolder6 holder6 = (ValueHolder6) holder;
                    // Tapping the shape that is already active fails this identity check and skips
                    // the commit and the preview update.
                    if (shape != ((DotsStyle) holder6.value).shape) {
                        // Only the shape argument is supplied, with the palette argument null and
                        // flag 2; case 1 passes the palette instead with flag 1, so each branch
                        // alters just its own field of the copy.
                        holder6.value = DotsStyle.copy((DotsStyle) holder6.value, shape, null, 2);
                        // commit runs after the holder already holds the new copy, so it sees the
                        // updated style.
                        view.commit();
                        DotsState shape2 = (DotsState) holder6.value;
                        // The preview update is built from the new state, the theme setting read
                        // from the binding's settings and the primary colour of its theme palette,
                        // and it replaces whatever update the target holder had before.
                        PreviewBinding binding = (PreviewBinding) this.binding;
                        ((ValueHolder6) target).value = new ConfigUpdate(shape2, DialogHelpers.readThemeSetting(binding.settings), ((WallpaperThemeManager) binding.settings).getThemePalette().primary, null, 0, 8);
                    }
                }
                // The result is always Unit.INSTANCE, whether or not anything changed.
                return Unit.INSTANCE;
            }
            case 1: {
                if (selected) {
                    AnyconsConfig$Dots$ColorPalette colors = (AnyconsConfig$Dots$ColorPalette) option;
                    ValueHolder6 holder6 = (ValueHolder6) holder;
                    // Same flow as the shape branch, keyed on the colour palette field instead.
                    if (colors != ((DotsStyle) holder6.value).colorPalette) {
                        holder6.value = DotsStyle.copy((DotsStyle) holder6.value, null, colors, 1);
                        view.commit();
                        DotsState shape2 = (DotsState) holder6.value;
                        PreviewBinding binding = (PreviewBinding) this.binding;
                        ((ValueHolder6) target).value = new ConfigUpdate(shape2, DialogHelpers.readThemeSetting(binding.settings), ((WallpaperThemeManager) binding.settings).getThemePalette().primary, null, 0, 8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (selected) {
                    AnyconsConfig$Material$Shade shade = (AnyconsConfig$Material$Shade) option;
                    ConfigHolder holder6 = (ConfigHolder) holder;
                    if (shade != ((MaterialSettings) holder6.value).shade) {
                        holder6.value = MaterialSettings.copy((MaterialSettings) holder6.value, shade, null, 2);
                        view.commit();
                        // From case 2 on, target is the sheet, whose haptics container is the
                        // feedback source, rather than a preview
                        // holder. The effect plays on the clicked view before the apply task is
                        // queued.
                        ActionDialog feedback = (ActionDialog) target;
                        Container container = feedback.layoutHelper;
                        // Colour and fill branches build the feedback from a fixed code alone (7,
                        // 8 or 9 across cases 2, 4 and 6), while thickness branches pass the
                        // chosen thickness as well.
                        ActionDispatcher feedbackType = new ActionDispatcher(7);
                        ((Registry) container).createHapticEffect(1, feedbackType).onClick(v);
                        IconDialogAdapter hostOwner = (IconDialogAdapter) binding;
                        // Each branch gives the apply task its own code: case 2 passes 1, case 3
                        // passes 2, and so on up to 6 for the default branch, and the task is
                        // launched only after commit and the feedback.
                        CoroutineLauncher.launch(view.scope, null, 0, new ApplyTask(hostOwner, view, null, 1), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike the shade branch, the option is cast before the selected check, so a
                // wrong option type throws ClassCastException even on deselection.
                AnyconsConfig$Material$Thickness thickness = (AnyconsConfig$Material$Thickness) option;
                if (selected) {
                    ConfigHolder holder6 = (ConfigHolder) holder;
                    if (thickness != ((MaterialSettings) holder6.value).thickness) {
                        holder6.value = MaterialSettings.copy((MaterialSettings) holder6.value, null, thickness, 1);
                        view.commit();
                        ActionDialog feedback = (ActionDialog) target;
                        Container container = feedback.layoutHelper;
                        // The feedback object carries the selected thickness along with code 4;
                        // case 5 and the default branch use 5 and 6.
                        ThicknessOperation feedbackType = new ThicknessOperation(4, thickness);
                        ((Registry) container).createHapticEffect(1, feedbackType).onClick(v);
                        IconDialogAdapter hostOwner = (IconDialogAdapter) binding;
                        CoroutineLauncher.launch(view.scope, null, 0, new ApplyTask(hostOwner, view, null, 2), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (selected) {
                    AnyconsConfig$OutlineChroma$ColorPalette colors = (AnyconsConfig$OutlineChroma$ColorPalette) option;
                    ConfigHolder holder6 = (ConfigHolder) holder;
                    if (colors != ((OutlineChromaStyle) holder6.value).colorPalette) {
                        // For this style the first argument slot takes the thickness and the
                        // second the palette, so the palette goes second with flag 1, while case 5
                        // fills the first slot with flag 2.
                        holder6.value = OutlineChromaStyle.copy$default((OutlineChromaStyle) holder6.value, null, colors, 1);
                        view.commit();
                        ActionDialog feedback = (ActionDialog) target;
                        Container container = feedback.layoutHelper;
                        ActionDispatcher feedbackType = new ActionDispatcher(8);
                        ((Registry) container).createHapticEffect(1, feedbackType).onClick(v);
                        IconDialogAdapter hostOwner = (IconDialogAdapter) binding;
                        CoroutineLauncher.launch(view.scope, null, 0, new ApplyTask(hostOwner, view, null, 3), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Cast before the selected check, as in case 3, so a mismatched option fails
                // whether or not the chip is being selected.
                AnyconsConfig$OutlineChroma$Thickness thickness = (AnyconsConfig$OutlineChroma$Thickness) option;
                if (selected) {
                    ConfigHolder holder6 = (ConfigHolder) holder;
                    if (thickness != ((OutlineChromaStyle) holder6.value).thickness) {
                        holder6.value = OutlineChromaStyle.copy$default((OutlineChromaStyle) holder6.value, thickness, null, 2);
                        view.commit();
                        ActionDialog feedback = (ActionDialog) target;
                        Container container = feedback.layoutHelper;
                        ThicknessOperation feedbackType = new ThicknessOperation(5, thickness);
                        ((Registry) container).createHapticEffect(1, feedbackType).onClick(v);
                        IconDialogAdapter hostOwner = (IconDialogAdapter) binding;
                        CoroutineLauncher.launch(view.scope, null, 0, new ApplyTask(hostOwner, view, null, 4), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (selected) {
                    AnyconsConfig$Outline$FillType fillType = (AnyconsConfig$Outline$FillType) option;
                    ConfigHolder holder6 = (ConfigHolder) holder;
                    // Fill type is the first slot of FillSettings and thickness the second,
                    // matching flag 2 here and flag 1 in the default branch.
                    if (fillType != ((FillSettings) holder6.value).fillType) {
                        holder6.value = FillSettings.copy((FillSettings) holder6.value, fillType, null, 2);
                        view.commit();
                        ActionDialog feedback = (ActionDialog) target;
                        Container container = feedback.layoutHelper;
                        ActionDispatcher feedbackType = new ActionDispatcher(9);
                        ((Registry) container).createHapticEffect(1, feedbackType).onClick(v);
                        IconDialogAdapter hostOwner = (IconDialogAdapter) binding;
                        CoroutineLauncher.launch(view.scope, null, 0, new ApplyTask(hostOwner, view, null, 5), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any caseId outside 0 to 6 lands here, so a handler built with, for example,
                // caseId 9 behaves as the outline thickness chip and casts option to that type
                // before checking selected.
                AnyconsConfig$Outline$Thickness thickness = (AnyconsConfig$Outline$Thickness) option;
                if (selected) {
                    ConfigHolder holder6 = (ConfigHolder) holder;
                    if (thickness != ((FillSettings) holder6.value).thickness) {
                        holder6.value = FillSettings.copy((FillSettings) holder6.value, null, thickness, 1);
                        view.commit();
                        ActionDialog feedback = (ActionDialog) target;
                        Container container = feedback.layoutHelper;
                        ThicknessOperation feedbackType = new ThicknessOperation(6, thickness);
                        ((Registry) container).createHapticEffect(1, feedbackType).onClick(v);
                        IconDialogAdapter hostOwner = (IconDialogAdapter) binding;
                        // Code 6 is the last apply task code; the Dots branches launch no apply
                        // task at all.
                        CoroutineLauncher.launch(view.scope, null, 0, new ApplyTask(hostOwner, view, null, 6), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
