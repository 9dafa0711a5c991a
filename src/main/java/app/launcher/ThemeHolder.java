package app.launcher;

import android.content.res.Resources;

/**
 * Something that carries a theme: HomeActivity (an activity's own getTheme) and the Pro screen's
 * item builder, which reads the theme of what it is handed.
 */
public interface ThemeHolder {
    Resources.Theme getTheme();
}
