// Stand-in for the media player library's listener set (renamed into package unnamed): the event
// type it sends to each of its listeners.
package unnamed;

public final class ListenerNotifier {

    /** An event sent to one listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
