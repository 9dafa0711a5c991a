// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1): told when the bridge service connects or drops.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {

    void onConnect();

    void onDisconnect();
}
