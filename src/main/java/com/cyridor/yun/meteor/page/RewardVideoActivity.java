package com.cyridor.yun.meteor.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the meteor reward page: the loader's show() starts it, and the extras it puts in the
 * Intent become the page's arguments.
 */
public class RewardVideoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BaseVideoFragment fragment = new BaseVideoFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
