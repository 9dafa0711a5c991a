/*
 * Abstract BaseComponent whose constructor passes null for both base arguments.
 */
package app.launcher;

public abstract class PlaceholderBase extends BaseComponent {

    protected PlaceholderBase() {
        super(null, null);
    }
}
