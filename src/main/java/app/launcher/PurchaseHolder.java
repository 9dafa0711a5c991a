package app.launcher;

/**
 * The one dependency ApplicationInitializer is handed (ServiceFactory2 case 12); nothing binds it
 * and nothing reads a member of it.
 */
public interface PurchaseHolder {
}
