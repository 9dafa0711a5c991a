/*
 * Keeps the suspended state of owner.fetchInstallReferrer. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls that method again with this object, so the call continues
 * where it stopped.
 */
package app.launcher;

import dralalio.launcher.play_store.PlayReferrerRepository;

public final class PlayStoreContinuation extends Continuation2 {
  public final PlayReferrerRepository owner;
  public Object result;
  public com.android.installreferrer.api.InstallReferrerClient pState;
  public int label;

  public PlayStoreContinuation(PlayReferrerRepository playReferrerRepository, Continuation2 p1) {
    super(p1);
    this.owner = playReferrerRepository;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= (1 << 31);
    return owner.fetchInstallReferrer(this);
  }
}
