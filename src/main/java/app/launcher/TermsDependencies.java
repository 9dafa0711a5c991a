package app.launcher;

/**
 * What the start hands the terms migration flow (AppInitializer: new TermsFlow(first, ..., fifth)
 * while the accepted terms are below the version needed for access): the terms, the sheets'
 * payload (its store shows the dialog), the navigator, the app scope and the analytics logger.
 */
public final class TermsDependencies {
    public final TermsManager first;
    public final Payload2 second;
    public final ResultHolder3 third;
    public final CoroutineScope3 fourth;
    public final AnalyticsLogger fifth;

    public TermsDependencies(TermsManager first, Payload2 second, ResultHolder3 third, CoroutineScope3 fourth, AnalyticsLogger fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
