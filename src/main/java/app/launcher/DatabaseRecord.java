/*
 * Groups an owner, its feed settings and a payload. The settings' database is copied out at
 * construction, so meta must be non-null.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseRecord {
	public final RemoteSettings owner;
	public final FeedSettings meta;
	public final Object payload;
	public final Database database;

	public DatabaseRecord(RemoteSettings owner, FeedSettings meta, Object obj) {
		this.owner = owner;
		this.meta = meta;
		this.payload = obj;
		this.database = meta.database;
	}
}
