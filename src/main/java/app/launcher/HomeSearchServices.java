package app.launcher;

/**
 * The home screen's services the container hands the search page under the SearchController key
 * (ServiceFactory2 case 2), held in the constructor's order.
 */
public final class HomeSearchServices {
    public final Payload2 homePayload;
    public final CalendarSource config;
    public final BackupManager2 changeListener;
    public final HomeViewModel homeViewModel;

    public HomeSearchServices(Payload2 homePayload, CalendarSource config, BackupManager2 changeListener, HomeViewModel homeViewModel) {
        this.homePayload = homePayload;
        this.config = config;
        this.changeListener = changeListener;
        this.homeViewModel = homeViewModel;
    }
}
