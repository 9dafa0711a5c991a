package app.launcher;

import androidx.sqlite.SQLite;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers reached under this name: cancelling a coroutine scope, and androidx.sqlite's error for
 * a statement misuse (code 21, SQLITE_MISUSE).
 */
public final class ResourceDrawables {

    private ResourceDrawables() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** The renderable as a drawable for an ImageView (scaled into the view's bounds). */
    public static android.graphics.drawable.Drawable toDrawable(Renderable renderable, android.content.res.Resources resources) {
        return new RenderableDrawable(renderable);
    }

    /** Always throws androidx.sqlite's SQLiteException with the code and message. */
    public static void fail(String message, int errorCode) {
        SQLite.throwSQLiteException(errorCode, message);
    }
}
