package app.launcher;

import java.io.IOException;

/** Told whether a resolution (the SNTP clock's initialization) succeeded or why it failed. */
public interface ResolveListener {
    void onResolved();

    void report(IOException error);
}
