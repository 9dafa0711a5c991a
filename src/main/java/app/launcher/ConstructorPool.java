package app.launcher;

import com.google.gson.Gson;

/** GsonContext under the name the collection and element adapters hold it by. */
public class ConstructorPool extends GsonContext {
    public ConstructorPool(Gson gson) {
        super(gson);
    }
}
