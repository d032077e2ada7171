/*
 * Inflates the result layout and pulses its badge. Once the view exists, a repeating animator
 * sends values rising from 1 to 1.15 and back to BoostScaleListener. That listener is given the
 * fragment and can reach the badge through scaleTarget. The animator is cancelled when the view
 * goes.
 */
package com.lorvaria.cleaner.module.home.boost;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;

import unnamed.BoostScaleListener;

/**
 * The boost result page: its result badge pulses while the page shows.
 */
public class BoostResultFlowAdFragment extends Fragment {

    public View scaleTarget;

    private ValueAnimator scaleAnimator;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boost_result_flow_ad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        scaleTarget = view.findViewById(R.id.iv_boost_result);
        scaleAnimator = ValueAnimator.ofFloat(1f, 1.15f, 1f);
        // One pulse, 1 to 1.15 and back, takes 1200 ms and repeats until cancelled.
        scaleAnimator.setDuration(1200);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(new BoostScaleListener(this));
        scaleAnimator.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops updates that would otherwise keep reaching the listener after the view
        // is destroyed.
        scaleAnimator.cancel();
        super.onDestroyView();
    }
}
