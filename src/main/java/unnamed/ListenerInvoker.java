package unnamed;

import com.google.android.exoplayer2.Player;

/**
 * Forwards the holder's current value to each listener, which must be a Player.EventListener.
 */
public final class ListenerInvoker implements ListenerNotifier.Event {

    public final PlayerStateHolder holder;

    public ListenerInvoker(PlayerStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.EventListener) listener).onPlaybackParametersChanged(holder.currentValue);
    }
}
