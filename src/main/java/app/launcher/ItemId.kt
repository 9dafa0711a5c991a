package app.launcher

/**
 * A widget placed on the home screen, as the widget-stack code names it: what
 * WidgetHostManager.createWidget gives back and getWidgetSize/mapWidgets take.
 */
typealias ItemId = UserAppItem
