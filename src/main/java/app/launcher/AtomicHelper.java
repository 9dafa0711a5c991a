package app.launcher;

import b.CommonUtils;

/** The resolvable future's field swapper (CommonUtils' abstract half), the base the lock-based helper extends. */
public abstract class AtomicHelper extends CommonUtils {
}
