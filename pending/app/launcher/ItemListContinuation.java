/*
 * Runs one of three coroutine bodies, picked by the variant number, against an owning controller.
 * Variant 0 returns the owner's assistantEnabled flag. Variant 1 collects the scope's active items
 * that are not hidden, followed by the shortcuts whose flag is set. Variant 2 applies the same
 * filters unless the current icon pack is an IconLoader; in that case it widens both filters.
 * invoke makes a fresh instance with the same variant through create and runs its body at once,
 * with no suspension point.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import kotlin.Unit;

public final class ItemListContinuation extends SuspendLambda implements SuspendFunction {
    /**
     * Picks the body that invokeSuspend runs: 0, 1, or any other value for the default list.
     */
    public final int variant;
    public final AssistantIconController owner;

    public ItemListContinuation(AssistantIconController controller, Continuation completion, int variant) {
        // The 2 is the lambda's arity, matching the scope and continuation arguments of invoke.
        super(2, completion);
        this.variant = variant;
        this.owner = controller;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                return owner.assistantEnabled;
            case 1: {
                CoroutineUtils.throwOnFailure(result);
                // The list is raw because it holds CategoryItem and Card objects together; active
                // items always come before shortcuts.
                ArrayList items = new ArrayList();
                for ( CategoryItem item : (ArrayList<CategoryItem>)((LauncherModel)owner.scope).getActiveItems() ) {
                    if (!item.hidden) {
                        items.add(item);
                    }
                }
                for ( Card item : (ArrayList<Card>)((LauncherModel)owner.scope).getShortcuts() ) {
                    if (item.isFlagSet()) {
                        items.add(item);
                    }
                }
                return items;
            }
            default: {
                CoroutineUtils.throwOnFailure(result);
                ArrayList items = new ArrayList();
                // The icon pack is looked up once per run, and its type decides which filter
                // applies to every item and shortcut.
                IconProvider2 provider = ((IconPackManager)owner.provider).getCurrentIconPack();
                for ( CategoryItem item : (ArrayList<CategoryItem>)((LauncherModel)owner.scope).getActiveItems() ) {
                    if (provider instanceof IconLoader == false) {
                        if (!item.hidden) {
                            items.add(item);
                        }
                    } else if (!item.hidden || ((IconLoader)provider).getCachedLabel(item.componentName.getPackageName()) == null) {
                        items.add(item);
                    }
                }
                // With an icon loader every shortcut is included
                if (provider instanceof IconLoader == false) {
                    // Without an IconLoader, this matches the variant 1 shortcut filter.
                    for ( Card item : (ArrayList<Card>)((LauncherModel)owner.scope).getShortcuts() ) {
                        if (item.isFlagSet()) {
                            items.add(item);
                        }
                    }
                } else {
                    for ( Card item : (ArrayList<Card>)((LauncherModel)owner.scope).getShortcuts() ) {
                        items.add(item);
                    }
                }
                return items;
            }
        }
    }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (variant) {
            case 0:
                // Every branch does the same thing: it builds a new instance and resumes it with
                // Unit, so the list or flag is returned directly.
                return ((ItemListContinuation)create((kotlinx.coroutines.CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ItemListContinuation)create((kotlinx.coroutines.CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ItemListContinuation)create((kotlinx.coroutines.CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
    @Override
    public final Continuation create(Object thisObj, Continuation completion) {
        switch (variant) {
            case 0:
                // Copies share the same owner; any variant other than 0 or 1 becomes 2.
                return new ItemListContinuation(owner, completion, 0);
            case 1:
                return new ItemListContinuation(owner, completion, 1);
            default:
                return new ItemListContinuation(owner, completion, 2);
        }
    }
}
