package app.launcher

import kotlin.time.Duration

/** The backend HTTP client's timeouts (Timeouts.connectTimeout / readTimeout) as Durations. */
object HttpTimeouts {
    val CONNECT: Duration = Durations.fromRaw(Timeouts.connectTimeout)

    val READ: Duration = Durations.fromRaw(Timeouts.readTimeout)
}
