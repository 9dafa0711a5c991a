/*
 * Immutable bundle of four dependencies taken through the constructor and exposed as final fields.
 * It has no logic and does no null checks.
 */
package app.launcher;

public final class ShortcutComponents {

    public final AppDrawerViewModel repository;
    public final ResultHolder3 iconCache;
    public final AppsProviderHolder labelResolver;
    public final HomeScrollController clock;

    public ShortcutComponents(final AppDrawerViewModel repository, final ResultHolder3 iconCache,
                       final AppsProviderHolder labelResolver, final HomeScrollController clock) {
        this.repository = repository;
        this.iconCache = iconCache;
        this.labelResolver = labelResolver;
        this.clock = clock;
    }

}
