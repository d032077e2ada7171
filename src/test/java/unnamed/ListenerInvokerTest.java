/*
 * Checks that a ListenerInvoker built over a PlayerStateHolder, used as a ListenerNotifier.Event,
 * passes the holder's current value to the listener's onPlaybackParametersChanged.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.Player;

import org.junit.Test;

public class ListenerInvokerTest {

    @Test
    public void handsTheHoldersValueToTheListener() {
        PlayerStateHolder holder = new PlayerStateHolder(new PlaybackParameters(1.5f));
        // A one-slot array lets the anonymous listener store its argument, because an inner class
        // can only capture effectively final locals.
        PlaybackParameters[] received = new PlaybackParameters[1];
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                received[0] = playbackParameters;
            }
        };

        ListenerNotifier.Event event = new ListenerInvoker(holder);
        event.invoke(listener);
        // assertSame checks identity, so this passes only if the holder's own object is delivered
        // and not an equal copy.
        assertSame(holder.currentValue, received[0]);
    }
}
