package app.launcher;

/** The App table's data access as the container binds it (Database.getAppDao, an ActivityDataSource). */
public interface DataRepository {
}
