package app.launcher;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Gson's date type for a java.sql class (java.sql.Date or java.sql.Timestamp): a parsed date is
 * turned into an instance of that class.
 */
public final class SqlDateType extends DefaultDateTypeAdapter.DateType<Date> {
    public final Class<? extends Date> sqlClass;

    @SuppressWarnings("unchecked")
    public SqlDateType(Class<? extends Date> sqlClass) {
        super((Class<Date>) sqlClass);
        this.sqlClass = sqlClass;
    }

    @Override
    protected Date deserialize(Date date) {
        if (sqlClass == Timestamp.class) {
            return new Timestamp(date.getTime());
        }
        return new java.sql.Date(date.getTime());
    }
}
