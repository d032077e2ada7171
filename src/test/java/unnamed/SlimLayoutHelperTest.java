/*
 * Lays out a real RecyclerView under the sectioned LayoutManager, then checks a
 * LinearSectionHelper's lookups over the laid-out children. It also checks how the helper inserts
 * a header taken from a layout state's view cache. The adapter gives nine 50 px rows in three
 * sections of three, each led by a header, so a 200 px tall list holds four rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LayoutManager.Direction;
import com.tonicartos.superslim.LayoutManager.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlimLayoutHelperTest {

    @Test
    public void findsSectionViewsAndAddsHeaders() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LayoutManager manager = new LayoutManager();
        list.setLayoutManager(manager);
        // three sections of a header and two items, 50 px each
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LayoutParams lp = (LayoutParams) holder.itemView.getLayoutParams();
                // position % 3 == 0 marks 0, 3 and 6 as headers, and each row points at its
                // section's first row, e.g. 4 − 4 % 3 = 3.
                lp.isHeader = position % 3 == 0;
                lp.sectionFirstPosition = position - position % 3;
            }

            @Override
            public int getItemCount() {
                return 9;
            }
        });
        // With no window attached, measure and layout are called by hand; 200 / 50 gives the four
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);

        // laid out down to the bottom: header 0, its two items, header 3
        assertEquals(4, manager.getChildCount());
        SlimLayoutHelper helper = new LinearSectionHelper(manager);
        // For section 0, false yields the header at child 0 and true yields child 1. For section
        // 3, false finds nothing even though header 3 is laid out.
        assertSame(manager.getChildAt(0), helper.findFirstViewAt(0, false));
        assertSame(manager.getChildAt(1), helper.findFirstViewAt(0, true));
        assertNull(helper.findFirstViewAt(3, false));
        // Section 0's last laid-out row ends at 3 × 50 = 150. Section 3 has only its header on
        // screen, so the default −1 comes back.
        assertEquals(150, helper.findBottomOfSection(0, 2, -1));
        assertEquals(-1, helper.findBottomOfSection(3, 3, -1));

        View header = manager.getChildAt(3);
        // The header is taken out of the manager and put in the view cache under adapter position
        // 3, so addSectionHeader must bring it back from there.
        manager.removeView(header);
        SlimLayoutState layoutState = new SlimLayoutState(null, null);
        layoutState.viewCache.put(3, header);
        // The returned 0 is the child index where the header went. The cache entry is consumed, as
        // the check below shows.
        assertEquals(0, helper.addSectionHeader(layoutState.getView(3), 3, Direction.START, layoutState));
        assertSame(header, manager.getChildAt(0));
        assertNull(layoutState.viewCache.get(3));
        assertSame(header, helper.findFirstViewAt(3, true));
    }
}
