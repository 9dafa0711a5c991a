package app.launcher;

import java.util.ArrayList;

/**
 * A list of registered callbacks, each with its own key (KeyedCallback); ActionLambda kind 8
 * hands each of them the incoming value together with its key.
 */
public final class CallbackListHolder {
    public final ArrayList callbacks = new ArrayList();
}
