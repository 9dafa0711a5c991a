package app.launcher;

import android.view.View;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

/**
 * What an image request reports to, picked by kind. Kind 5 (ActionHandler kind 2): the row's image
 * view is shown once its image loaded and hidden when the load failed.
 */
public final class ImageCallback implements ImageRequest.Listener {
    public final int kind;
    public final Object target;

    public ImageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        switch (this.kind) {
            default:
                ((ImageViewHolder) this.target).imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        switch (this.kind) {
            default:
                ((ImageViewHolder) this.target).imageView.setVisibility(View.GONE);
        }
    }
}
