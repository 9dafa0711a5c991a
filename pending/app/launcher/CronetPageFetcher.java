/*
 * Hands out data sources that all use one Cronet engine. Each createDataSource call builds a new
 * CronetDataSource that shares this object's engine, executor and buffer pool and uses its fixed
 * settings: 3 attempts, 8000 ms connect and read timeouts, and 32768-sized buffers.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

public final class CronetPageFetcher implements ExtendedMarker {
    public final CronetEngine engine;
    public final Executor executor;
    public final JobHandle bufferPool;
    public final int maxAttempts;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final int bufferSize;

    public CronetPageFetcher(CronetEngine engine, ExecutorService executor) {
        // One JobHandle, built with 15, is created here and passed to every data source this
        // factory makes.
        this.bufferPool = new JobHandle(15);
        this.maxAttempts = 3;
        this.connectTimeoutMs = 8000;
        this.readTimeoutMs = 8000;
        this.bufferSize = 32768;
        // Only the engine is checked, after the other fields are set; the executor is stored as
        // given.
        if (engine == null) {
            throw new NullPointerException();
        }
        this.engine = engine;
        this.executor = executor;
    }

    @Override
    public final UriDataSource createDataSource() {
        return new CronetDataSource(
            this.engine,
            this.executor,
            this.maxAttempts,
            this.connectTimeoutMs,
            this.readTimeoutMs,
            this.bufferPool,
            this.bufferSize
        );
    }
}
