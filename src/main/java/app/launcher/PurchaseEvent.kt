package app.launcher

/** An event of the purchase flow (a purchase made, restored or failed) handed to the screen. */
interface PurchaseEvent
