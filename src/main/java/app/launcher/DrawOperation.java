package app.launcher;

/** One drawing step run against a canvas scope (a CanvasRenderer); returns Unit. */
public interface DrawOperation {
    Object draw(Object canvasScope);
}
