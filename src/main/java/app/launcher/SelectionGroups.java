package app.launcher;

/**
 * The two default selection groups of a dialog sheet: radio-button tiles that name no group of
 * their own share the exclusive one (one choice at a time), the other selectable tiles share the
 * default one.
 */
public final class SelectionGroups {
    public final DeferredFlag exclusiveGroup = new DeferredFlag(true);
    public final DeferredFlag defaultGroup = new DeferredFlag(false);
}
