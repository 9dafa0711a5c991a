package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the dialog_content_animation layout (the sheet's content binder, called with the sheet and
 * the content view): runs LottieAnimationLoader for it in the sheet's scope, so
 * it ends with the sheet. As the loader reads its arguments: the first flag waits until the sheet
 * is shown, the second turns on the view's composition cache, listener (if any) gets the animation
 * view for its own setup, and then animationRes is set and played.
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
        Function1 configurator = this.listener != null ? this.listener : (Function1) animationView -> Unit.INSTANCE;
        LottieAnimationLoader loader = new LottieAnimationLoader(this.looping, (SimpleBottomSheet) sheet, (View) view,
                this.autoPlay, configurator, this.animationRes);
        BuildersKt.launch(((ActivityHolder2) sheet).scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> loader.load((Continuation) completion));
        return Unit.INSTANCE;
    }
}
