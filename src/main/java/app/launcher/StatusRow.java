package app.launcher;

public final class StatusRow extends EventHandler implements AppEntryHolder {
  public final AppEntry app;

  public StatusRow(AppEntry m) {
    super(0, IdGenerator.nextId(m.componentKey));
    app = m;
  }

  @Override
  public final boolean isEquivalentTo(EventHandler other) {
    // Equal only when the other handler's state has the same app id and the base check also
    // agrees; other must be an AppEntryHolder.
    return app.getId() == ((AppEntryHolder)other).getState().getId() && super.isEquivalentTo(other);
  }

  @Override
  public final String toString() {
    return "Tiihsi(i="+app+")";
  }

  @Override
  public final void bindView(ViewHolderBase holder) {
    if (holder instanceof HeaderIconViewHolder) {
      ((HeaderIconViewHolder) holder).headerTextView.setText((flags & 2) == 2?"":app.label);
    }
    else {
      // Only HeaderIconViewHolder can be bound; any other holder is rejected.
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  @Override
  public final AppEntry getState() {
    return app;
  }
}
