package app.launcher;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * A view step run with (host, view), by kind: 1 binds a dialog's large-image content (the image
 * resource into the layout's icon_image_view, as DialogBuilder.setContent hands it the inflated
 * view); 0 is a sheet tile's click handler that plays the view haptic effect with this id on the
 * clicked view (the haptics test sheet's predefined view effects).
 */
public final class ImageContent implements SuspendFunction2 {
    public final int id;
    public final int kind;

    public ImageContent(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object host, Object view) {
        if (this.kind == 1) {
            ImageView image = (ImageView) ((View) view).findViewById(R.id.icon_image_view);
            image.setImageResource(this.id);
        } else {
            ((View) view).performHapticFeedback(this.id);
        }
        return Unit.INSTANCE;
    }
}
