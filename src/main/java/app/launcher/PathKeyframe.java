package app.launcher;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * A keyframe of a point that moves along a path (lottie's PathKeyframe): the path runs from
 * startValue to endValue, curved by the tangents when they are set. ShapeDataParser calls
 * computePath again once the end value is filled in from the next keyframe.
 */
public class PathKeyframe extends Keyframe {
    public Path path;

    public PathKeyframe(Keyframe keyframe) {
        super(keyframe.compositionStartFrame, keyframe.compositionDurationFrames, keyframe.startValue,
                keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator,
                keyframe.startFrame, keyframe.endFrame);
        this.outTangent = keyframe.outTangent;
        this.inTangent = keyframe.inTangent;
        computePath();
    }

    /** Builds the path when both ends are set and differ; otherwise the path stays as it was. */
    public final void computePath() {
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;
        if (start == null || end == null || start.equals(end.x, end.y)) {
            return;
        }
        Path newPath = new Path();
        newPath.moveTo(start.x, start.y);
        PointF out = outTangent;
        PointF in = inTangent;
        if (out != null && in != null && (out.length() != 0f || in.length() != 0f)) {
            newPath.cubicTo(start.x + out.x, start.y + out.y, end.x + in.x, end.y + in.y, end.x, end.y);
        } else {
            newPath.lineTo(end.x, end.y);
        }
        path = newPath;
    }
}
