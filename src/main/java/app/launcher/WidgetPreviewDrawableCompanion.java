package app.launcher;

/** The companion object of WidgetPreviewDrawable; it holds no members. */
public final class WidgetPreviewDrawableCompanion {
}
