/*
 * Enumerates eight feature categories, each carrying a fixed human-readable label string set
 * through the constructor.
 */
package app.launcher;

public enum FeatureCategory {
    FUNCTIONAL("Functional (for users)"),
    BETA_FEATURES("Beta features"),
    LEGACY_BEHAVIOR("Legacy behavior"),
    DEBUG("Debugging"),
    PURCHASE("Purchase / Lakeside ID"),
    INTERNAL_ONLY("Internal only"),
    DEBUG_VERSION_ONLY("Debug version only"),
    META("Meta");

    public final String label;

    FeatureCategory(final String label) {
        this.label = label;
    }
}
