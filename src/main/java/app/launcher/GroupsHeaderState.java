package app.launcher;

/**
 * State shared by the two GroupsStateObserver instances HomeActivity registers for the groups
 * header: the section scrollbar, the screen state, the device profile and the group settings.
 */
public final class GroupsHeaderState {
    public SectionScrollbarController sectionController;
    public ResultHolder3 screenState;
    public DeviceProfile deviceProfile;
    public Binder2 groupSettings;
    // The scrollbar thumb's last published area, null while there is none.
    public SectionHighlight highlight;
}
