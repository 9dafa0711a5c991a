/*
 * Marker interface that adds nothing to BaseCallback2 and only gives that type a name in this
 * package.
 */
package dralalio.launcher.categorization;

import app.launcher.BaseCallback2;

public interface CategoryFunction extends BaseCallback2 {
}
