package app.launcher;

import android.widget.MediaController;

/** A video player's view whose click hides its on-screen controls (OnClickDispatcher kind 15). */
public final class PlayerHolder {
    public final Controls controller;

    public PlayerHolder(MediaController controls) {
        this.controller = new Controls(controls);
    }

    /** The player's controls: wrapper is the on-screen control bar. */
    public static final class Controls {
        public final MediaController wrapper;

        public Controls(MediaController wrapper) {
            this.wrapper = wrapper;
        }
    }
}
