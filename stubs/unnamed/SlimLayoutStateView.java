// Stand-in for the section data of the SuperSLiM library, under the name the app's section
// helper uses.
package unnamed;

import android.view.View;

/**
 * The section a layout pass works on.
 */
public class SlimLayoutStateView {

    /** Adapter position of the section's first view. */
    public final int firstPosition;
    /** Edge the section starts at when first laid out. */
    public final int top;
    /** The section's header once laid out, or null. */
    public View header;
    /** Adapter position after the last view laid out. */
    public int nextPosition;

    public SlimLayoutStateView(int firstPosition, int top) {
        this.firstPosition = firstPosition;
        this.top = top;
        nextPosition = firstPosition;
    }
}
