/*
 * Exception whose message comes from MessagesKt.validationMessage only when messageId is non-zero
 * and bit 0 of defaultsMask is clear; otherwise the message is null.
 */
package dralalio.launcher.categorization.database;

import app.launcher.MessagesKt;

public final class BinaryAppCategoryDatabaseException extends Exception {
    public BinaryAppCategoryDatabaseException() {
        // 3 has bit 0 set, so this constructor never looks up a message.
        this(0, 3);
    }

    // Bit 0 of defaultsMask means "no message id given"
    public BinaryAppCategoryDatabaseException(int messageId, int defaultsMask) {
        super((defaultsMask & 1) == 0 && messageId != 0 ? MessagesKt.validationMessage(messageId) : null, null);
    }
}
