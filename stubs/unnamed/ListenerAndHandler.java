// Stand-in for the media player library's event dispatcher entry (renamed into package unnamed): a
// listener and the handler its events are posted on.
package unnamed;

import android.os.Handler;

public final class ListenerAndHandler<T> {

    public final Handler handler;
    public final T listener;

    public ListenerAndHandler(Handler handler, T listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
