package app.launcher;

import android.os.IBinder;

/** Binder proxy of the one-way telemetry service (play-services-base service.zai, IClientTelemetryService). */
public class OneWayServiceProxy extends RemoteProxy {
    public OneWayServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
