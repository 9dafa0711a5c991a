/*
 * Abstract Service base that only adds the zero-valued DEFAULT_FLAGS constant.
 */
package app.launcher;

import android.app.Service;

public abstract class BaseService
extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
