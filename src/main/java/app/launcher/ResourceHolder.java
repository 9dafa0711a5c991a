/*
 * Keeps one Database under three fields and builds a MultiEntityInsertAdapter with code 13 bound
 * to this holder.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class ResourceHolder {
    public static final ResourceHolderCompanion Companion = new ResourceHolderCompanion();
    public final Database owner;
    public final MultiEntityInsertAdapter helper;
    /** The same database, in the fields the readers use (ModelWriter.insertEntry, HomeWidgetFillTask). */
    public final Database id;
    public final Database database;

    public ResourceHolder(Database owner) {
        this.owner = owner;
        this.id = owner;
        this.database = owner;
        // The adapter is created last, after owner, id and database are set, because it receives
        // this.
        this.helper = new MultiEntityInsertAdapter(13, this);
    }
}
