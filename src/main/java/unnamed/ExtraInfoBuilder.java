package unnamed;

import android.os.Bundle;

/**
 * Builds the extra info the reward page reports its clicks and landing with: how much of the
 * video was watched, how it stalled, where it stood and what was clicked.
 */
public final class ExtraInfoBuilder {
    public long watchedTime;
    public int stallCount;
    public int animState;
    private int mode;
    private int clickId;
    private long duration;
    private long position;
    private int resultType;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong("watched_time", watchedTime);
        bundle.putInt("stall_count", stallCount);
        bundle.putInt("anim_state", animState);
        bundle.putInt("mode", mode);
        bundle.putInt("click_id", clickId);
        bundle.putLong("duration", duration);
        bundle.putLong("position", position);
        bundle.putInt("result_type", resultType);
        return bundle;
    }
}
