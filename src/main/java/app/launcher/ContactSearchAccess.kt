package app.launcher

/**
 * The contact search's permission row (ContactRows kind 1; its tap is ActionCallback3 ->
 * LauncherSetupCoroutine kind 22): asks for READ_CONTACTS through the loader's permission checker
 * (its EventFilter key, as the contact access switch does) and, once granted, refreshes the
 * results so the contacts take the row's place.
 */
suspend fun ContactSearchLoader.requestContactsAccess() {
    if ((settings as PermissionChecker).requestPermission("android.permission.READ_CONTACTS")) {
        listener.refreshResults()
    }
}
