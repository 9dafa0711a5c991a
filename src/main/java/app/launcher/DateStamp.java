/*
 * A mutable, public pair: a last-updated date and an int version.
 */
package app.launcher;

import java.util.Date;

public final class DateStamp {
    public Date lastUpdated;
    public int version;
}
