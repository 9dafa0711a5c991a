/*
 * Keeps the suspended state of owner.syncVotes, including a URL, a query string and a list of
 * items. On resume it stores the value, sets label's sign bit and calls syncVotes again with null
 * and this object, passing any HttpException on.
 */
package app.launcher;

import dralalio.launcher.util.exception.HttpException;

import java.util.List;

public final class PagedLoadContinuation extends Continuation2 {
  public final AnyconVotingRepository owner;
  public int label;
  public Object result;
  public okhttp3.HttpUrl authState;
  public String query;
  public List items;

  public PagedLoadContinuation(AnyconVotingRepository repository, Continuation2 p1) {
    super(p1);
    this.owner = repository;
  }

  @Override public final Object invokeSuspend(Object value) throws HttpException {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return owner.syncVotes(null, this);
  }
}
