/*
 * Static wrappers around View matrix calls. The first two rewrite the given matrix in place
 * between local and global coordinates; the third installs it as the view's animation matrix.
 */
package app.launcher;

import android.graphics.Matrix;
import android.view.View;

public abstract class ViewMatrixUtils {
    public static void toGlobalMatrix(View view, Matrix m) {
        view.transformMatrixToGlobal(m);
    }

    public static void toLocalMatrix(View view, Matrix m) {
        view.transformMatrixToLocal(m);
    }

    public static void applyAnimationMatrix(View view, Matrix m) {
        view.setAnimationMatrix(m);
    }
}
