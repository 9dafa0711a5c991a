package app.launcher;

/**
 * Who a backend call comes from, as ApiRequests.addDeviceHeaders sends it: the device id
 * (X-Device-ID) and whether a signed-in session comes with it ({@link UserLabelKey}).
 */
public class LabelKey {
    public final String owner;
    public final boolean signedIn;

    public LabelKey(String owner, boolean signedIn) {
        this.owner = owner;
        this.signedIn = signedIn;
    }
}
