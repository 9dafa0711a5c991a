/*
 * Runs one of thirty small callbacks through a single call method, choosing the branch by the task
 * id fixed at construction. The branches add a Kotlin class to a FactorySource's dependency list,
 * read values from a Pair or Purchase2, drive AnimationTarget animations, fill in DialogBuilder
 * dialogs, or run SQL against a SqlConnection (clearing orphaned notification channels, loading
 * every purchase row, or deleting all purchases). The argument's expected type depends entirely on
 * the task id, so callers must pair each id with the matching object. Any throwable, checked or
 * not, leaves call unchanged through rethrowUnchecked.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;

// Runs one of several small callbacks, chosen by the task id given at construction.
public final class BillingActionRunner implements ArgFunction {
    /**
     * Never changes after construction. Values 0 through 28 pick a named case, and any other
     * value, negative ones included, reaches the default branch, which deletes every Purchase row.
     */
    public final int taskId;

    public BillingActionRunner(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Casts obj to the type the current branch needs. A mismatched object raises
     * ClassCastException, and null fails at the first field or method access. Both propagate
     * through the catch below unchanged.
     */
    @Override
    public final Object call(Object obj) {
        // Wrapping every branch lets checked exceptions from the SQL, dialog and lambda calls
        // escape call without a throws clause.
        try {
            switch (taskId) {
                // Cases 0 to 4 differ only in the class added. Kotlin's plus builds a new list of
                // the old elements followed by the new one, so the field is reassigned instead of
                // mutated. Duplicates are not filtered, so running the same case twice lists the
                // class twice.
                case 0:
                    ((FactorySource) obj).dependencies = CollectionsKt.plus((Collection) ((FactorySource) obj).dependencies, Reflection.getOrCreateKotlinClass(BadgeRenderer.class));
                    // Callbacks that act only for their side effect return the shared Unit
                    // instance rather than null.
                    return Unit.INSTANCE;
                case 1:
                    ((FactorySource) obj).dependencies = CollectionsKt.plus((Collection) ((FactorySource) obj).dependencies, Reflection.getOrCreateKotlinClass(SubscriptionFilter.class));
                    return Unit.INSTANCE;
                case 2:
                    ((FactorySource) obj).dependencies = CollectionsKt.plus((Collection) ((FactorySource) obj).dependencies, Reflection.getOrCreateKotlinClass(IconOverrides.class));
                    return Unit.INSTANCE;
                case 3:
                    ((FactorySource) obj).dependencies = CollectionsKt.plus((Collection) ((FactorySource) obj).dependencies, Reflection.getOrCreateKotlinClass(IteratorItem.class));
                    return Unit.INSTANCE;
                case 4:
                    ((FactorySource) obj).dependencies = CollectionsKt.plus((Collection) ((FactorySource) obj).dependencies, Reflection.getOrCreateKotlinClass(TreeItem.class));
                    return Unit.INSTANCE;
                case 5:
                    // Assumes the owner of the Pair is a AppEntry and returns its
                    // label.
                    return ((AppEntry) ((Pair) obj).getFirst()).label;
                // Cases 6 and 21 make the same single call. Cases 19 and 22 make two calls in
                // order, and the rest of 20 to 26 make one call each with other arguments.
                case 6:
                    ((AnimationTarget) obj).animate(0.1f, 3, 0);
                    return Unit.INSTANCE;
                case 7:
                    // Cases 7, 8, 10, 12 and 13 share one shape: a message built by
                    // Messages.getTextWithError from a title string and a text string, then a
                    // button label read from the context and passed to setTitleAndOptions.
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    Context context = dialogBuilder.context;
                    DialogHelpers.setMessage(dialogBuilder, Messages.getTextWithError(context, R.string.niagara_button_configure_title, dialogBuilder, R.string.niagara_button_configure_summary), 6);
                    // obj is reused to hold the button label. Its original value is no longer
                    // needed because dialogBuilder already holds the same reference.
                    obj = dialogBuilder.context.getText(R.string.button_okay);
                    DialogHelpers.setTitleAndOptions(dialogBuilder, (CharSequence) obj, null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 8:
                    DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                    Context context2 = dialogBuilder2.context;
                    DialogHelpers.setMessage(dialogBuilder2, Messages.getTextWithError(context2, R.string.account_signin_with_google_unavailable_dialog_title, dialogBuilder2, R.string.account_signin_with_google_unavailable_dialog_text), 6);
                    obj = dialogBuilder2.context.getText(R.string.account_signin_with_google_unavailable_dialog_button);
                    DialogHelpers.setTitleAndOptions(dialogBuilder2, (CharSequence) obj, null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 9:
                    DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                    Context context3 = dialogBuilder3.context;
                    // Unlike the other dialog cases, the title and message are set directly on the
                    // builder, and the message carries a help link alongside the description text.
                    dialogBuilder3.setTitle(context3.getText(R.string.restore_membership));
                    dialogBuilder3.setMessageWithLink(context3.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
                    obj = dialogBuilder3.context.getText(R.string.button_continue);
                    DialogHelpers.setTitleAndOptions(dialogBuilder3, (CharSequence) obj, null, false, false, null, 62);
                    // Cases 9, 12 and 13 clear the pending action after the options are set, while
                    // cases 7, 8 and 10 leave whatever value the builder already had.
                    dialogBuilder3.setPendingAction(null);
                    return Unit.INSTANCE;
                case 10:
                    DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                    Context context4 = dialogBuilder4.context;
                    DialogHelpers.setMessage(dialogBuilder4, Messages.getTextWithError(context4, R.string.purchase_failed_button_contact, dialogBuilder4, R.string.restore_purchase_contact_support), 6);
                    obj = dialogBuilder4.context.getText(R.string.button_okay);
                    DialogHelpers.setTitleAndOptions(dialogBuilder4, (CharSequence) obj, null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 11:
                    // Cases 11 and 18 are identical and just return the purchase's state.
                    return ((Purchase2) obj).getState();
                case 12:
                    DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                    Context context5 = dialogBuilder5.context;
                    DialogHelpers.setMessage(dialogBuilder5, Messages.getTextWithError(context5, R.string.are_you_sure, dialogBuilder5, R.string.account_sign_out_description), 6);
                    obj = dialogBuilder5.context.getText(R.string.account_sign_out);
                    // Compared with cases 7, 8 and 10, this call passes true in the fourth
                    // position and 58 instead of 62 as the last argument. Case 13 does the same.
                    DialogHelpers.setTitleAndOptions(dialogBuilder5, (CharSequence) obj, null, true, false, null, 58);
                    dialogBuilder5.setPendingAction(null);
                    return Unit.INSTANCE;
                case 13:
                    DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                    Context context6 = dialogBuilder6.context;
                    DialogHelpers.setMessage(dialogBuilder6, Messages.getTextWithError(context6, R.string.account_remove_email_confirmation_dialog_title, dialogBuilder6, R.string.account_remove_email_confirmation_dialog_text), 6);
                    obj = dialogBuilder6.context.getText(R.string.account_remove_email);
                    DialogHelpers.setTitleAndOptions(dialogBuilder6, (CharSequence) obj, null, true, false, null, 58);
                    dialogBuilder6.setPendingAction(null);
                    return Unit.INSTANCE;
                case 14:
                    DialogBuilder dialogBuilder7 = (DialogBuilder) obj;
                    // The field is assigned directly rather than through setPendingAction, then
                    // the dialog is given a loading title, a single spacer item and a hidden
                    // state.
                    dialogBuilder7.pendingAction = "SIGN_IN";

                    dialogBuilder7.setTitle(dialogBuilder7.context.getText(R.string.loading));
                    dialogBuilder7.addItem(new SpacerItem(3, 1, null));
                    dialogBuilder7.state.visible = false;
                    return Unit.INSTANCE;
                case 15:
                    // Only a cast: null passes through, and any object that is not a CharSequence
                    // throws ClassCastException.
                    return (CharSequence) obj;
                case 16:
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    // Removes every channel row whose internal_id no Notification row references
                    // through channel_internal_id. A single advance executes the delete.
                    SqlStatement statement = sqlConnection.prepare("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                    try {
                        statement.advance();
                        return Unit.INSTANCE;
                    } finally {
                        // The finally block closes the statement even when advance throws. On
                        // success the return value is already chosen before the close runs.
                        statement.close();
                    }
                case 17:
                    ItemHolder3 holder = (ItemHolder3) obj;
                    // The source is invoked here, on each call, and its result must be a String or
                    // the cast below throws.
                    obj = holder.source.invoke();
                    StringBuilder sb = new StringBuilder();

                    // For a holder key of 3 the builder holds "position 3: '" before quoteMessage
                    // receives it along with the text and the apostrophe.
                    sb.append("position ");
                    sb.append(holder.key);
                    sb.append(": '");
                    return ErrorMessages.quoteMessage(sb, (String) obj, '\'');
                case 18:
                    return ((Purchase2) obj).getState();
                case 19:
                    ((AnimationTarget) obj).animate(0.1f, 4, 0);
                    ((AnimationTarget) obj).animate(0.33f, 1, 10);
                    return Unit.INSTANCE;
                case 20:
                    ((AnimationTarget) obj).animate(0.2f, 7, 0);
                    return Unit.INSTANCE;
                case 21:
                    ((AnimationTarget) obj).animate(0.1f, 3, 0);
                    return Unit.INSTANCE;
                case 22:
                    ((AnimationTarget) obj).animate(0.1f, 5, 100);
                    ((AnimationTarget) obj).animate(0.1f, 6, 0);
                    return Unit.INSTANCE;
                case 23:
                    ((AnimationTarget) obj).animate(0.3f, 7, 180);
                    return Unit.INSTANCE;
                case 24:
                    ((AnimationTarget) obj).animate(0.1f, 1, 10);
                    return Unit.INSTANCE;
                case 25:
                    ((AnimationTarget) obj).animate(0.1f, 3, 100);
                    return Unit.INSTANCE;
                case 26:
                    ((AnimationTarget) obj).animate(0.2f, 2, 0);
                    return Unit.INSTANCE;
                case 27:
                    SqlConnection sqlConnection2 = (SqlConnection) obj;
                    SqlStatement statement2 = sqlConnection2.prepare("SELECT * FROM Purchase");
                    try {
                        // Column positions are looked up once, before the loop, so each row is
                        // read by index rather than by name.
                        int tokenColumn = CursorColumns.columnIndex(statement2, "purchase_token");
                        int skuColumn = CursorColumns.columnIndex(statement2, "sku");
                        int timeColumn = CursorColumns.columnIndex(statement2, "purchase_time");
                        int orderIdColumn = CursorColumns.columnIndex(statement2, "order_id");
                        int jwtColumn = CursorColumns.columnIndex(statement2, "jwt");
                        int flagsColumn = CursorColumns.columnIndex(statement2, "flags");
                        ArrayList purchases = new ArrayList();
                        // Each advance moves to the next row until it returns false. An empty
                        // table yields an empty list rather than null.
                        while (statement2.advance()) {
                            String token = statement2.getString(tokenColumn);
                            String sku = statement2.getString(skuColumn);
                            long purchaseTime = statement2.getLong(timeColumn);
                            String orderId = statement2.getString(orderIdColumn);
                            // jwt is the only column checked for SQL NULL, so a row with no token
                            // stores null in the Purchase2.
                            String jwt = statement2.isNull(jwtColumn) ? null : statement2.getString(jwtColumn);
                            // flags is read as a long and narrowed to int, so only its low 32 bits
                            // are kept.
                            int flags = (int) statement2.getLong(flagsColumn);
                            purchases.add(new Purchase2(token, sku, purchaseTime, orderId, jwt, flags));
                        }
                        return purchases;
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes or a
                        // read throws partway through.
                        statement2.close();
                    }
                case 28:
                    SqlConnection sqlConnection3 = (SqlConnection) obj;
                    SqlStatement statement3 = sqlConnection3.prepare("SELECT * FROM Purchase");
                    try {
                        // Case 28 repeats case 27 exactly and returns a freshly built list of its
                        // own.
                        int tokenColumn = CursorColumns.columnIndex(statement3, "purchase_token");
                        int skuColumn = CursorColumns.columnIndex(statement3, "sku");
                        int timeColumn = CursorColumns.columnIndex(statement3, "purchase_time");
                        int orderIdColumn = CursorColumns.columnIndex(statement3, "order_id");
                        int jwtColumn = CursorColumns.columnIndex(statement3, "jwt");
                        int flagsColumn = CursorColumns.columnIndex(statement3, "flags");
                        ArrayList purchases = new ArrayList();
                        while (statement3.advance()) {
                            String token = statement3.getString(tokenColumn);
                            String sku = statement3.getString(skuColumn);
                            long purchaseTime = statement3.getLong(timeColumn);
                            String orderId = statement3.getString(orderIdColumn);
                            String jwt = statement3.isNull(jwtColumn) ? null : statement3.getString(jwtColumn);
                            int flags = (int) statement3.getLong(flagsColumn);
                            purchases.add(new Purchase2(token, sku, purchaseTime, orderId, jwt, flags));
                        }
                        return purchases;
                    } finally {
                        statement3.close();
                    }
                default:
                    SqlConnection sqlConnection4 = (SqlConnection) obj;
                    // Deletes every Purchase row unconditionally. No WHERE clause limits it.
                    SqlStatement statement4 = sqlConnection4.prepare("DELETE FROM Purchase");
                    try {
                        statement4.advance();
                        return Unit.INSTANCE;
                    } finally {
                        statement4.close();
                    }
            }
        } catch (Throwable th) {
            // The throw keyword never runs, because rethrowUnchecked always throws first. It only
            // tells the compiler that this path does not complete.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable object is thrown as-is. At the call
        // site T is inferred as RuntimeException, so no checked exception has to be declared.
        throw (T) thrown;
    }
}
