package app.launcher;

/**
 * An open connection to the app's database, handed to each query lambda: prepare compiles one
 * statement, which the caller steps through and closes.
 */
public interface SqlConnection extends AutoCloseable {
    SqlStatement prepare(String sql);

    @Override
    void close();

    default SqlStatement prepareStatement(String sql) {
        return prepare(sql);
    }

    default SqlStatement compileStatement(String sql) {
        return prepare(sql);
    }

    default SqlStatement query(String sql) {
        return prepare(sql);
    }
}
