package app.launcher;

import java.lang.reflect.Type;

/**
 * The element adapter of a collection or array adapter, kept with the JSON context and the
 * declared element type (Gson's runtime-type wrapper); reading goes to the element adapter.
 */
public final class ElementTypeAdapter extends ValueAdapter {
    public final ConstructorPool context;
    public final ValueAdapter elementAdapter;
    public final Type type;

    public ElementTypeAdapter(ConstructorPool context, ValueAdapter elementAdapter, Type type) {
        this.context = context;
        this.elementAdapter = elementAdapter;
        this.type = type;
    }

    @Override
    public final Object resolve(ViewInfo reader) {
        return this.elementAdapter.resolve(reader);
    }
}
