/*
 * Fills a wallpaper color picker once its layout is inflated: first an automatic color entry, then
 * a system colors grid and a static colors grid. All three share one index-to-icon map and one
 * list of added views, so their entries can be found and updated together. The click listener and
 * the grid helper receive those same collections.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class WallpaperColorBinder implements SuspendFunction {
    public final ActionDialog actionDialog;
    public final int colorIndex;
    public final LinkedHashMap viewsByIndex;
    public final ArrayList addedViews;
    public final ArrayList listViews;
    public final ThemeColorGrid colorHelper;
    public final CalendarController palette;
    public final ArrayList staticViews;

    public WallpaperColorBinder(LinkedHashMap viewsByIndex, ArrayList addedViews, ArrayList listViews, ArrayList staticViews, int colorIndex, CalendarController palette, ActionDialog actionDialog, ThemeColorGrid colorHelper) {
        this.viewsByIndex = viewsByIndex;
        this.addedViews = addedViews;
        this.listViews = listViews;
        this.staticViews = staticViews;
        this.colorIndex = colorIndex;
        this.palette = palette;
        this.actionDialog = actionDialog;
        this.colorHelper = colorHelper;
    }

    @Override
    public final Object invoke(Object host, Object rootView) {
        CalendarEventsView eventsView = (CalendarEventsView) host;
        View inflatedView = (View) rootView;
        // auto section
        ConstraintLayout autoContainer = (ConstraintLayout) inflatedView.findViewById(R.id.auto_color_container);
        ImageView icon = (ImageView) autoContainer.findViewById(R.id.icon_image_view);
        // The automatic entry's icon is stored under key 0, and its container is the first view
        // this method adds to addedViews.
        viewsByIndex.put(0, icon);
        // The swatch is drawn from the selected colorIndex and the palette, with 0 passed as the
        // last argument.
        icon.setImageDrawable(ThemeColorGrid.createSwatchDrawable(colorIndex, palette, 0));
        autoContainer.setOnClickListener(new EventClickListener(eventsView, addedViews, palette, viewsByIndex, colorIndex, actionDialog, colorHelper));
        addedViews.add(autoContainer);
        // system colors grid
        ConstraintLayout gridLayout = inflatedView.findViewById(R.id.grid_wallpaper_system_colors);
        // Both grids get the same shared map, added-views list and host scope. They differ only in
        // the layout and the view list passed: listViews for system colors and staticViews for
        // static colors.
        ThemeColorGrid.populateGrid(viewsByIndex, addedViews, colorIndex, palette, actionDialog, colorHelper, gridLayout, listViews, eventsView.scope);
        // static colors grid
        ConstraintLayout staticLayout = inflatedView.findViewById(R.id.grid_static_colors);
        ThemeColorGrid.populateGrid(viewsByIndex, addedViews, colorIndex, palette, actionDialog, colorHelper, staticLayout, staticViews, eventsView.scope);
        return Unit.INSTANCE;
    }
}
