/*
 * Computes the point at a given progress along a keyframe's path, letting an attached listener
 * supply the value first. Without a path the keyframe's start value is returned; otherwise a
 * PathMeasure, reset only when the keyframe changes, gives position and tangent at length times
 * progress, and progress outside 0 to 1 continues in a straight line along the tangent. The same
 * PointF is reused and returned on every call, so a caller that keeps a result must copy it before
 * the next call.
 */
package app.launcher;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeInterpolator extends ListBackedBase {
    public PathKeyframe lastKeyframe;
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final float[] tan = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeInterpolator(ArrayList list) {
        super(list);
    }

    @Override
    public final Object getValueFor(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        Listener4 callback = this.listener;
        if (callback != null) {
            Object endFrame = keyframe.endFrame;
            if (!(endFrame == null)) {
                Object startFrame = pathKeyframe.startFrame;
                Object startValue = pathKeyframe.startValue;
                Object endValue = pathKeyframe.endValue;
                PointF callbackValue = (PointF) callback.performQuery(startFrame, pathKeyframe.endFrame, (PointF) startValue, (PointF) endValue, getProgress(), progress, this.progress);
                if (callbackValue != null) {
                    return callbackValue;
                }
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PathKeyframe cachedKeyframe = this.lastKeyframe;
        PathMeasure pathMeasure = this.pathMeasure;
        // Re-measuring only on a new keyframe avoids rebuilding the measure on each call for the
        // same segment.
        if (!(cachedKeyframe == pathKeyframe)) {
            pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        float distance = pathMeasure.getLength() * progress;
        float[] position = this.pos;
        float[] tangent = this.tan;
        pathMeasure.getPosTan(distance, position, tangent);
        float x = position[0];
        float y = position[1];
        PointF point = this.point;
        point.set(x, y);
        // Extrapolate along the tangent when the distance falls outside the path
        if (distance < 0.0f) {
            float tangentX = tangent[0];
            point.offset(tangentX * distance, tangent[1] * distance);
        } else if (distance > pathMeasure.getLength()) {
            // Length 100 and progress 1.2 give distance 120; the position is read at the path end
            // and moved 20 units along the end tangent.
            float overshoot = distance - pathMeasure.getLength();
            float tangentX = tangent[0];
            point.offset(tangentX * overshoot, tangent[1] * overshoot);
        }
        return point;
    }
}
