/*
 * Declares a getter returning a String and a setter taking a SupportSQLiteProgram.
 */
package app.launcher;

public
interface MessageHolder {
            String getMessage();
             void  setMessage(androidx.sqlite.db.SupportSQLiteProgram message);
}
