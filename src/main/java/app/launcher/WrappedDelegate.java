/*
 * An AppComponent that only holds another AppComponent as its delegate.
 */
package app.launcher;

public final class WrappedDelegate extends AppComponent {

   public final AppComponent delegate;


   public WrappedDelegate(AppComponent delegate) {
      this.delegate = delegate;
   }
}
