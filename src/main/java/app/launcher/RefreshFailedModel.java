package app.launcher;

/**
 * What the purchase screen's "refreshing user data failed" dialog (PurchaseErrorPresenter) needs:
 * config, analytics, the account service, the repository, error logging and the support mail
 * composer, with the types the presenter takes.
 */
public final class RefreshFailedModel {
    public final Source2 config;
    public final Analytics2 analytics;
    public final AccountService accountService;
    public final Animator2 repository;
    public final ErrorHandler logger;
    public final SupportMailComposer mail;

    public RefreshFailedModel(Source2 config, Analytics2 analytics, AccountService accountService, Animator2 repository, ErrorHandler logger, SupportMailComposer mail) {
        this.config = config;
        this.analytics = analytics;
        this.accountService = accountService;
        this.repository = repository;
        this.logger = logger;
        this.mail = mail;
    }
}
