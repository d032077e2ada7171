/*
 * Checks that DetailsDialog shows the file name, time and size it is given and keeps a field's
 * existing text when the value is empty or null. It also checks that the dialog closes from its
 * close icon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.noah.filemanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsDialogTest {

    private static String text(DetailsDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGivenDetailsKeepsEmptyOnesAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailsDialog dialog = new DetailsDialog(activity);
        // The address text before any setDetails call, which the empty address must leave in
        // place.
        String unknown = text(dialog, R.id.tv_address);
        dialog.setDetails("photo.jpg", "2024-05-01 10:00", "2.1 MB", "");
        // A second call with only empty and null values must not clear anything the first call
        // set; the checks below still expect the first call's values.
        dialog.setDetails("", null, "", "");
        dialog.show();

        assertEquals("photo.jpg", text(dialog, R.id.tv_file_name));
        assertEquals("2024-05-01 10:00", text(dialog, R.id.tv_file_time));
        assertEquals("2.1 MB", text(dialog, R.id.tv_file_info));
        assertEquals(unknown, text(dialog, R.id.tv_address));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
