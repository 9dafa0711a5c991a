/*
 * Builds a BoundTypeAdapter only when the requested token equals the stored one or, if rawMatch is
 * set, when the request's raw type equals the stored token's type. Any other request yields null.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterCreator {
    public final AppUsageDates factory;
    public final boolean rawMatch;
    public final TypeToken typeToken;

    public SingleTypeAdapterFactory(AppUsageDates appUsageDates, TypeToken typeToken, boolean z) {
        this.factory = appUsageDates;
        this.typeToken = typeToken;
        this.rawMatch = z;
    }

    @Override // app.launcher.TypeAdapterCreator
    public final Supplier create(JsonConverter gson, TypeToken typeToken) {
        TypeToken typeToken2 = this.typeToken;
        if (typeToken2 == null) {
            typeToken.getRawType();
            throw null;
        }
        boolean equals = typeToken2.equals(typeToken);
        // Example: with rawMatch true and a stored token for raw List, a request for List<String>
        // is not equal, but its raw type List equals the stored type, so an adapter is still
        // bound.
        if (equals || (this.rawMatch && typeToken2.getType() == typeToken.getRawType())) {
            return new BoundTypeAdapter(this.factory, gson, typeToken, this);
        }
        return null;
    }
}
