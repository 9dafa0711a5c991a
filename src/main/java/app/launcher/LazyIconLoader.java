/*
 * Runs one of three deferred actions chosen by kind, with the meaning of the three object fields
 * changing per action. Kind 0 resolves a component to its launcher activity and loads its icon at
 * the factory's density, kind 1 builds an error message about two conflicting values for one
 * field, and any other kind starts a coroutine task on a scope and returns Unit.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import dralalio.launcher.util.exception.ServerConnectionException;
import kotlin.Unit;

public final class LazyIconLoader implements Provider {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The casts in compute fail with ClassCastException if the three fields don't hold the types
     * that the chosen kind expects.
     */
    public final int kind;

    public LazyIconLoader(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0: {
                BitmapLoader loader = (BitmapLoader) this.primary;
                CategoryItem node = (CategoryItem) this.secondary;
                IconFactory factory = (IconFactory) this.tertiary;

                AppListStore callback = (AppListStore) loader.getCallback();
                ActivityInfo2 componentName = node.componentName;

                LauncherShortcutCallback launcherCallback = (LauncherShortcutCallback) callback;
                LauncherActivityInfo activityInfo = launcherCallback.findLauncherActivity(componentName);

                // Stays null when no launcher activity matches the component, and compute returns
                // that null.
                Drawable drawable = null;
                if (activityInfo != null) {
                    int density = ((IconFactory) factory).iconDpi;
                    try {
                        drawable = activityInfo.getIcon(density);
                    } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException securityException) {

                    }
                }
                return drawable;
            }
            case 1: {
                TypedHolder holder = (TypedHolder)this.tertiary;
                com.google.firebase.encoders.FieldDescriptor field = (com.google.firebase.encoders.FieldDescriptor) holder.target;
                // With primary "a" and secondary "b" the text so far reads Attempting to assign
                // conflicting values 'a' and 'b' to field ' and the field name plus a closing
                // quote are handed to ErrorMessages.format.
                StringBuilder conflictMessage = new StringBuilder("Attempting to assign conflicting values '")
                        .append(this.primary).append("' and '").append(this.secondary).append("' to field '");
                return ErrorMessages.format(conflictMessage, field.getName(), '\'');
            }
            default: {
                CoroutineScope appScope = (CoroutineScope) this.primary;
                TileSheetFactory navigationBuilder = (TileSheetFactory) this.secondary;
                ServerConnectionException exception = (ServerConnectionException) this.tertiary;
                // The launched job is not kept or awaited here, so compute returns Unit without
                // waiting for the task.
                CoroutineBuilders.launch(appScope, null, 0, new LauncherTask(navigationBuilder, exception, null, 22), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
