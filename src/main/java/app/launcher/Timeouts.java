package app.launcher;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {

    /**
     * Three minutes, which is 180000 milliseconds.
     */
    public static final long expiryMillis = TimeUnit.MINUTES.toMillis(3);

}
