package unnamed;

/**
 * An event of one of the app's modules.
 */
public final class Event {

    private final String eventId;
    private final Module module;

    public Event(String eventId, Module module) {
        this.eventId = eventId;
        this.module = module;
    }

    public String getEventId() {
        return eventId;
    }

    public Module getModule() {
        return module;
    }
}
