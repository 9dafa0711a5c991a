package app.launcher;

import java.util.List;

/** Told the new list after ListSubmitter stores it (LauncherTask kind 17). */
public interface ListListener {

    void onListChanged(List list);
}
