package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One suspend block for several call sites; kind selects the body and first, second and third
 * hold what it captured. Kind 1: the settings' desktop preview redraws its sample icon after an
 * icon-look change (DesktopPreviewController, CategoryItem). Kind 6: the usage-access grant
 * (PermissionChecker, the grant dialog; answers whether access is held). Kind 7: the permission
 * dialog's preview icon (the app's icon, PermissionChecker). Kind 20: the "/" secret-commands list
 * as a flow block (query, SearchPresenter). Kinds 22 and 23: the per-app icon picker's choice
 * stored as the app's custom icon (IconPackLoader, AppEntry, the app's own icon / a pack icon).
 */
public final class LaunchCoroutine extends SuspendLambda implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;
    // The lambda's receiver (the flow collector for kind 20), set by create.
    public Object receiver;

    public LaunchCoroutine(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public LaunchCoroutine(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            // The one suspending call of this kind has finished; kinds 6 and 7 answer its result.
            ResultKt.throwOnFailure(result);
            return finish(result);
        }
        ResultKt.throwOnFailure(result);
        Object step;
        switch (kind) {
            case 1: {
                // The icon is fetched afresh (a forced load is not written to the icon cache), so
                // the preview shows the new icon pack, shape or text mode.
                DesktopPreviewController preview = (DesktopPreviewController) first;
                label = 1;
                step = ((CategoryItem) second).fetchIcon(preview.activity, true, this);
                break;
            }
            case 6:
                label = 1;
                step = LaunchCoroutineStepsKt.awaitUsageStatsAccess((PermissionChecker) first, (Function1) second, this);
                break;
            case 7:
                // The icon was loaded with the dialog's data; the preview animation only shows it.
                return (Drawable) first;
            case 20: {
                String query = ((String) first).trim().toLowerCase(Locale.ROOT);
                SearchPresenter presenter = (SearchPresenter) second;
                List rows = new ArrayList();
                // Only "/" queries list commands: the ones whose name starts with what follows the
                // "/" (its first dot-separated part, as SecretCommandCompanion parses a command),
                // under the secret-commands header; an exact name also shows its arguments.
                if (query.startsWith("/")) {
                    String name = query.substring(1);
                    int dot = name.indexOf('.');
                    if (dot >= 0) {
                        name = name.substring(0, dot);
                    }
                    for (Object group : ((Map) presenter.sortedGroups).values()) {
                        for (Object item : (List) group) {
                            RankedItem command = (RankedItem) item;
                            String commandName = command.owner.toLowerCase(Locale.ROOT);
                            if (commandName.startsWith(name)) {
                                rows.add(presenter.buildRow(command, commandName.equals(name)));
                            }
                        }
                    }
                    if (!rows.isEmpty()) {
                        rows.add(0, ((kotlin.Lazy) presenter.deferred).getValue());
                    }
                }
                label = 1;
                step = ((FlowCollector) receiver).emit(rows, this);
                break;
            }
            case 22:
            case 23:
                label = 1;
                step = LaunchCoroutineStepsKt.applyIconSource((IconPackLoader) first, (AppEntry) second, (IconSource) third, this);
                break;
            default:
                throw new UnsupportedOperationException("LaunchCoroutine kind " + kind + ": no call site builds this kind");
        }
        return step == suspended ? suspended : finish(step);
    }

    // The block's answer once its suspending call has returned.
    private Object finish(Object result) {
        switch (kind) {
            case 1: {
                DesktopPreviewController preview = (DesktopPreviewController) first;
                preview.previewIcon = (Drawable) result;
                DesktopPreviewController.applyPreviewStyle(preview);
                return Unit.INSTANCE;
            }
            case 6:
                return result;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LaunchCoroutine coroutine = new LaunchCoroutine(first, second, third, completion, kind);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
