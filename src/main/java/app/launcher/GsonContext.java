package app.launcher;

import com.google.gson.Gson;

/**
 * The JSON context the type adapter factories are asked from (Gson): the configured Gson instance
 * whose adapters and object constructors they use.
 */
public class GsonContext {
    public final Gson gson;

    public GsonContext(Gson gson) {
        this.gson = gson;
    }
}
