package unnamed;

import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.Player;

import org.junit.Test;

public class ListenerInvokerTest {

    @Test
    public void handsTheHoldersValueToTheListener() {
        PlayerStateHolder holder = new PlayerStateHolder(new PlaybackSettings(1.5f));
        PlaybackSettings[] received = new PlaybackSettings[1];
        Player.o0o0O00 listener = new Player.o0o0O00() {
            @Override
            public void onPlaybackParametersChanged(PlaybackSettings playbackSettings) {
                received[0] = playbackSettings;
            }
        };

        ListenerNotifier.Event event = new ListenerInvoker(holder);
        event.invoke(listener);
        assertSame(holder.currentValue, received[0]);
    }
}
