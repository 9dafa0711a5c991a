package app.launcher

/** The query StatusWorker (kind 2) runs on a database connection each time the tables change. */
typealias QueryBlock = (androidx.sqlite.SQLiteConnection) -> Any?
