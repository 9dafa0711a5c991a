package app.launcher;

/**
 * Two entries of the look settings screen: as the themes entry's action it opens the themes screen
 * scaled up from the tapped row (the menu event logged first); as the hide-scrollbar switch's
 * change listener it hands the new value to the home scroll controller, which otherwise reads the
 * preference only when it is created, and lets the switch store it.
 */
public final class LookScreenListener implements TipFilter, TimedQueue {
    public final LookSettingsScreen owner;

    public LookScreenListener(LookSettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(IconViewHolder holder) {
        ThemesCompanion.animate(this.owner.breakerSession, holder.itemView);
        return false;
    }

    @Override
    public boolean shouldChange(IconViewHolder holder, boolean newValue) {
        HomeScrollController controller = this.owner.homeScrollController;
        controller.hideScrollbarInHome = newValue;
        controller.updateScrollbarVisibility();
        return true;
    }
}
