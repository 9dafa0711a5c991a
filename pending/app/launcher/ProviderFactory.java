/*
 * Abstract factory whose one method builds a QueueHolder from a string, a policy and a request.
 */
package app.launcher;

public abstract class ProviderFactory {
    public abstract QueueHolder create(String str, ProviderPolicy providerPolicy, ProviderRequest providerRequest);
}
