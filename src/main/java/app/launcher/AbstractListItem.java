/*
 * Abstract subclass of ListItemBase that adds no members of its own.
 */
package app.launcher;

public abstract class AbstractListItem extends ListItemBase {
}
