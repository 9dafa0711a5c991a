/*
 * Drives the now-playing tile from both sides: a controller with a title and a playing state is
 * registered with the session manager, the home screen starts, the notification listener is
 * created, connected and handed a MediaStyle notification for the same session token, and then the
 * tile's play/pause button is clicked. The SessionTransport shadow replaces the controller's
 * transport controls, so each pause or play the tile sends lands in the static commands list that
 * the test checks at the end.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

/**
 * The now-playing tile: a playing media session, seen through the notification listener (the
 * session manager's active sessions and the app's MediaStyle notification), shows its title on the
 * home screen, and the tile's play/pause button pauses the session.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NowPlayingTest.SessionTransport.class)
public class NowPlayingTest {
    /**
     * Used as the controller's package name and as the notification's package, so both describe
     * the same app.
     */
    static final String MUSIC = "org.example.music";
    /**
     * Static so the shadow class can append to it; shared by every test in the sandbox.
     */
    static final List<String> commands = new ArrayList<>();

    /** A controller's transport controls as the media session service hands them to the session: each command is recorded. */
    @Implements(MediaController.TransportControls.class)
    public static class SessionTransport {
        @Implementation protected void pause() { commands.add("pause"); }
        @Implementation protected void play() { commands.add("play"); }
    }

    @Test
    public void playingSessionShowsItsTitleAndPauses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Emptied first because the static list outlives earlier tests in the shared sandbox.
        commands.clear();
        MediaSession session = new MediaSession(context, "music");
        MediaController controller = new MediaController(context, session.getSessionToken());
        shadowOf(controller).setPackageName(MUSIC);
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Morning Song").build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // Puts the controller among the session manager's active sessions, the source the listener
        // reads alongside notifications.
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        // The listener is built and connected by hand, and the notification is posted only after
        // onListenerConnected has run.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(context, "media").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle("Music").setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())).build();
        listener.onNotificationPosted(new StatusBarNotification(MUSIC, MUSIC, 3, null, 10234, 0, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis()), null);
        // Lets the posted notification reach the home screen before the screen is described.
        HomeStartTest.settle();

        View root = home.getWindow().getDecorView();
        String screen = HomeStartTest.describe(root);
        assertTrue("the tile shows the title:\n" + screen, screen.contains("\"Morning Song\""));
        root.findViewById(R.id.action_play).performClick();
        HomeStartTest.settle();
        // Exactly one "pause": the session reports STATE_PLAYING, so the button must send pause
        // and nothing else.
        assertEquals(List.of("pause"), commands);
    }
}
