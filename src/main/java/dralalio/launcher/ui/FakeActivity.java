package dralalio.launcher.ui;

import app.launcher.ViewContainer;

/**
 * Subclass of ViewContainer that declares no members of its own.
 */
public final class FakeActivity extends ViewContainer {}
