/*
 * Combines the outlines of a set of drawable children into one Path, using a mode from
 * MergeOptions. accept collects the children by taking every DrawableContent that comes before
 * this object in a shared list, and updateContents forwards content updates to them. getPath then
 * either appends their paths together or folds them with a Path.Op through combinePaths, writing
 * into one reused resultPath. firstPath, secondPath and resultPath are scratch state shared across
 * calls, so a path returned earlier is reset by the next getPath.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMerger implements DrawableContent, ListIteratorCallback {

    /**
     * Scratch path holding the first child's outline, rebuilt by each combinePaths call.
     */
    public final Path firstPath = new Path();

    /**
     * Scratch path collecting the outlines of every child after the first.
     */
    public final Path secondPath = new Path();

    /**
     * Returned by getPath; the same instance is reset and refilled on every call, so a path kept
     * from an earlier call changes with the next one.
     */
    public final Path resultPath = new Path();

    /**
     * Filled by accept in reverse list order: the child nearest before this object comes first.
     */
    public final ArrayList contents = new ArrayList();

    public final MergeOptions options;

    @Override
    public final void updateContents(List changedContents, List fullContents) {
        int size = contents.size();
        for (int i = 0; i < size; ++i) {
            DrawableContent content = (DrawableContent) contents.get(i);
            content.updateContents(changedContents, fullContents);
        }
    }

    @Override
    public final Path getPath() {
        resultPath.reset();
        // When bypassed, the freshly reset, empty path is returned.
        if (options.bypassed) return resultPath;

        // combine the child paths according to the merge mode
        switch (Messages.decrementChecked(options.mode)) {
            // Mode 0 appends every child path without a boolean operation; a mode outside 0 to 4
            // falls through to the empty path.
            case 0:
                int size = contents.size();
                for (int i = 0; i < size; ++i) {
                    DrawableContent content = (DrawableContent) contents.get(i);
                    resultPath.addPath(content.getPath());
                }
                return resultPath;
            case 1:
                combinePaths(Path.Op.UNION);
                return resultPath;
            case 2:
                // REVERSE_DIFFERENCE keeps secondPath minus firstPath, that is, the later children
                // minus child 0.
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                return resultPath;
            case 3:
                combinePaths(Path.Op.INTERSECT);
                return resultPath;
            case 4:
                combinePaths(Path.Op.XOR);
                return resultPath;
        }
        return resultPath;
    }

    @Override
    public final void accept(ListIterator iterator) {
        // Moves the cursor back to this object itself; if it is absent, the loop stops at the
        // start and nothing is collected.
        while (iterator.hasPrevious()) {
            Object previous = iterator.previous();
            if (previous == this) break;
        }

        // Every element before this one is cast to TransitionResult, and those that are
        // DrawableContent are moved out of the list into contents.
        while (iterator.hasPrevious()) {
            TransitionResult next = (TransitionResult) iterator.previous();
            if (next instanceof DrawableContent) {
                contents.add(next);
                iterator.remove();
            }
        }
    }

    public final void combinePaths(Path.Op mergePath) {
        secondPath.reset();
        firstPath.reset();

        // The contents.get(0) call below needs at least one child; an empty list throws
        // IndexOutOfBoundsException.
        int lastContentIndex = contents.size() - 1;
        int i;

        // Children from the last index down to 1 go into secondPath. Example with A, B, C and
        // INTERSECT: secondPath gets C then B, firstPath gets A, and the result is A intersected
        // with that combined path.
        for (i = lastContentIndex; i >= 1; i--) {
            DrawableContent content = (DrawableContent) contents.get(i);

            if (content instanceof GroupContent) {
                GroupContent groupContent = (GroupContent) content;
                List<DrawableContent> contents2 = groupContent.getChildren();

                for (int j = contents2.size() - 1; j >= 0; j--) {
                    Path p2 = ((DrawableContent) contents2.get(j)).getPath();
                    Matrix matrix = groupContent.matrix;
                    TransformHolder matrixAnimation = groupContent.transform;

                    // A group's transform matrix wins; otherwise the group's own matrix is reset
                    // to identity, so the children are added untransformed.
                    if (matrixAnimation != null) {
                        matrix = matrixAnimation.getMatrix();
                    } else {
                        matrix.reset();
                    }

                    // transform changes the Path object returned by the child in place before it
                    // is copied into secondPath.
                    p2.transform(matrix);
                    secondPath.addPath(p2);
                }
            } else {
                secondPath.addPath(content.getPath());
            }
        }

        DrawableContent content = (DrawableContent) contents.get(0);
        int i2;

        if (content instanceof GroupContent) {
            GroupContent groupContent2 = (GroupContent) content;
            List<DrawableContent> contents3 = groupContent2.getChildren();

            for (i2 = 0; i2 < contents3.size(); i2++) {
                Path p3 = ((DrawableContent) contents3.get(i2)).getPath();
                Matrix matrix2 = groupContent2.matrix;
                TransformHolder matrixAnimation2 = groupContent2.transform;

                if (matrixAnimation2 != null) {
                    matrix2 = matrixAnimation2.getMatrix();
                } else {
                    matrix2.reset();
                }

                p3.transform(matrix2);
                firstPath.addPath(p3);
            }
        } else {
            firstPath.set(content.getPath());
        }

        resultPath.op(firstPath, secondPath, mergePath);
    }

    public PathMerger(MergeOptions mo) {
        this.options = mo;
    }
}
