/*
 * Holds one media3 DataSource, set at construction and never reassigned.
 */
package app.launcher;

import androidx.media3.datasource.DataSource;

public final class Repository {
    public final DataSource source;

    public Repository(DataSource dataSource) {
        this.source = dataSource;
    }
}
