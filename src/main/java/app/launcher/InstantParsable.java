package app.launcher;

/** The outcome of parsing an ISO instant: the instant, or (InvalidInstantParser) the reason it failed. */
public interface InstantParsable {
    kotlinx.datetime.Instant toInstant();
}
