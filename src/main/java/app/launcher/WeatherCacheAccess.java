/*
 * Suspend lambda that works on the cache file "weather2" in the app cache directory, with kind
 * choosing the action. Kind 0 reads it: a missing file, or one older than 12 hours, gives a Result
 * wrapping an ErrorResult with NoWeatherDataException, and the expired file is deleted first.
 * Otherwise the whole file is read as UTF-8 and passed with its modification time to
 * ServiceHost.parseForecast, and a SerializationException from parsing becomes another error
 * Result. Any other kind deletes the file and returns whether that succeeded. invoke and create
 * each build a fresh instance with the same context and kind before it runs.
 */
package app.launcher;

import kotlin.text.Charsets;

import kotlin.coroutines.Continuation;
import dralalio.launcher.weather.NoWeatherDataException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import kotlinx.serialization.SerializationException;
import kotlin.Unit;

public final class WeatherCacheAccess extends SuspendLambda implements SuspendFunction {
    public final ServiceHost context;
    public final int kind;

    @Override
    public final Object invoke(Object scope3, Object continuation) {
        final Continuation continuation2 = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                // Each call runs on a new instance from create, so this instance's state is not
                // reused; both branches do the same.
                return ((WeatherCacheAccess) create((kotlinx.coroutines.CoroutineScope) scope3, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WeatherCacheAccess) create((kotlinx.coroutines.CoroutineScope) scope3, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public WeatherCacheAccess(ServiceHost context, Continuation continuation, int kind) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The passed value is not kept; only context and kind carry over.
                return new WeatherCacheAccess(this.context, continuation, 0);
            default:
                return new WeatherCacheAccess(this.context, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    // A failed result from the previous step is rethrown here, before any file
                    // access.
                    CoroutineUtils.throwOnFailure(result);
                    ServiceHost repository = this.context;
                    File file = new File(repository.appContext.getCacheDir(), "weather2");
                    if (file.exists()) {
                        // Age is measured from the last write: 43200000 ms is 12 hours, so a file
                        // written at time T is still read at exactly T + 43200000 and rejected one
                        // millisecond later.
                        long lastModified = file.lastModified();
                        // The cached forecast is discarded after 12 hours
                        if (System.currentTimeMillis() > 43200000 + lastModified) {
                            // The return value of delete is ignored; if deletion succeeds, the
                            // next read reports the file as not found.
                            file.delete();
                            Result.Companion.getClass();
                            return new Result(new ErrorResult(new NoWeatherDataException("Cache expired", null, 2)));
                        } else {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            Charset charset = Charsets.UTF_8;
                            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
                            // The loop below copies 8192-char chunks until read returns -1, so an
                            // empty file yields an empty string.
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            String cacheContent;
                            try {
                                StringWriter stringWriter = new StringWriter();
                                char[] cArr = new char[8192];
                                int read = bufferedReader.read(cArr);
                                while (read >= 0) {
                                    stringWriter.write(cArr, 0, read);
                                    read = bufferedReader.read(cArr);
                                }
                                cacheContent = stringWriter.toString();
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
                                }
                            }

                            // Closed here on the success path; the catch above covers the failure
                            // path.
                            bufferedReader.close();
                            try {
                                Result.Companion.getClass();
                                // The file's modification time travels with the text; only
                                // SerializationException is turned into an error Result, and other
                                // exceptions propagate.
                                return new Result(repository.parseForecast(cacheContent, lastModified));
                            } catch (SerializationException e2) {
                                Result.Companion.getClass();
                                return new Result(new ErrorResult(new NoWeatherDataException(null, e2, 5)));
                            }
                        }
                    } else {
                        Result.Companion.getClass();
                        return new Result(new ErrorResult(new NoWeatherDataException("Cache file not found", null, 2)));
                    }
                default:
                    CoroutineUtils.throwOnFailure(result);
                    // Returns false both when the file is missing and when it cannot be deleted.
                    return Boolean.valueOf(new File(this.context.appContext.getCacheDir(), "weather2").delete());
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the reads escape unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
