package app.launcher

/**
 * What ShortcutPopupPresenter hands on to the NotificationPopup it builds, as that popup's last
 * five constructor arguments in this order: the popup payload, the event bus, the analytics logger,
 * the notification dots store (NotificationDotsController, read as a Cache) and the widget host
 * manager the popup's widget resize works on.
 */
class PopupDependencies(
    @JvmField val theme: Payload2,
    @JvmField val haptics: EventBus,
    @JvmField val icons: AnalyticsLogger,
    @JvmField val notificationStore: Cache,
    @JvmField val settings: WidgetHostManager,
)
