package com.lorvaria.cleaner.launch.vip;

import android.app.Activity;
import android.os.Bundle;

/**
 * The VIP ticket page shown at launch; {@link #status} tells whether it is open (1) or not (0).
 */
public class VipTicketLaunchActivity extends Activity {

    public static int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = 1;
    }

    @Override
    protected void onDestroy() {
        status = 0;
        super.onDestroy();
    }
}
