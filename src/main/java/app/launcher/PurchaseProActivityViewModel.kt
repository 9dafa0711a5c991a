package app.launcher

/** The scope a purchase screen's work runs in: the purchase activity's lifecycle scope. */
typealias PurchaseProActivityViewModel = androidx.lifecycle.LifecycleCoroutineScope
