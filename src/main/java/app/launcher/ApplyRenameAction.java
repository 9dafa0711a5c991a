package app.launcher;

import android.widget.EditText;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The rename dialog's submit action (SuspendLambdaB kind 7, kind 1), called with the sheet, the
 * input layout and the text field: the entered text becomes the entry's custom label, while an
 * empty text or the default label (defaultLabel, what the field's reset puts back) drops the
 * custom label. The label is written by ItemUpdateTask, run on the controller's scope.
 */
public final class ApplyRenameAction implements SuspendFunction3 {
    public final int kind;
    public final RenameController controller;
    public final String defaultLabel;

    public ApplyRenameAction(int kind, RenameController controller, String defaultLabel) {
        this.kind = kind;
        this.controller = controller;
        this.defaultLabel = defaultLabel;
    }

    @Override
    public Object invoke(Object sheet, Object layout, Object input) {
        switch (this.kind) {
            case 1: {
                String text = String.valueOf(((EditText) input).getText()).trim();
                String label = text.isEmpty() || text.equals(this.defaultLabel) ? null : text;
                Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                final ItemUpdateTask task = new ItemUpdateTask(this.controller.item, label, this.controller.scope,
                        (AppsProviderHolder) root.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                        this.controller.database, (AppListStore) this.controller.badges,
                        (ItemCache) root.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null),
                        (Session2) root.get(Reflection.getOrCreateKotlinClass(Session2.class), null, null));
                CoroutineLauncher.launch(this.controller.scope, null, 0, new Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        return AbstractRequestHandler.runRequest(task, (Continuation) continuation);
                    }
                }, 3);
                // The text is taken: the dialog closes.
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("Unknown rename action kind " + this.kind);
        }
    }
}
