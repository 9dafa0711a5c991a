package app.launcher;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where a fragment's views are looked up (DialogViewHost, DialogFragmentHost), plus the small
 * static helpers the code reaches under this name.
 */
public abstract class FragmentHost {

    public abstract View findViewById(int id);

    public abstract boolean hasView();

    /** Tints every layer named {@code layerName} of the view's composition with {@code color}. */
    public static void setColorFilter(LottieAnimationView view, String layerName, int color) {
        view.addValueCallback(new KeyPath(layerName, "**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)));
    }

    /** Marks the settings entry {@code key}, so the settings screen opens at it. */
    public static void addExtra(Intent intent, String key) {
        Bundle args = new Bundle();
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }

    public static boolean usageStats(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Set before the animation is assigned, so the loaded composition is cached. */
    public static void enableCache(LottieAnimationView view) {
        view.setCacheComposition(true);
    }

    /** Makes a loading animation loop until its view is replaced or hidden. */
    public static void prepareAnimation(LottieAnimationView view) {
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
    }
}
