package app.launcher;

import b.CommonUtils;

/** The resolvable future's field swapper (CommonUtils' abstract half), under the name the updater-based helper extends. */
public abstract class QueueHelper extends CommonUtils {
}
