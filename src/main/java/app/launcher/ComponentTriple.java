/*
 * Bundles an observable source, a listener and an owner into one immutable value, fixed at
 * construction.
 */
package app.launcher;

public final class ComponentTriple {
  public final ObservableSource first;
  public final Listener second;
  public final Owner third;

  public ComponentTriple(ObservableSource observableSource, Listener listener, Owner owner) {
    this.first = observableSource;
    this.second = listener;
    this.third = owner;
  }
}
