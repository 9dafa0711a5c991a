package app.launcher;

/**
 * A page searched from the toolbar (CustomIconSearchItem): it takes the typed query and gives the
 * header state the toolbar shows for it.
 */
public interface ToolbarSearchListener {
    void setQuery(String query);

    StatusValue getHeaderState();
}
