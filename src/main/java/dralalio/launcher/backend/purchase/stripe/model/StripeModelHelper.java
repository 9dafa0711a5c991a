package dralalio.launcher.backend.purchase.stripe.model;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.RecyclerHost;

public class StripeModelHelper {
    // True when the window draws both system bars fully transparent.
    public static boolean hasTransparentSystemBars(Object activity) {
        Window window = ((Activity) activity).getWindow();
        return Color.alpha(window.getStatusBarColor()) == 0 && Color.alpha(window.getNavigationBarColor()) == 0;
    }

    // Attaches the list's drag helper to a RecyclerView; null detaches it.
    public static void attach(Object host, Object recyclerView) {
        ((RecyclerHost) host).attachToRecyclerView((RecyclerView) recyclerView);
    }
}
