package app.launcher;

import androidx.media3.datasource.DataSource;

/**
 * Holds the data source FirstStartDialog's intro video reads its DASH media through
 * (DashMediaSource.Factory(batchEventArgs)).
 */
public final class LifecycleHolder {
    public final DataSource.Factory batchEventArgs;

    public LifecycleHolder(DataSource.Factory batchEventArgs) {
        this.batchEventArgs = batchEventArgs;
    }
}
