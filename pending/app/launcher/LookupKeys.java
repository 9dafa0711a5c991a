package app.launcher;

public abstract class LookupKeys {

  /**
   * The three keys are passed to quoteAll in this fixed order.
   */
  public static final StateHolder2 KEYS = StateHolder2.quoteAll("nm", "hd", "it");
}
