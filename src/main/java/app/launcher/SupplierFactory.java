package app.launcher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Builds the adapter that reads values of one type, given the Gson instance and the type. */
public interface SupplierFactory {
    Supplier create(Gson gson, TypeToken typeToken);
}
