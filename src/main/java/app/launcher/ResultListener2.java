/*
 * Abstract callback whose subclasses implement onResult to receive a LinkedNode.
 */
package app.launcher;

public abstract class ResultListener2 {
   public abstract void onResult(LinkedNode node);
}
