package app.launcher;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Passes surfaces from SurfaceHolder and TextureView callbacks to an ExoPlayer by calling its
 * non-public members by name through the LibraryInternals call, set and get helpers. When a
 * texture becomes available, it is wrapped in a new Surface, set as the video output, stored as
 * ownedSurface, and its size is reported. When the texture is destroyed, the output is cleared and
 * a size of 0×0 is reported. Holder callbacks change the output only while
 * surfaceHolderSurfaceIsVideoOutput is true, but size changes and destruction are always reported.
 */
public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final ExoPlayer target;

    public SurfaceCallbacks(ExoPlayer scopeCloser) {
        this.target = scopeCloser;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new Surface is created for each available texture; it is the object later stored in
        // ownedSurface.
        Surface surface = new Surface(surfaceTexture);
        ExoPlayer target;
        target = this.target;
        LibraryInternals.call(target, target.getClass(), "setVideoOutputInternal", new Class<?>[]{Object.class}, surface);
        // Written after the output is set, so the player's field points to the surface now in use.
        LibraryInternals.set(target, target.getClass(), "ownedSurface", surface);
        LibraryInternals.call(target, target.getClass(), "maybeNotifySurfaceSizeChanged", new Class<?>[]{int.class, int.class}, width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        ExoPlayer target;

        target = this.target;
        // The holder's surface replaces the output only when the player marks holder surfaces as
        // its video output.
        if (LibraryInternals.<Boolean>get(target, target.getClass(), "surfaceHolderSurfaceIsVideoOutput")) {
            LibraryInternals.call(target, target.getClass(), "setVideoOutputInternal", new Class<?>[]{Object.class}, surfaceHolder.getSurface());
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        ExoPlayer target;
        target = this.target;
        // Clears the output before reporting 0×0; returning true lets TextureView release the
        // SurfaceTexture itself.
        LibraryInternals.call(target, target.getClass(), "setVideoOutputInternal", new Class<?>[]{Object.class}, (Object) null);
        LibraryInternals.call(target, target.getClass(), "maybeNotifySurfaceSizeChanged", new Class<?>[]{int.class, int.class}, 0, 0);
        return true;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        ExoPlayer target;
        target = this.target;

        if (LibraryInternals.<Boolean>get(target, target.getClass(), "surfaceHolderSurfaceIsVideoOutput")) {
            LibraryInternals.call(target, target.getClass(), "setVideoOutputInternal", new Class<?>[]{Object.class}, (Object) null);
        }

        // The 0×0 size is reported whether or not the output was cleared.
        LibraryInternals.call(target, target.getClass(), "maybeNotifySurfaceSizeChanged", new Class<?>[]{int.class, int.class}, 0, 0);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // A size change only re-reports the dimensions; the output surface stays the same.
        LibraryInternals.call(target, target.getClass(), "maybeNotifySurfaceSizeChanged", new Class<?>[]{int.class, int.class}, width, height);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        LibraryInternals.call(target, target.getClass(), "maybeNotifySurfaceSizeChanged", new Class<?>[]{int.class, int.class}, width, height);
    }

    /**
     * Frame updates need no action here.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
