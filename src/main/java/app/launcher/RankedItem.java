package app.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The secret commands the "/" search lists (SearchPresenter's commands variant): each row shows
 * the command's name, its arguments hint on an exact match, and is grouped under its category.
 * The command list itself (the constants, their names and keys) is not in the code, so none is
 * declared here: the search lists no command.
 */
public enum RankedItem {
    ;

    /** Every command, in declaration order (what SearchPresenter groups by category). */
    public static final EnumEntries<RankedItem> ALL = EnumEntriesKt.enumEntries(values());

    /** The create-shortcut (90) and share (91) commands: declared nowhere in the code, so null. */
    public static final RankedItem SHORTCUT = null;
    public static final RankedItem SHARE = null;

    /** The command's name: the row title, what the typed "/" name is matched against. */
    public final String owner;
    /** Its arguments hint, shown under the title when the typed name is exactly this command. */
    public final String config;
    /** The category its row is listed under. */
    public final FeatureCategory environment;
    /** The text the row's click puts after the "/" in the search field. */
    public final String target;
    /** Its description, shown in italics in the confirmation dialog (null when it has none). */
    public final String description;
    /** Whether the command takes parameters after its name (SecretCommandHandler rejects them otherwise). */
    public final boolean allowsParameters;
    /** The name (owner) and the category (environment) again, in the fields the command dialog reads. */
    public final String key;
    public final FeatureCategory category;

    RankedItem(String owner, String config, FeatureCategory environment, String target, String description, boolean allowsParameters) {
        this.description = description;
        this.allowsParameters = allowsParameters;
        this.owner = owner;
        this.config = config;
        this.environment = environment;
        this.target = target;
        this.key = owner;
        this.category = environment;
    }
}
