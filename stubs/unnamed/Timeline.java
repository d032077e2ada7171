// Stand-in for the media player library's Timeline (renamed into package unnamed): the timeline of
// a media source, here of one period.
package unnamed;

public class Timeline {

    /** The unique id of the timeline's period. */
    public final Object periodUid;

    public Timeline(Object periodUid) {
        this.periodUid = periodUid;
    }
}
