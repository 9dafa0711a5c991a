/*
 * Acts as one of two callbacks, depending on the constructor. As a ResultContinuation it holds a
 * Context and an Intent. For a 402 status while StringUtils.isEnabled() holds, it enqueues the
 * intent again through TaskQueue; otherwise it passes the response on. As an IntegrationOnComplete
 * it holds an SesameManager and a weak toggle reference, and it refreshes integration state after
 * a success.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

public final class HomeSearchCallback implements
    ResultContinuation,
    IntegrationOnComplete {

  // ResultContinuation.
  @Override
  public Object apply(LocationResult response) {
    // These casts match only the Context and Intent constructor, so apply must be used only on
    // instances built that way.
    Context context = (Context) this.host;
    Intent intent = (Intent) this.payload;
    return ( StringUtils.isEnabled() && ((Integer) response.getStatusCode()).intValue() == 402 )
        ?
        TaskQueue.enqueue( context, intent, this.showHomeSearch )
            .handle(
                new IndexedExecutor(1),
                new IndexedContinuation(22) )
        :
        response;
  }



  // IntegrationOnComplete.
  @Override
  public void onComplete(boolean success) {
    SesameManager host = (SesameManager) this.host;
    Reference<IntegrationToggle> toolRef = (WeakReference<IntegrationToggle>) this.payload;
    // A failed integration changes nothing: no preference, connection, toggle or notifier update
    // happens.
    if ( !success ) { return; }
    if ( this.showHomeSearch ) {
      SharedPreferences.Editor editor = host.preferences.edit();
      editor.putBoolean("dralalio.launcher.key.HOME_SEARCH", true);
      editor.apply();
      host.setHasSeenPermissionPrompt(true);
    }
    host.updateConnection();
    // The toggle may already have been collected; then only the notifier hears the new state.
    IntegrationToggle tool = toolRef.get();
    if (tool != null) {
      tool.setChecked2(host.isIntegrationEnabled());
      tool.refresh();
    }
    host.notifier.onIntegrationState( host.isIntegrationEnabled() );
  }



  public final boolean showHomeSearch;
  /**
   * A Context or an SesameManager, depending on the constructor used.
   */
  public final Object host;
  /**
   * An Intent or a weak reference to an IntegrationToggle, depending on the constructor used.
   */
  public final Object payload;

  /**
   * Builds the IntegrationOnComplete form, holding an SesameManager and a weak toggle
   * reference.
   */
  public HomeSearchCallback(boolean showHomeSearch, SesameManager host, WeakReference<IntegrationToggle> payload) {
    this.showHomeSearch = showHomeSearch;
    this.host = host;
    this.payload = payload;
  }

  /**
   * Builds the ResultContinuation form that apply relies on.
   */
  public HomeSearchCallback(Context host, Intent payload, boolean showHomeSearch) {
    this.host = host;
    this.payload = payload;
    this.showHomeSearch = showHomeSearch;
  }
}
