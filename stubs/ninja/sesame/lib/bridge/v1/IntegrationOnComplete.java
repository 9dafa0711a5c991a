// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1): told whether the integration toggle went through.
package ninja.sesame.lib.bridge.v1;

public interface IntegrationOnComplete {

    void onComplete(boolean success);
}
