package app.launcher;

/**
 * What the purchase screen's verification-failed dialog (VerificationFailedDialog) needs, resolved
 * from the activity's scope (ViewModelLambda kind 8): the remote config, the backend client, the
 * account, analytics, the purchase repository, the error reporter, the support mail composer and
 * the purchase-issue reporter that writes the support message for the failed verification.
 */
public final class VerificationFailedModel {
    public final Source2 payload;
    public final ApiClient backend;
    public final AccountService userData;
    public final AnalyticsLogger analytics;
    public final Animator2 service;
    public final ErrorReporter errors;
    public final SupportMailComposer mail;
    public final ReportAction reporter;

    public VerificationFailedModel(Source2 payload, ApiClient backend, AccountService userData,
            AnalyticsLogger analytics, Animator2 service, ErrorReporter errors,
            SupportMailComposer mail, ReportAction reporter) {
        this.payload = payload;
        this.backend = backend;
        this.userData = userData;
        this.analytics = analytics;
        this.service = service;
        this.errors = errors;
        this.mail = mail;
        this.reporter = reporter;
    }
}
