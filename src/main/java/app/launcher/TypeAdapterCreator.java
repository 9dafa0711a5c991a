/*
 * Contract for building a ValueAdapter from a Gson context and a TypeToken.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterCreator {

    ValueAdapter create(GsonContext gsonContext, TypeToken typeToken);
}
