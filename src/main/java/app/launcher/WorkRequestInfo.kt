package app.launcher

/**
 * One notification row of an app's popup, as UploadPlanner.planUploads and LoadAppItems build
 * them: the notification, the app it belongs to, its parsed model, its list key, the two flags
 * the builders pass (the restored selection; a row shown alone) and the four popup renderers the
 * row draws with (the Renderer's store, extras, iconColor and marker).
 */
class WorkRequestInfo(
    @JvmField val notification: NotificationEntry,
    @JvmField val appEntry: AppEntry,
    @JvmField val viewModel: ListEntryModel,
    @JvmField val key: Version,
    @JvmField val restored: Boolean,
    @JvmField val single: Boolean,
    @JvmField val store: Cache,
    @JvmField val extras: ExtraMarker,
    @JvmField val iconColor: Glyphs,
    @JvmField val marker: BadgeRenderer,
)
