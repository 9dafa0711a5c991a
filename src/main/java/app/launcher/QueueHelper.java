package app.launcher;

import b.CommonUtils;

/** The resolvable future's field swapper (CommonUtils' abstract half), the base the updater-based helper extends. */
public abstract class QueueHelper extends CommonUtils {
}
