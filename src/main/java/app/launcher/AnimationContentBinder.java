package app.launcher;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the dialog_content_animation layout: the animation view plays animationRes, repeating
 * when looping is set and starting at once when autoPlay is set; listener (if any) gets the
 * animation view for its own setup before playback starts.
 */
public final class AnimationContentBinder implements SuspendFunction2 {
    public final boolean looping;
    public final boolean autoPlay;
    public final Function1 listener;
    public final int animationRes;

    public AnimationContentBinder(boolean looping, boolean autoPlay, Function1 listener, int animationRes) {
        this.looping = looping;
        this.autoPlay = autoPlay;
        this.listener = listener;
        this.animationRes = animationRes;
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        LottieAnimationView animationView = ((View) view).findViewById(R.id.animation_view);
        animationView.setAnimation(this.animationRes);
        animationView.setRepeatCount(this.looping ? -1 : 0);
        if (this.listener != null) {
            this.listener.invoke(animationView);
        }
        if (this.autoPlay) {
            animationView.playAnimation();
        }
        return Unit.INSTANCE;
    }
}
