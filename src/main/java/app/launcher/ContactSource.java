package app.launcher;

/**
 * One contact row of a contacts search (FabAction reads them off the contacts cursor): the row
 * id, the display name (empty when the provider has none), the lookup key that finds the contact
 * again if its row id changes, and whether it belongs to the work profile (those get no photo
 * lookup and carry the briefcase badge).
 */
public final class ContactSource {
    public final long id;
    public final String displayName;
    public final String lookupKey;
    public final boolean workProfile;

    public ContactSource(long id, String displayName, String lookupKey, boolean workProfile) {
        this.id = id;
        this.displayName = displayName;
        this.lookupKey = lookupKey;
        this.workProfile = workProfile;
    }
}
