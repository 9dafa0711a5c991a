package app.launcher;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {

    /**
     * Three minutes, which is 180000 milliseconds.
     */
    public static final long expiryMillis = TimeUnit.MINUTES.toMillis(3);

    /**
     * The backend HTTP client's connect and read timeouts, 10 seconds each (OkHttp's default), as
     * a Kotlin Duration's raw long in its milliseconds form (see Durations): LongMathKt.toMillis
     * reads them; HttpTimeouts gives them to Kotlin as Durations.
     */
    public static final long connectTimeout = (10_000L << 1) | 1L;
    public static final long readTimeout = (10_000L << 1) | 1L;

}
