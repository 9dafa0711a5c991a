package app.launcher;

/**
 * The home page as the pager and the widget flow see it (HomeScreenFragment): whether it takes
 * part in search, the state of its header item, the widget waiting to be placed on it (set while
 * its configuration activity runs), and a request to lay the page out again.
 */
public interface LayoutListener {
    boolean isSearchable();

    StatusValue getHomeState();

    UserAppItem getPendingWidget();

    void setPendingWidget(UserAppItem widget);

    void refreshLayout();
}
