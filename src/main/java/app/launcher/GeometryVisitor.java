package app.launcher;

/** What Geometry.accept hands each geometry to (no caller visits one yet). */
public interface GeometryVisitor {
}
