/*
 * Callback interface receiving Network2 events plus start, stop and completion notifications.
 */
package app.launcher;

public interface ViewCallback2 {
   void onEvent(Network2 network);

   void onStart();

   void onStop();

   void onComplete();
}
