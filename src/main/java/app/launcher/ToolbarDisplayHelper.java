/*
 * Maps display option bits to toolbar parts: bit 4 drives the navigation icon and its description,
 * bits 1 and 2 the logo, bit 8 the title and subtitle, and bit 16 the custom view.
 * setDisplayOptions XORs the old and new flags and updates only the parts whose bits changed, so
 * toolbar must be set first.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Keeps a toolbar's title, logo, navigation icon and custom view in line with the display option flags.
 */
public final class ToolbarDisplayHelper implements ToolbarController {
    public Toolbar toolbar;
    public Drawable logo;
    public Drawable navigationIcon;
    public Drawable defaultIcon;
    public int navigationDescriptionRes;
    public CharSequence navigationDescription;
    public Drawable homeIcon;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;
    public Window.Callback windowCallback;
    public androidx.appcompat.view.menu.MenuPresenter menuPresenter;
    public boolean menuPrepared;
    public int displayOptions;

    public final void updateLogo() {
        Drawable drawable = null;
        // Bit 2 shows a logo; when bit 1 is also set, logo takes priority and navigationIcon is
        // the fallback. Without bit 2 the logo is cleared.
        // With bit 2 alone, navigationIcon is shown.
        if ((this.displayOptions & 2) != 0) {
            if ((this.displayOptions & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) drawable = this.navigationIcon;
            } else {
                drawable = this.navigationIcon;
            }
        }
        this.toolbar.setLogo(drawable);
    }

    public final void setDisplayOptions(int i) {
        Toolbar toolbar = this.toolbar;
        // Example: old options 12 (4|8) and new 9 (1|8) give changed bits 5, so the navigation
        // icon and the logo are updated while the title and custom view are left alone.
        int i2 = i ^ this.displayOptions;
        // The field is written before the helpers run because updateNavigationDescription and
        // updateLogo read displayOptions, not the argument.
        this.displayOptions = i;
        if (i2 != 0) {
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.homeIcon;
                    toolbar.setNavigationIcon(drawable == null ? this.defaultIcon : drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((i2 & 3) != 0) {
                updateLogo();
            }
            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            // When bit 16 changes but no custom view is set, nothing happens; this is the last
            // step, so the early return skips nothing else.
            if ((i2 & 16) == 0 || this.customView == null) {
                return;
            }
            if ((i & 16) != 0) {
                toolbar.addView(this.customView);
            } else {
                toolbar.removeView(this.customView);
            }
        }
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            // A null or empty navigationDescription falls back to the string resource id
            // navigationDescriptionRes.
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }
}
