package app.launcher

/**
 * The invite manager its callers (BillingVerifier, redeemInviteCode, CreateInviteAction) cast the
 * bound [InviteHandler] to: the implementation with the backend client, context, tracker and the
 * pending invite code.
 */
typealias InviteManager = launcher.InviteHandlerImpl
