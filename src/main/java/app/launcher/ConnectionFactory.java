package app.launcher;

/** Opens a connection to the database of the given name. */
public interface ConnectionFactory {
    SqlConnection openConnection(String name);
}
