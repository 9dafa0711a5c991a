/*
 * Holds one AppComponents2 reference in a final field that is set once at construction.
 */
package app.launcher;

public final class DatabaseHolder {
    public final AppComponents2 database;


    public DatabaseHolder(AppComponents2 database) {
        this.database = database;
    }

}
