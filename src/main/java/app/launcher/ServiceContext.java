package app.launcher;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzga;

/**
 * What a measurement component reads from the service it runs in: its context, clock, config,
 * log and worker scheduler (the copy of play-services-measurement's package-private zzgy).
 */
public interface ServiceContext {
    Context getContext();

    zzga getItems();

    Clock getPeriod();

    zzet getState();

    zzab getCurrentTrack();
}
