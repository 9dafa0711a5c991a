/*
 * Checked exception whose message is looked up with MessagesKt.errorMessage for messageId and
 * whose cause is the given exception.
 */
package dralalio.launcher.categorization.source;

import app.launcher.MessagesKt;

public final class CategoryDatabaseRetrievalException extends Exception {
    public CategoryDatabaseRetrievalException(int messageId, Exception exc) {
        super(MessagesKt.errorMessage(messageId), exc);
    }
}
