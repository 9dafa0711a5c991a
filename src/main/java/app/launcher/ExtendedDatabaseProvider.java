/*
 * Marker interface extending DatabaseProvider2 without adding any members.
 */
package app.launcher;

public interface ExtendedDatabaseProvider extends DatabaseProvider2 {

}
