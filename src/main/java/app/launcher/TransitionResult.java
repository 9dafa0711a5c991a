/*
 * A named result that dispatches, given an old list and an events list.
 */
package app.launcher;

import java.util.List;

public interface TransitionResult {
   String getName();

   void dispatch(List old, List events);
}
