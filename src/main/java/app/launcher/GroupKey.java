package app.launcher;

/** Keys of Binder2's grouped values; its callers name only the enum's class, no constant. */
public enum GroupKey {
    // The section scrollbar thumb's edge area (GroupsStateObserver).
    SECTION_SCROLLBAR
}
