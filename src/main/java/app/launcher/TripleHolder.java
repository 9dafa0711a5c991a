/*
 * An immutable holder that groups three references, each set once by the constructor.
 */
package app.launcher;

public final class TripleHolder {

   public final ResultHolder3 first;
   public final Network2 second;
   public final Binder2 third;

   public TripleHolder(ResultHolder3 first, Network2 second, Binder2 third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
