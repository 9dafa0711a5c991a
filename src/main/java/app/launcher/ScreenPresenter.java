package app.launcher;

/**
 * The parts the root settings page builds its nested advanced page from (AdvancedSettingsScreen's
 * advanced-page constructor), as the container resolves them (ServiceFactory2 case 22); the
 * account service is resolved with them but the advanced page does not take it.
 */
public final class ScreenPresenter {
    public final Session3 session;
    public final AccountService accountService;
    public final DialogPresenter dialogPresenter;
    public final TextStyleProvider textStyleProvider;
    public final WellbeingTipsController wellbeingTipsController;
    public final WidgetStateStore widgetStateStore;
    public final TermsManager termsManager;
    public final IconLayoutManager iconLayoutManager;

    public ScreenPresenter(Session3 session, AccountService accountService, DialogPresenter dialogPresenter,
            TextStyleProvider textStyleProvider, WellbeingTipsController wellbeingTipsController,
            WidgetStateStore widgetStateStore, TermsManager termsManager, IconLayoutManager iconLayoutManager) {
        this.session = session;
        this.accountService = accountService;
        this.dialogPresenter = dialogPresenter;
        this.textStyleProvider = textStyleProvider;
        this.wellbeingTipsController = wellbeingTipsController;
        this.widgetStateStore = widgetStateStore;
        this.termsManager = termsManager;
        this.iconLayoutManager = iconLayoutManager;
    }
}
