package unnamed;

import android.text.TextUtils;

/**
 * The slot of a page an ad is for; a position without one uses its default slot.
 */
public class AdSlotInfo {
    public final String slotKey;

    public AdSlotInfo(String slotKey) {
        this.slotKey = slotKey;
    }

    public boolean isDefault() {
        return TextUtils.isEmpty(slotKey);
    }
}
