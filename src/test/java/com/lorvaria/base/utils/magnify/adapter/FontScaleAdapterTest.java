/*
 * Puts FontScaleAdapter in a RecyclerView inside a bare Activity and lays it out by hand. It then
 * checks each of the six rows for label, example text size and top margin, and tests the tap
 * callback. Rows capture the callback only when they are bound. A callback set after binding
 * therefore reaches a row only once notifyDataSetChanged and a second layOut have rebound it.
 */
package com.lorvaria.base.utils.magnify.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FontScaleAdapterTest {

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out; the 20000 px
     * height in layOut keeps all six rows present, so this does not hit null here.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Measures and lays out directly, so the rows exist without waiting for a frame.
     */
    private static void layOut(RecyclerView list) {
        // Idling first lets posted adapter updates run before the measure pass.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    @Test
    public void listsSixScalesAndHandsTheTappedRowToTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FontScaleAdapter adapter = new FontScaleAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);

        Resources res = activity.getResources();
        // Expected per row: the label is multiples[i] + "倍" and the example size is multiples[i] ×
        // 16 dp. For row 3 that gives 1.5 × 16 = 24 dp, converted to px with the display metrics.
        float[] multiples = {2.2f, 2.0f, 1.7f, 1.5f, 1.3f, 1.0f};
        // Top margins run from base_dp_1 for the three largest scales up to base_dp_8 for 1.0.
        int[] margins = {R.dimen.base_dp_1, R.dimen.base_dp_1, R.dimen.base_dp_1,
                R.dimen.base_dp_3, R.dimen.base_dp_5, R.dimen.base_dp_8};
        assertEquals(6, adapter.getItemCount());
        for (int i = 0; i < 6; i++) {
            View row = row(list, i);
            TextView example = row.findViewById(R.id.tv_example);
            assertEquals(multiples[i] + "倍",
                    ((TextView) row.findViewById(R.id.tv_multiple)).getText().toString());
            // The 0.01 tolerance absorbs float rounding in the dp-to-px conversion.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, multiples[i] * 16,
                    res.getDisplayMetrics()), example.getTextSize(), 0.01f);
            assertEquals(res.getDimensionPixelSize(margins[i]),
                    ((ConstraintLayout.LayoutParams) example.getLayoutParams()).topMargin);
        }

        // Rows bound before a callback was set hand nothing.
        List<FontScaleAdapter.FontScaleBean> tapped = new ArrayList<>();
        // Tapping with no callback set must neither throw nor record anything.
        row(list, 0).findViewById(R.id.tv_setting).performClick();
        adapter.setItemClickCallback(bean -> {
            tapped.add(bean);
            return Unit.INSTANCE;
        });
        // Row 3 was bound before the callback existed, so this tap is expected to record nothing.
        row(list, 3).findViewById(R.id.tv_setting).performClick();
        assertTrue(tapped.isEmpty());

        // Rebinding every row lets them pick up the callback; layOut must follow so the new views
        // exist.
        adapter.notifyDataSetChanged();
        layOut(list);
        row(list, 3).findViewById(R.id.tv_setting).performClick();
        assertEquals(1, tapped.size());
        // Row 3's multiple is 1.5 but its font scale is 1.2, so the bean's two values differ.
        assertEquals(1.5f, tapped.get(0).getMultiple(), 0f);
        assertEquals(1.2f, tapped.get(0).getFontScale(), 0f);
    }
}
