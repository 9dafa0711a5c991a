package common;

import app.launcher.LazyFactory;

/** The unwanted app use survey's state when no cooldown holds and the survey is available. */
public final class CooldownNone extends LazyFactory {
    public static final CooldownNone INSTANCE = new CooldownNone();

    private CooldownNone() {
    }
}
