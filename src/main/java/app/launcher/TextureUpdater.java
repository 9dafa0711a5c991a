/*
 * Keeps a SurfaceTexture's image current: each frame-available callback posts this object to
 * handler, and run then calls updateTexImage on that handler's thread. The EGL and texture fields
 * are public and are not assigned in this class.
 */
package app.launcher;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class TextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {

    public static final int[] eglConfigAttribs = new int[] {
            12352, 4,
            12324, 8,
            12323, 8,
            12322, 8,
            12321, 8,
            12325, 0,
            12327, 12344,
            12339, 4,
            12344
    };

    public final Handler handler;
    public final int[] textureIdHolder;

    public EGLContext eglContext;
    public EGLDisplay display;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;


    public TextureUpdater(Handler handler) {
        this.handler = handler;

        textureIdHolder = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Handler handler = this.handler;
        handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;

        // While no texture has been assigned, a posted run does nothing.
        if (surfaceTexture != null) {
            try {
                // A RuntimeException here is caught and ignored, so that frame is simply not
                // latched.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {

            }
        }
    }
}
