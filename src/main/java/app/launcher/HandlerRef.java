package app.launcher;

/**
 * The Room DAO of the custom-icon and session tables (Database.getSessionDao()). Callers reach
 * its implementation's database through a cast.
 */
public interface HandlerRef {
    Companion Companion = new Companion();

    /** Stores a CustomIcon row and gives back its id. */
    long insert(CustomIcon icon);

    /** The icons chosen in (enabledDate, before) with launcherIconPack active, oldest first. */
    java.util.List<CustomIcon> getOldestCustomIconSelectionsAfter(long enabledDate, long before, String launcherIconPack);

    /** Takes the uploaded row out of the upload window. */
    void resetUploadTimestamp(long id);

    final class Companion {
    }
}
