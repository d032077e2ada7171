// Stand-in for the media player library's composite source callback (renamed into package unnamed):
// the caller a ChildSourceManager prepares a child with; it hands the child's timeline on.
package unnamed;

import androidx.annotation.Nullable;

public final class ChildSourceCaller implements MediaSource.MediaSourceCaller {

    public final ChildSourceManager<?> manager;

    /** @param id The child's id; the masking source, the one manager, has one child. */
    public ChildSourceCaller(ChildSourceManager<?> manager, @Nullable Object id) {
        this.manager = manager;
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        ((MaskingMediaSource) manager).onChildSourceInfoRefreshed(timeline);
    }
}
