/*
 * Declares BridgeTag, an interface with no methods or constants.
 */
package app.launcher;

public interface BridgeTag {

}
