package app.launcher;

/**
 * The icon pack picker's icon assistant switch (IconPackSettingsAction kind 0, id 2): the picker
 * counts as answered and the icon assistant sheet (IconPackInfo.postStatus) takes its place.
 */
public final class IconDismissAction implements DialogAction {
    public final BooleanRef state;
    public final IconPackInfo iconPackInfo;
    public final ResultHolder3 navigator;
    public final int kind;

    public IconDismissAction(BooleanRef state, IconPackInfo iconPackInfo, ResultHolder3 navigator, int kind) {
        this.state = state;
        this.iconPackInfo = iconPackInfo;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object host, Object view, Object checked) {
        switch (this.kind) {
            default:
                this.state.owner = true;
                this.iconPackInfo.postStatus(this.navigator);
                return kotlin.Unit.INSTANCE;
        }
    }
}
