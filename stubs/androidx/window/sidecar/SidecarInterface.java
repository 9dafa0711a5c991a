// Stand-in for the device's window sidecar (androidx.window.sidecar), which a phone maker ships on foldables; this machine has none.
package androidx.window.sidecar;

/** A maker's sidecar implementation; SidecarProvider hands one out only where the device has it. */
public interface SidecarInterface {
}
