package app.launcher;

import com.google.gson.stream.JsonReader;

/** Reads one value from a source (the type-adapter role DelegatingSupplier forwards to). */
public abstract class ValueReader {

    public abstract Object read(JsonReader source);
}
