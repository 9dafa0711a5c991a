/*
 * Handles a three-argument callback in one of three ways, chosen by the kind that each constructor
 * sets. Kind 0 collects the selected DialogItemKey rows and starts a coroutine on the icon pack
 * info's background scope. Kind 1 checks an edited email address from an EditText, shows any error
 * on its TextInputLayout and stores the accepted address. The default branch, set up by the kind 2
 * constructor, looks at the first pack result and starts one of several coroutines on the icon
 * pack loader's scope. The four generic fields hold different types for each kind, so each branch
 * casts them back to the types its constructor stored. Longer work always runs in a launched
 * coroutine, so invoke itself only decides what to start.
 */
package app.launcher;

import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlin.Unit;

public final class AccountEditHandler implements SuspendFunction3 {
/**
 * These slots have no fixed meaning; each constructor fills them, and each branch of invoke reads
 * them back by casting to the types that constructor stored.
 */
public final Object source;
public final Object extra;
public final Object validator;
/**
 * Typed Serializable because it holds a ValueHolder6 for kinds 0 and 1 and a String package name
 * for kind 2.
 */
public final Serializable holder;
/**
 * Selects the branch in invoke; any value other than 0 or 1 runs the default icon-pack branch.
 */
public final int kind;

/**
 * For kind 0, dialogState decides whether anything runs at all, iconPackInfo supplies the scope,
 * and both holders are passed on to the launched coroutine.
 */
public AccountEditHandler(final BooleanRef dialogState, final IconPackInfo iconPackInfo, final ResultHolder3 resultHolder3, final ValueHolder6 configHolder) {
    this.kind = 0;
    this.source = dialogState;
    this.extra = iconPackInfo;
    this.validator = resultHolder3;
    this.holder = configHolder;
}

/**
 * For kind 1, email is the current address that new input is compared with, and configHolder
 * receives the accepted address or null.
 */
public AccountEditHandler(final ValueHolder6 configHolder, final EmailLinker linker, final String email, final EmailPatternHolder validator) {
    this.kind = 1;
    this.holder = configHolder;
    this.source = linker;
    this.extra = email;
    this.validator = validator;
}

/**
 * For kind 2, selectedPackage is the package already chosen, which is compared with the pack found
 * when invoke runs.
 */
public AccountEditHandler(final AppEntry appEntry, final IconPackLoader iconPackLoader, final String selectedPackage, final ResultHolder3 resultHolder3) {
    this.kind = 2;
    this.source = appEntry;
    this.extra = iconPackLoader;
    this.holder = selectedPackage;
    this.validator = resultHolder3;
}

@Override
public final Object invoke(final Object first, final Object second, final Object third) {
    switch (this.kind) {
        default: {
            final AppEntry appEntry = (AppEntry)this.source;
            final IconPackLoader iconPackLoader = (IconPackLoader)this.extra;
            final CalendarSource resources = iconPackLoader.resources;
            final CoroutineScope3 packCache = iconPackLoader.packCache;
            final String selectedPackage = (String)this.holder;
            final ResultHolder3 resultHolder3 = (ResultHolder3)this.validator;
            final BaseTitleProvider baseTitleProvider = (LocationTarget)first;
            // Only the first list element matters; an empty list gives null, which fails the
            // IconPack check below, so nothing is launched.
            final PackBase packResult = (PackBase)kotlin.collections.CollectionsKt.firstOrNull((List)third);
            // The target's pending value is cleared on every call, even when no pack result
            // follows.
            baseTitleProvider.pending = null;
            if (packResult instanceof IconPack) {
                final CallFrame iconPackInfo = ((IconPack)packResult).iconPackInfo;
                // With no pack info the app falls back to its own user and class name; the class
                // name is null for entries that are not CategoryItem.
                if (iconPackInfo == null) {
                    String className;
                    if (appEntry instanceof CategoryItem) {
                        className = ((CategoryItem)appEntry).componentName.component.getClassName();
                    }
                    else {
                        className = null;
                    }
                    final FallbackAdapter fallback = new FallbackAdapter(null, appEntry.userInfo.userId, className);
                    CoroutineBuilders.launch(packCache, null, 0, new LaunchCoroutine(iconPackLoader, appEntry, fallback, null, 22), 3);
                }
                else {
                    final String packageName = iconPackInfo.packageName;
                    DotsState result;
                    try {
                        result = PackParser.parsePack(packageName);
                    }
                    catch (SerializationException ex) {
                        result = null;
                    }
                    // A visible parsed pack takes one of three routes: a disabled current config
                    // starts a generic task, the already selected package on a CategoryItem starts
                    // a task only if the entry has a timestamp, and anything else launches this
                    // package as a ResolvedApp. For example, choosing the same package again for a
                    // CategoryItem with no timestamp does nothing.
                    if (result != null && result.visible) {
                        if (!((ConfigProvider)resources).currentConfig().enabled) {
                            CoroutineBuilders.launch(packCache, null, 0, new LauncherSuspendTask2(iconPackLoader, null, 29), 3);
                        }
                        else if (packageName.equals(selectedPackage) && appEntry instanceof CategoryItem) {
                            if (appEntry.hasTimestamp()) {
                                CoroutineBuilders.launch(packCache, null, 0, new SuspendTask4(iconPackLoader, appEntry, null, 1), 3);
                            }
                        }
                        else {
                            String className2;
                            if (appEntry instanceof CategoryItem) {
                                className2 = ((CategoryItem)appEntry).componentName.component.getClassName();
                            }
                            else {
                                className2 = null;
                            }
                            // The user id and, for a CategoryItem, the class name tie the
                            // ResolvedApp to this particular entry.
                            final String userId = appEntry.userInfo.userId;
                            final ResolvedApp app = new ResolvedApp(0, packageName, "", userId, className2);
                            CoroutineBuilders.launch(packCache, null, 0, new LaunchCoroutine(iconPackLoader, appEntry, app, null, 23), 3);
                        }
                    }
                    else if (iconPackInfo.enabled && !((ConfigProvider)resources).currentConfig().enabled) {
                        CoroutineBuilders.launch(packCache, null, 0, new LauncherSuspendTask3(iconPackLoader, null, 6), 3);
                    }
                    else {
                        CoroutineBuilders.launch(packCache, null, 0, new SuspendFlowCoroutine(iconPackLoader, resultHolder3, appEntry, selectedPackage, packageName, baseTitleProvider, null, 5), 3);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        case 1: {
            final ValueHolder6 configHolder = (ValueHolder6)this.holder;
            final EmailLinker emailLinker = (EmailLinker)this.source;
            final String currentAddress = (String)this.extra;
            final EmailPatternHolder emailPatternHolder = (EmailPatternHolder)this.validator;
            final TextInputLayout textInputLayout = (TextInputLayout)second;
            final EditText editText = (EditText)third;
            // String.valueOf turns a null getText() into the text "null", which then goes through
            // the same checks.
            String address = String.valueOf(editText.getText());
            int errorRes;
            // Reject an unchanged or malformed address and show the reason on the input field
            if (StringUtils.isSame(address, currentAddress) || !emailPatternHolder.matches(address)) {
                // Sameness is tested first, so an unchanged address reports the same-address error
                // even when it would also fail the pattern.
                if (StringUtils.isSame(address, currentAddress)) {
                    errorRes = R.string.account_error_same_address;
                }
                else {
                    errorRes = R.string.account_error_invalid_email_address;
                }
                textInputLayout.setError(emailLinker.context.getString(errorRes));
                address = null;
            }
            // Written on every call, so a rejected input sets the holder back to null over any
            // address accepted earlier.
            configHolder.value = address;
            // Returns true exactly when an address was stored.
            return address != null;
        }
        case 0: {
            final BooleanRef dialogState = (BooleanRef)this.source;
            final IconPackInfo iconPackInfo = (IconPackInfo)this.extra;
            final ResultHolder3 resultHolder3 = (ResultHolder3)this.validator;
            final ValueHolder6 configHolder = (ValueHolder6)this.holder;
            final LocationTarget locationTarget = (LocationTarget)first;
            final List list = (List)third;
            // When the owner flag is set, nothing is launched and the call just returns Unit.
            if (!dialogState.owner) {
                final ArrayList<DialogItemKey> list2 = new ArrayList<DialogItemKey>();
                // List elements of any other type are skipped.
                for (final Object next : list) {
                    if (next instanceof DialogItemKey) {
                        list2.add((DialogItemKey)next);
                    }
                }
                // Yields null unless exactly one selected row key (DialogItemKey) remains, so zero or several entries
                // pass null on.
                final DialogItemKey pendingEntry = ListUtils.singleOrNull(ListUtils.sortedCopy(list2));
                // The single key, or null, is passed to the coroutine together with both holders
                // and the target.
                CoroutineBuilders.launch(iconPackInfo.getBackgroundScope(), null, 0, new LauncherCoroutine(iconPackInfo, resultHolder3, configHolder, pendingEntry, locationTarget, null, 3), 3);
            }
            return Unit.INSTANCE;
        }
    }
}
}
