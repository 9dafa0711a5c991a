/*
 * Works out once, when the class loads, whether java.sql.Date can be loaded, and publishes that as
 * sqlTypesAvailable. Only when it can, the three factory fields take Gson's SQL date, timestamp
 * and time adapter factories; otherwise all three stay null.
 */
package app.launcher;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeSupport {
    public static final boolean sqlTypesAvailable;
    public static com.google.gson.TypeAdapterFactory dateAdapterFactory;
    public static com.google.gson.TypeAdapterFactory timestampAdapterFactory;
    public static com.google.gson.TypeAdapterFactory timeAdapterFactory;

    static {
        boolean isAvailable = true;
        try {
            // A ClassNotFoundException here means the java.sql types are absent at runtime, so the
            // flag drops to false and every factory is left null.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ex) {
            isAvailable = false;
        }
        sqlTypesAvailable = isAvailable;
        if (isAvailable) {
            new SqlDateType(Date.class);
            new SqlDateType(Timestamp.class);
            dateAdapterFactory = com.google.gson.internal.sql.SqlTypesSupport.DATE_FACTORY;
            timestampAdapterFactory = com.google.gson.internal.sql.SqlTypesSupport.TIMESTAMP_FACTORY;
            timeAdapterFactory = com.google.gson.internal.sql.SqlTypesSupport.TIME_FACTORY;
        } else {
            dateAdapterFactory = null;
            timestampAdapterFactory = null;
            timeAdapterFactory = null;
        }
    }
}
