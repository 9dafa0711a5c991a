/*
 * Shared holder for one Path in an atomic reference; getPath returns null until a Path is stored.
 */
package app.launcher;

import android.graphics.Path;

import java.util.concurrent.atomic.AtomicReference;

public final class PathPool {
    public static final PathPool INSTANCE = new PathPool();

    public static final AtomicReference pathRef = new AtomicReference<Path>();

    public static Path getPath() {
        return (Path) pathRef.get();
    }
}
