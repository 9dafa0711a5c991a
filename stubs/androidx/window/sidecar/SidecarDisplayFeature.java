// Stand-in for the device's window sidecar (androidx.window.sidecar): one fold or hinge a sidecar reports.
package androidx.window.sidecar;

public final class SidecarDisplayFeature {

    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
