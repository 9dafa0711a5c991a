package dralalio.launcher.backend.invite.model;

public class InviteModelHelper {
    public static int getLevel() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
