/*
 * Combines a list of predicates with logical AND: test stops at the first one that rejects the
 * item, and an empty list accepts everything.
 */
package app.launcher;

import java.util.function.Predicate;

import java.util.ArrayList;

public final class AllOfPredicate implements Predicate {
  public final ArrayList predicates;

  public AllOfPredicate(ArrayList predicates) {
    this.predicates = predicates;
  }

  @Override
  public final boolean test(Object item) {
    if (!predicates.isEmpty()) {
      for (Object element : predicates) {
        Predicate predicate = (Predicate) element;
        if (!predicate.test(item)) {
          return false;
        }
      }
    }
    return true;
  }
}
