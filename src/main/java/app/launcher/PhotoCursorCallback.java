package app.launcher;

import android.database.Cursor;

import java.io.ByteArrayInputStream;

import kotlin.Unit;

/**
 * Reads a contact's photo row (the single column data15, the photo's bytes) into holder as a
 * stream, which SuspendLauncherTask kind 14 decodes; no row or no bytes leave holder unset.
 */
public final class PhotoCursorCallback implements Acceptor {
    public final ValueHolder6 holder;
    public final int kind;

    public PhotoCursorCallback(ValueHolder6 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object accept(Object argument) {
        Cursor cursor = (Cursor) argument;
        if (cursor.moveToFirst()) {
            byte[] data = cursor.getBlob(0);
            if (data != null) {
                this.holder.value = new ByteArrayInputStream(data);
            }
        }
        return Unit.INSTANCE;
    }
}
