package app.launcher;

/** The pool a BitmapHolder is returned to once its bitmap has been used. */
public interface BitmapPool {
    void release(BitmapHolder holder);
}
