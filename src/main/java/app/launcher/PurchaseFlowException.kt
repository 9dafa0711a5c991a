package app.launcher

/** Starting or completing a Pro purchase failed, with a reason text or the underlying failure. */
class PurchaseFlowException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message ?: cause?.toString(), cause)
