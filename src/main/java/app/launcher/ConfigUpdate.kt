package app.launcher

import android.graphics.Path
import android.view.ContextThemeWrapper

/**
 * The Anycons icon renderer the icon settings and previews use: the pack's style,
 * the themed context, the default colour, the mask path and the text-colour mode (1 dark, 2 light).
 */
class ConfigUpdate(
    customPack: DotsState,
    balancedResolved: ContextThemeWrapper,
    variant: Int,
    path: Path? = null,
    textMode: Int = 0,
    mask: Int = 0,
) : AnyconsIconProvider(customPack, balancedResolved, variant, path, textMode, mask)
