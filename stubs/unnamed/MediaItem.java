// Stand-in for the media player library's media item (renamed into package unnamed): the media at
// a URI, whose length the player reads from the media itself, through the platform's
// MediaMetadataRetriever, when it prepares.
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

public final class MediaItem {
    public final Context context;
    public final Uri uri;

    public MediaItem(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The media's duration in ms; fails when the media can't be read or doesn't tell it. */
    public long readDuration() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                throw new IOException("no duration in " + uri);
            }
            return Long.parseLong(duration);
        } catch (RuntimeException e) {
            throw new IOException("can't read " + uri, e);
        } finally {
            retriever.release();
        }
    }
}
