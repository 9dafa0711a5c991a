/*
 * Holds a path shape as an optional start point, a closed flag and a list of curves.
 */
package app.launcher;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the caller's list, so later changes to it do not alter this shape.
        ArrayList copied = new ArrayList(curves);
        this.curves = copied;
    }

    @Override
    public final String toString() {
        // No separator precedes "closed=", so three curves on a closed shape print as
        // "ShapeData{numCurves=3closed=true}".
        int size = this.curves.size();
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(size);
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }

    public final void moveTo(float x, float y) {
        PointF pointF = this.startPoint;
        // The start point is created on the first moveTo and then updated in place.
        if (pointF == null) {
            pointF = new PointF();
            this.startPoint = pointF;
        }
        pointF.set(x, y);
    }
}
