/*
 * Mutable holder of mesh arrays, a ShapeData and a CurveFit. Every field starts out null.
 */
package app.launcher;

public final class MeshData {
    public float[] normals;
    public float[] positions;
    public double[] timestamps;
    public float[] uvs;
    public float[] tangents;
    public double[] weights;
    public ShapeData shape;
    public androidx.constraintlayout.core.motion.utils.CurveFit material;
}
