package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * One listener class serving two behaviors selected by mode: 0 is built from the emoji initializer
 * constructor, 1 from the CancellableContinuationImpl constructor.
 */
public final class ReadyTask implements LifecycleListener {
    public final int mode;
    public final Object target;

    private final void stubA() {
    }

    private final void stubB() {
    }

    private final void stubC() {
    }

    private final void stubD() {
    }

    private final void stubE() {
    }

    private final void stubF() {
    }

    private final void stubG() {
    }

    private final void stubH() {
    }

    /**
     * The initializer argument is not stored; only the target is kept.
     */
    public ReadyTask(EmojiCompatInitializer initializer, androidx.lifecycle.Lifecycle target) {
        this.mode = 0;

        this.target = target;
    }

    @Override // app.launcher.LifecycleListener
    public final void onDestroy() {
        // No mode does anything on destroy or start.
        switch (this.mode) {
        }
    }

    @Override // app.launcher.LifecycleListener
    public final void onPause() {
        switch (this.mode) {
            // Mode 1 hands the callback its shared result value when paused.
            case 1:
                ((CancellableContinuationImpl) this.target).resumeWith(Unit.INSTANCE);
                break;
            default:
                break;
        }
    }

    @Override // app.launcher.LifecycleListener
    public final void onResume() {
        switch (this.mode) {
            // Mode 0 schedules the deferred background task once the app is active.
            case 0:
                onStop();
                break;
            default:
                break;
        }
    }

    @Override // app.launcher.LifecycleListener
    public final void onStart() {
        switch (this.mode) {

        }
    }

    @Override // app.launcher.LifecycleListener
    public final void onStop() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // From API 28 on, the handler comes from HandlerHolder; older versions use a
                // plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerHolder.createHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                BackgroundTask backgroundTask = new BackgroundTask(0);
                // The background task runs half a second after resume.
                handler.postDelayed(backgroundTask, 500L);
                ((androidx.lifecycle.Lifecycle) obj).removeObserver(ReadyTask.this);
                return;
            default:
                return;
        }
    }

    public ReadyTask(CancellableContinuationImpl target) {
        this.mode = 1;
        this.target = target;
    }
}
