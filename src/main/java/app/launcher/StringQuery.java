package app.launcher;

import kotlin.jvm.functions.Function1;

/** A one-string query run on a connection by kind; 0 reads the AppUseId internal id of a package (0 when it has none). */
public final class StringQuery implements Function1 {
    public final String value;
    public final int kind;

    public StringQuery(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            default: {
                SqlConnection connection = (SqlConnection) input;
                SqlStatement statement = connection.prepareStatement("SELECT internal_id FROM AppUseId WHERE package_name = ?");
                try {
                    statement.bindText(value, 1);
                    return statement.advance() ? statement.getLong(0) : 0L;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
