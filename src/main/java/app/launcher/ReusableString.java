package app.launcher;

/** What ReloadTask kind 7 is handed: a value whose watchers it tells that it changed. */
public interface ReusableString {
    void notifyChanged();
}
