package app.launcher;

import app.launcher.DBUtil;
import b.SuspendLambdaB;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the Purchase table (the database hands it out as getWidgetDao()): rows are
 * written through dao ("INSERT OR REPLACE INTO Purchase") on a connection the caller holds.
 */
public class AppScope2 {
    public final Database database;
    // Binds Purchase rows (purchase_token, sku, purchase_time, order_id, jwt, flags).
    public final MultiEntityInsertAdapter dao;

    public AppScope2(Database database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(8);
    }

    /** Every stored purchase. */
    public List<Purchase2> getAll() {
        return (List<Purchase2>) DBUtil.performBlocking(database, true, false, connection -> {
            SqlStatement statement = ((SqlConnection) (Object) connection).compileStatement("SELECT * FROM Purchase");
            try {
                int tokenIndex = StatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
                int skuIndex = StatementUtil.getColumnIndexOrThrow(statement, "sku");
                int timeIndex = StatementUtil.getColumnIndexOrThrow(statement, "purchase_time");
                int orderIndex = StatementUtil.getColumnIndexOrThrow(statement, "order_id");
                int jwtIndex = StatementUtil.getColumnIndexOrThrow(statement, "jwt");
                int flagsIndex = StatementUtil.getColumnIndexOrThrow(statement, "flags");
                ArrayList<Purchase2> list = new ArrayList<>();
                while (statement.advance()) {
                    String jwt = statement.isNull(jwtIndex) ? null : statement.getString(jwtIndex);
                    list.add(new Purchase2(statement.getString(tokenIndex), statement.getString(skuIndex),
                            statement.getLong(timeIndex), statement.getString(orderIndex), jwt,
                            (int) statement.getLong(flagsIndex)));
                }
                return list;
            } finally {
                statement.close();
            }
        });
    }

    /** Adds the purchases, replacing stored rows with the same key. */
    public void insertAll(List<Purchase2> purchases) {
        DBUtil.performBlocking(database, false, true, new SuspendLambdaB(15, this, new ArrayList<>(purchases)));
    }

    /** Writes updated over current; both share the purchase token the row is keyed by. */
    public void replace(Purchase2 updated, Purchase2 current) {
        DBUtil.performBlocking(database, false, true, new SuspendLambdaB(16, this, updated));
    }
}
