package app.launcher

/**
 * Where the voting page shows its dialogs (LauncherSuspendLambda 3 hands [owner] to
 * UiUtils.showDialog): the app's screen-entry store.
 */
class VotingDialogHost(@JvmField val owner: StateStore)
