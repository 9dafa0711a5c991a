package app.launcher;

import com.google.gson.Gson;

/** GsonContext, as the collection and element adapters hold it. */
public class ConstructorPool extends GsonContext {
    public ConstructorPool(Gson gson) {
        super(gson);
    }
}
