package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/**
 * The app's launcher page, the one the ad SDK opens to launch the app: shows the app's name.
 */
public class EntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
    }
}
