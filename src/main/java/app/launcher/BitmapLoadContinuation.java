/*
 * Coroutine body that starts two child coroutines in a given scope: one built from the title,
 * subtitle, selected and enabled values, and one built from the bitmap. invoke makes a fresh copy
 * through create, which stores the scope in result. It then runs invokeSuspend on that copy, which
 * never suspends and returns Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapLoadContinuation extends SuspendLambda implements Function2 {

  // Coroutine scope handed over by create()
  public Object result;

  public final ViewHolderBase context;

  public final String title;

  public final String subtitle;

  public final boolean selected;

  public final NowPlayingItem listener;

  public final boolean enabled;

  public final Bitmap bitmap;

  public BitmapLoadContinuation(ViewHolderBase context, String title, String subtitle, boolean selected, NowPlayingItem listener, boolean enabled, Bitmap bitmap, Continuation continuation) {
    super(2, continuation);
    this.context = context;
    this.title = title;
    this.subtitle = subtitle;
    this.selected = selected;
    this.listener = listener;
    this.enabled = enabled;
    this.bitmap = bitmap;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    // The scope is read from result, so this body must run on an instance returned by create; on
    // an instance made directly by the constructor, result is null.
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
    ResultUtils.throwOnFailure(outcome);
    boolean enabled = this.enabled;
    ViewHolderBase context = this.context;
    String title = this.title;
    String subtitle = this.subtitle;
    boolean selected = this.selected;
    NowPlayingItem listener = this.listener;
    // The text coroutine and the icon coroutine receive the same listener, selected and enabled
    // values and the same view holder.
    CoroutineLauncher.launch(coroutineScope, null, 0, new TextUpdateCoroutine(context, title, subtitle, selected, listener, enabled, null), 3);

    boolean enabled2 = this.enabled;
    Bitmap bitmap = this.bitmap;
    ViewHolderBase context2 = this.context;
    boolean selected2 = this.selected;
    CoroutineLauncher.launch(coroutineScope, null, 0, new IconLoadCoroutine(bitmap, listener, context2, selected2, enabled2, null), 3);

    return Unit.INSTANCE;
  }


  @Override
  public final Object invoke(Object p1, Object p2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
    // invoke casts p1 to CoroutineScope and p2 to Continuation, so arguments of other types raise
    // ClassCastException. The copy, not this instance, runs the body.
    BitmapLoadContinuation create = (BitmapLoadContinuation) create(coroutineScope, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object result, Continuation continuation) {
    boolean enabled = this.enabled;
    Bitmap bitmap = this.bitmap;
    // The copy shares every captured value with this instance; only its continuation and scope
    // differ.
    BitmapLoadContinuation create = new BitmapLoadContinuation(context, title, subtitle, selected, listener, enabled, bitmap, continuation);
    create.result = result;
    return create;
  }
}
