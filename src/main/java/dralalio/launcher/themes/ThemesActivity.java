package dralalio.launcher.themes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.BaseActivity;
import app.launcher.BitmapUtils;
import app.launcher.CalendarSource;
import app.launcher.ChoreographerHolder;
import app.launcher.ConfigFactory;
import app.launcher.ConfigProvider;
import app.launcher.Glyphs;
import app.launcher.IconPackManager;
import app.launcher.OnClickDispatcher;
import app.launcher.PackParser;
import app.launcher.ProPurchaseManager;
import app.launcher.ThemeBackgroundDrawable;
import app.launcher.ThemeSelection;
import app.launcher.ThemeViewModels;
import app.launcher.ThemesAdapter;
import app.launcher.ThemesCompanion;
import app.launcher.ThemesViewModel;
import dralalio.launcher.R;
import dralalio.launcher.text.FontManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The themes screen: pages through the built-in themes (DefaultThemes) and applies the one shown
 * (applyTheme).
 */
public final class ThemesActivity extends BaseActivity {
    public static final ThemesCompanion Companion = new ThemesCompanion();

    public View themePreviewDummy;
    public View previewContent;
    public int scrollOffset;
    public ThemesAdapter themesAdapter;
    public ClickScrollView clickableZonesView;
    public Guideline guidelineTop;
    public Guideline guidelineBottom;
    /** Gives the scope the apply job runs in; it ends with the activity. */
    public final Object loadingView = (ChoreographerHolder) () -> LifecycleOwnerKt.getLifecycleScope(this);
    public RecyclerView themeList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemesViewModel model = themeState();
        ConstraintLayout root = new ConstraintLayout(this);
        root.setBackground(new ThemeBackgroundDrawable(this));
        guidelineTop = newGuideline(true);
        guidelineBottom = newGuideline(false);
        root.addView(guidelineTop);
        root.addView(guidelineBottom);

        themeList = new RecyclerView(this);
        themeList.setId(View.generateViewId());
        themeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        themesAdapter = new ThemesAdapter(model.themes);
        themeList.setAdapter(themesAdapter);
        new PagerSnapHelper().attachToRecyclerView(themeList);
        clickableZonesView = new ClickScrollView(this, null);
        clickableZonesView.setId(View.generateViewId());
        clickableZonesView.recyclerView = themeList;
        clickableZonesView.addView(themeList);
        previewContent = themeList;
        themePreviewDummy = clickableZonesView;

        Button apply = new Button(this);
        apply.setId(View.generateViewId());
        apply.setText(R.string.font_apply);
        apply.setOnClickListener(new OnClickDispatcher(14, this));

        ConstraintLayout.LayoutParams listParams = new ConstraintLayout.LayoutParams(0, 0);
        listParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        listParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        listParams.topToBottom = guidelineTop.getId();
        listParams.bottomToTop = apply.getId();
        root.addView(clickableZonesView, listParams);
        ConstraintLayout.LayoutParams buttonParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        buttonParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        buttonParams.bottomToTop = guidelineBottom.getId();
        root.addView(apply, buttonParams);
        setContentView(root);
        if (model.selectedTheme != null) {
            themeList.scrollToPosition(model.selectedTheme.position);
        }
    }

    private Guideline newGuideline(boolean top) {
        Guideline guideline = new Guideline(this);
        guideline.setId(View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.orientation = ConstraintLayout.LayoutParams.HORIZONTAL;
        if (top) {
            params.guideBegin = 0;
        } else {
            params.guideEnd = 0;
        }
        guideline.setLayoutParams(params);
        return guideline;
    }

    /** Shows the model's themes in the list again (ThemesLoadContinuation's runLoadThemes). */
    public final void loadThemes() {
        if (themesAdapter != null) {
            themesAdapter.notifyDataSetChanged();
        }
    }

    /** Scrolls the list smoothly to the selected theme's page, if one is selected. */
    public final void animateToSelection() {
        ThemeSelection selection = themeState().selectedTheme;
        if (themeList != null && selection != null) {
            themeList.smoothScrollToPosition(selection.position);
        }
    }

    /** The screen's state, with the theme selected. */
    public final ThemesViewModel themeState() {
        return (ThemesViewModel) ThemeViewModels.of(this);
    }

    /**
     * Applies the theme on the current page as the app reads its parts: its id is saved under the
     * key SavedThemeReader reads, its colour becomes the colour override the palette follows, its
     * Anycons pack the icon pack, its fonts follow (applyFont), and the screen closes. A Pro theme
     * needs Pro: without it the Pro page opens (as from the themes) and nothing is stored.
     */
    public final Object applyTheme(Object theme, Continuation continuation) {
        ThemesViewModel model = themeState();
        RecyclerView.LayoutManager manager = themeList != null ? themeList.getLayoutManager() : null;
        if (manager instanceof LinearLayoutManager) {
            model.select(((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition());
        }
        ThemeSelection selection = model.selectedTheme;
        if (selection == null) {
            return Unit.INSTANCE;
        }
        ThemeDefinition chosen = selection.theme;
        if (!chosen.isFreeTheme && !((ConfigProvider) inject(CalendarSource.class)).getConfig().enabled) {
            ((ProPurchaseManager) inject(ProPurchaseManager.class)).openProActivity(themeList, 5);
            return Unit.INSTANCE;
        }
        getPreferences().edit().putString("dralalio.launcher.key.sbg36J6Xtn", chosen.id)
                .putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", Color.parseColor(chosen.themeColor)).apply();
        BitmapUtils.dispatchItem((IconPackManager) inject(IconPackManager.class),
                ConfigFactory.createConfig(PackParser.parsePack(chosen.anyconsConfig), this));
        applyFont(chosen.font, continuation);
        finish();
        return Unit.INSTANCE;
    }

    /**
     * The fonts come with the saved theme definition (ThemeDefinition.font and clockFont): the font
     * manager reads them back through SavedThemeReader and downloads them in its own scope, so they
     * follow after the screen has closed.
     */
    public final Object applyFont(Object font, Continuation continuation) {
        ((FontManager) inject(Glyphs.class)).applySavedTheme();
        return Unit.INSTANCE;
    }

    private static Object inject(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
