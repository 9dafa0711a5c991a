/*
 * Predicate deciding whether a given icon view holder is accepted.
 */
package app.launcher;

public interface TipFilter {
    boolean accepts(IconViewHolder iconViewHolder);
}
