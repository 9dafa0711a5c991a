/*
 * Builds a rounded corner on a ShapePath as a quarter-circle arc inside a square of side 2·f2·f.
 * The arc sweeps 90 degrees starting at 180, and the path's heading and end point are then set to
 * where that arc finishes.
 */
package app.launcher;

public final class ArcCornerDrawer extends ColorResolver {
    @Override
    public final void addCorner(com.google.android.material.shape.ShapePath type, float f, float f2) {
        type.addArc(0.0f, f2 * f, 180.0f, 90.0f);
        // This is the diameter of the arc's bounding square: with f2=10 and f=1 it is 20, so the
        // radius is 10.
        float f3 = 2.0f * f2 * f;
        com.google.android.material.shape.ShapePath.PathArcOperation arc = new com.google.android.material.shape.ShapePath.PathArcOperation(0.0f, 0.0f, f3, f3);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        type.pathOperations.add(arc);
        ShapeOperation shapeOperation = new ShapeOperation(arc);
        type.setAngle(180.0f);
        type.operations.add(shapeOperation);
        // The heading is 270 degrees because the arc starts at 180 and sweeps 90, so the next edge
        // continues from the arc's end.
        type.angle = 270.0f;
        // End point of the arc: center plus radius at 270 degrees
        float center = (0.0f + f3) * 0.5f;
        float radius = (f3 - 0.0f) / 2.0f;
        double endAngle = 270.0f;
        // With f3=20, the center and radius are both 10; cos(270°) is about 0 and sin(270°) is -1,
        // so the end point is about (10, 0), the top middle of the square.
        type.x = (float) Math.cos(Math.toRadians(endAngle)) * radius + center;
        type.y = radius * (float) Math.sin(Math.toRadians(endAngle)) + center;
    }
}
