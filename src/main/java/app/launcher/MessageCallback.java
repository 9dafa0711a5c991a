package app.launcher;

import android.os.Handler;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * The snackbars' main-thread handler callback (Material's BaseTransientBottomBar): message 0 shows
 * the bar in obj, message 1 hides it with the dismiss event in arg1.
 */
public final class MessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                LibraryInternals.call(message.obj, BaseTransientBottomBar.class, "showView", new Class<?>[0]);
                return true;
            case 1:
                LibraryInternals.call(message.obj, BaseTransientBottomBar.class, "hideView", new Class<?>[]{int.class}, message.arg1);
                return true;
            default:
                return false;
        }
    }
}
