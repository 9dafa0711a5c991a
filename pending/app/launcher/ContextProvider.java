package app.launcher;

import android.content.Context;

public final class ContextProvider implements ValueProvider {
    public final int kind;
    public final ContextHolder owner;

    public ContextProvider(ContextHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a locale resolver; any other value yields a ContextService over the
        // owner's context.
        switch (this.kind) {
            case 0:
                // The owner's value must be a Context or the cast throws.
                return LocaleResolver.create(new FontCache(DataStoreFunction.instance), new ContextAction((Context) this.owner.owner, 0));
            default:
                Context context = (Context) this.owner.owner;
                return new ContextService(context);
        }
    }
}
