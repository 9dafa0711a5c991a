/*
 * Renders one launcher item's icon in the selected theme's Anycons style and appends it to the
 * selected theme page's preview row. On the first run (label 0), the task reads the selection and
 * skips items that cannot be rendered. It then builds a renderer from the theme's pack config and
 * colour and asks it for the icon. If the render suspends, the resumed call gets the drawable as
 * its result. Either way, an ImageView of iconSize square is added on the UI thread to that page's
 * theme_preview_list.
 */
package app.launcher;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks of the themes screen's preview (LauncherTask 28 launches kind 21 once per
 * previewed launcher item): kind 21 renders the item's icon in the selected theme's Anycons style
 * and adds it to the selected theme page's preview list.
 */
public final class ThemePreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppEntry launcherItem;
    public final ThemesActivity activity;
    public final int kind;
    /**
     * 0 means not yet started; 1 means waiting for renderIcon to resume this block.
     */
    public int label;
    /** The selection and icon size the icon was rendered for, kept across the render's suspension. */
    public ThemeSelection selection;
    public int iconSize;

    public ThemePreviewTask(AppEntry launcherItem, ThemesActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.launcherItem = launcherItem;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance copies the item, activity and kind, but it starts again at label 0 with
        // no selection.
        return new ThemePreviewTask(launcherItem, activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemePreviewTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            // Kind 21, the only kind launched.
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Object icon;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // This is read once per run and kept in the field, so the UI step uses the
                    // selection the icon was rendered for.
                    selection = activity.themeState().selectedTheme;
                    // As in IconProvider.loadIcon, only entries with a nonzero icon resource id
                    // are drawn by the Anycons renderer.
                    if (selection == null || !(launcherItem instanceof IconResolver) || ((IconResolver) launcherItem).sourceType == 0) {
                        return Unit.INSTANCE;
                    }
                    ThemeDefinition theme = selection.theme;
                    // Color.parseColor throws IllegalArgumentException if themeColor cannot be
                    // parsed.
                    AnyconsIconProvider renderer = new AnyconsIconProvider(PackParser.parsePack(theme.anyconsConfig), activity, Color.parseColor(theme.themeColor), null, 0, 8);
                    iconSize = ((IconSizeManager) launcherItem.getIconLoader()).getMaxIconSize();
                    // This is set before the call, so that when the suspended render resumes this
                    // block, it takes the else branch instead of starting over.
                    label = 1;
                    icon = renderer.renderIcon(((IconResolver) launcherItem).sourceType, new ValuesFunction(1, 1, null), iconSize, ShortcutLabels.keyOf(launcherItem), this);
                    if (icon == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // After the resume, the result is the rendered drawable.
                    icon = result;
                }
                Drawable drawable = (Drawable) icon;
                // Android only lets the UI thread change a view hierarchy.
                activity.runOnUiThread(() -> {
                    // If the page for that position is not currently bound (for example, it has
                    // scrolled away), the lookup returns null and the icon is dropped.
                    RecyclerView.ViewHolder page = activity.themeList.findViewHolderForAdapterPosition(selection.position);
                    if (page == null) {
                        return;
                    }
                    LinearLayout previewList = page.itemView.findViewById(R.id.theme_preview_list);
                    ImageView iconView = new ImageView(activity);
                    iconView.setImageDrawable(drawable);
                    iconView.setContentDescription(launcherItem.label);
                    // The icon is sized square to the item's maximum icon size, which was saved
                    // before the suspension.
                    previewList.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
                });
                return Unit.INSTANCE;
            }
        }
    }
}
