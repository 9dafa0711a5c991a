package app.launcher;

import android.content.Context;

/**
 * Supplies font-related objects lazily: variant 0 resolves a locale-aware cache, any other variant
 * a system font cache.
 */
public final class SearchProvider implements ResultSupplier {
    public final int variant;
    public final SearchSource source;

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The source owner must be a Context in both branches, or the cast throws.
                Context context = (Context) this.source.owner;
                return LocaleResolver.resolve(new FontCache(DataStoreFunction.corruptionFallback), new IconLoader(context, 1));
            default:
                return new SystemFontCache((Context) this.source.owner);
        }
    }

    public SearchProvider(SearchSource searchSource, int i) {
        this.variant = i;
        this.source = searchSource;
    }
}
