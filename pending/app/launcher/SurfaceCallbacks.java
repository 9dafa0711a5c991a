package app.launcher;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final ScopeCloser target;

    public SurfaceCallbacks(ScopeCloser scopeCloser) {
        this.target = scopeCloser;
    }

    /**
     * Wraps the texture in a new Surface and keeps it as currentSurface alongside setting it on
     * the target.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        ScopeCloser target;
        target = this.target;
        target.setSurface(surface);
        target.currentSurface = surface;
        target.setSurfaceSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        ScopeCloser target;

        target = this.target;
        // SurfaceView surfaces reach the target only once it reports surfaceReady; texture
        // surfaces are always forwarded.
        if (target.surfaceReady) {
            target.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        ScopeCloser target;
        target = this.target;
        // Clears the surface and reports a 0x0 size; returning true lets the system release the
        // SurfaceTexture.
        target.setSurface(null);
        target.setSurfaceSize(0, 0);
        return true;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        ScopeCloser target;
        target = this.target;

        // The size is reset to 0x0 even when the surface is not cleared because the target was not
        // ready.
        if (target.surfaceReady) {
            target.setSurface(null);
        }

        target.setSurfaceSize(0, 0);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        target.setSurfaceSize(width, height);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        target.setSurfaceSize(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
