/*
 * Runs a rewarded video ad screen. onCreate parses the ad JSON from the fragment arguments and
 * looks up the event listener, and onActivityCreated binds the card, countdown, voice and close
 * views and gives the child VideoFragment its URL and a host callback. Playback progress comes
 * back through updateCountdown, checkReward and recordProgress: these reveal the skip button, send
 * the reward once, and detect stalls from a sliding window of clock and position samples.
 * showLanding swaps the playback overlay for a landing card inside animContainer and leaves only
 * the close button visible. Clicks go through onClick to openAd, which attaches a Bundle from
 * buildExtraInfo.
 */
package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.LandingClickListener;
import unnamed.ExtraInfoProvider;
import unnamed.VideoFragmentHost;
import unnamed.AdEventCallback;
import unnamed.AnimControllerListener;
import unnamed.ExtraInfoBuilder;
import unnamed.VideoPlayer;
import unnamed.AdListener;
import unnamed.LandingHolder;
import unnamed.Strings;
import unnamed.AppUtils;
import unnamed.AdDataHelper;
import unnamed.AdResponse;
import unnamed.AdUrlConfig;
import unnamed.AdLoaderListener;
import unnamed.AdCallbackRegistry;
import unnamed.AnimController;
import unnamed.ImageLoader;

/**
 * The fragment is itself the OnClickListener, so the skip, card, submit, voice and close views and
 * the landing card's listener all share one dispatcher, onClick.
 */
public class BaseVideoFragment extends Fragment implements View.OnClickListener {
    public FrameLayout animContainer;
    /**
     * Parsed in onCreate. It stays null when the argument is missing or unparsable, so
     * onActivityCreated, showLanding and the helpers check it before use.
     */
    public AdResponse adInfo;
    public TextView summaryView;
    public TextView titleView;
    public ImageView logoView;
    public TextView submitButton;
    public ImageView cardImage;
    public View rewardCard;
    public TextView skipButton;
    public View durationDivider;
    public TextView durationText;
    public View durationView;
    public AnimController controller;
    public ProgressBar rewardProgress;
    /**
     * Looked up by key from AdCallbackRegistry and may be null, so each use checks it first.
     * Because it is assigned to AdListener and AdLoaderListener variables, AdEventCallback must be
     * a subtype of both.
     */
    public AdEventCallback callback;
    public VideoFragment videoFragment;
    public View maskView;
    public View rootView;
    public ConstraintLayout rewardLayout;
    public View downloadTip;
    /**
     * SystemClock.elapsedRealtime of the last stall evaluation in recordProgress. It limits
     * evaluations to one per 1000 ms.
     */
    public long lastCheckTime;
    public ImageView voiceButton;
    /**
     * Incremented once per stall evaluation whose lag reaches AdUrlConfig.stallThreshold.
     * buildExtraInfo reports it as stallCount.
     */
    public int interruptCount;
    public ImageView closeButton;
    /**
     * recordProgress adds 1000 for each detected stall. buildExtraInfo reports it as watchedTime.
     */
    public long watchedMillis;
    /**
     * Starts at 0 and is set by showLanding: skip passes 2 and a long stall passes 3.
     * buildExtraInfo reports it, and showLanding adjusts the close button's margin when it is 4.
     */
    public int mode;
    /**
     * Samples of (elapsedRealtime, playback position in ms), oldest first. recordProgress creates
     * the list lazily and trims it from the front.
     */
    public CopyOnWriteArrayList<Pair<Long, Long>> timestamps;
    public String sessionId;
    /**
     * Created lazily by showLanding. A visible landView marks the landing as already shown.
     */
    public LandingHolder landHolder;
    public static final int defaultValue;
    /**
     * Starts false, so updateVoiceIcon in onActivityCreated begins with the mute icon and volume
     * 0. The voice button flips it.
     */
    public final AtomicBoolean voiceOn = new AtomicBoolean(false);
    /**
     * showLanding moves the close button for mode 4 only while this is false. getFinished exposes
     * it.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Latches after the first completed watch, so checkReward calls onReward at most once per
     * fragment instance.
     */
    public final AtomicBoolean rewardSent = new AtomicBoolean(false);

    static {
        defaultValue = 0;
    }

    @Override // androidx.fragment.app.Fragment
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Passes the hidden-state change to the auto-track helper, so the page's visibility is
        // recorded for analytics.
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Lets the auto-track helper register the newly created view tree.
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override // androidx.fragment.app.Fragment
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Passes the visibility hint to the auto-track helper alongside the framework call.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Strings.decode("");
        Strings.decode("");
        // The arguments carry three strings, each defaulting to empty: the session id, the ad
        // JSON, and the registry key for the listener.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.sessionId = arguments.getString(Strings.decode(""), "");
            String string = arguments.getString(Strings.decode(""), "");
            if (!TextUtils.isEmpty(string)) {
                try {
                    // Any parse or JSON exception is swallowed and leaves adInfo null, which the
                    // check below handles.
                    this.adInfo = AdDataHelper.parseAdResponse(new JSONObject(string), false);
                } catch (Exception unused) {
                }
            }
            this.callback = AdCallbackRegistry.getInstance().getListener(arguments.getString(Strings.decode(""), ""));
        }
        // With no parsed ad, error 2002 goes to the listener if one exists and the host activity
        // is told to finish. onCreate still returns normally, so the later lifecycle methods must
        // tolerate a null adInfo.
        if (this.adInfo == null) {
            AdListener adListener = this.callback;
            if (adListener != null) {
                adListener.onAdFailed(2002, Strings.decode(""));
            }
            finishActivity();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The view is inflated without being attached to the container. A subclass that overrides
        // getLayoutId must still provide every id that onActivityCreated looks up, because several
        // of those results are dereferenced without a null check.
        this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        // This depends on rootView from onCreateView being non-null.
        super.onActivityCreated(bundle);
        this.rewardLayout = this.rootView.findViewById(R.id.reward_constraint);
        this.rewardProgress = this.rootView.findViewById(R.id.reward_progress);
        // The child player is declared in the layout under reward_video. When it is found, it gets
        // the video URL (empty when the ad or its video is missing) and a VideoFragmentHost
        // wrapping this fragment as its callback.
        this.videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.reward_video);
        if (this.videoFragment != null) {
            AdResponse adResponse = this.adInfo;
            String videoUrl = (adResponse == null || adResponse.getVideo() == null) ? "" : this.adInfo.getVideo().getUrl();
            VideoFragment videoFragment = this.videoFragment;
            VideoFragmentHost videoFragmentHost = new VideoFragmentHost(this);
            Objects.requireNonNull(videoFragment);
            Strings.decode("");
            Strings.decode("");
            videoFragment.videoUrl = videoUrl;
            videoFragment.callback = videoFragmentHost;
            for (int i1 = 0; i1 < 10; i1++) {
            }
        }
        this.durationView = this.rootView.findViewById(R.id.meteor_duration_view);
        this.durationText = this.rootView.findViewById(R.id.meteor_duration);
        this.durationDivider = this.rootView.findViewById(R.id.meteor_duration_divider);
        this.skipButton = this.rootView.findViewById(R.id.meteor_duration_skip);
        this.skipButton.setOnClickListener(this);
        // The divider and skip button stay hidden until updateCountdown finds 30 s of a long
        // enough video played.
        this.durationDivider.setVisibility(View.GONE);
        this.skipButton.setVisibility(View.GONE);
        this.rewardCard = this.rootView.findViewById(R.id.reward_card);
        this.cardImage = this.rootView.findViewById(R.id.reward_card_img);
        this.submitButton = this.rootView.findViewById(R.id.reward_card_submit);
        this.titleView = this.rootView.findViewById(R.id.reward_card_title);
        this.logoView = this.rootView.findViewById(R.id.reward_card_logo);
        this.summaryView = this.rootView.findViewById(R.id.reward_card_summary);
        this.rewardCard.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.rewardCard.setVisibility(View.GONE);
        this.voiceButton = this.rootView.findViewById(R.id.reward_voice);
        this.voiceButton.setOnClickListener(this);
        this.voiceButton.setVisibility(View.GONE);
        // This must run after voiceButton and videoFragment are assigned. It sets the icon and the
        // player volume from voiceOn.
        updateVoiceIcon();
        this.downloadTip = this.rootView.findViewById(R.id.meteor_tip_download);
        this.downloadTip.setVisibility(View.GONE);
        this.maskView = this.rootView.findViewById(R.id.reward_mask);
        this.closeButton = this.rootView.findViewById(R.id.meteor_close);
        this.closeButton.setOnClickListener(this);
        this.animContainer = this.rootView.findViewById(R.id.meteor_anim_container);
        AdResponse adResponse2 = this.adInfo;
        // All ad-dependent binding is skipped when parsing failed. The activity is already
        // finishing in that case.
        if (adResponse2 != null) {
            if (adResponse2.getAppInfo() != null) {
                ImageLoader.with(AppUtils.getContext()).load(this.adInfo.getAppInfo().getIconUrl()).into(this.cardImage);
                this.titleView.setText(this.adInfo.getAppInfo().getName());
            }
            if (this.adInfo.getDescription() != null) {
                this.summaryView.setText(this.adInfo.getDescription().getText());
            }
            this.logoView.setImageResource(R.mipmap.meteor_logo);
            updateSubmitText();
            // The animation controller exists only when AdDataHelper allows it. Otherwise
            // controller stays null, and onResume, onPause, showLanding and buildExtraInfo check
            // for that.
            if (AdDataHelper.shouldShowAnim(this.adInfo)) {
                this.animContainer.setVisibility(View.VISIBLE);
                this.controller = new AnimController(this.animContainer, this.adInfo, new AnimControllerListener(this));
            }
        }
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override // androidx.fragment.app.Fragment
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The controller is resumed here and paused in onPause, so its animation follows the
        // fragment's foreground state.
        AnimController animController = this.controller;
        if (animController != null) {
            animController.resume(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override // androidx.fragment.app.Fragment
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        AnimController animController = this.controller;
        if (animController != null) {
            animController.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Every view teardown reports onAdClosed to the listener, including teardown after
        // finishActivity from the close button or from a failed parse.
        notifyAdClosed();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Overridable hook that onCreateView uses to choose the root layout.
     */
    public int getLayoutId() {
        int layoutId = R.layout.meteor_reward;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return layoutId;
    }

    /**
     * clickId is either a clicked view's id or a negative code; buildExtraInfo checks for -96 and
     * -98. The extras are built lazily through the provider, so they reflect the fragment's state
     * when AdDataHelper asks for them rather than when openAd was called.
     */
    public final void openAd(final int clickId) {
        AdDataHelper.handleAdClick(this.callback, this.adInfo, this.sessionId, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle buildExtraInfo = BaseVideoFragment.buildExtraInfo(BaseVideoFragment.this, clickId);
                if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return buildExtraInfo;
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void finishActivity() {
        // getActivity returns null once the fragment is detached, and then nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Maps voiceOn to both the icon and the player volume: 0.8 when on and 0.0 when muted. The
     * player update is skipped when no child VideoFragment was found.
     */
    public final void updateVoiceIcon() {
        if (this.voiceOn.get()) {
            this.voiceButton.setImageResource(R.mipmap.meteor_voice);
            VideoFragment videoFragment = this.videoFragment;
            if (videoFragment != null) {
                videoFragment.setVolume(0.8f);
            }
        } else {
            this.voiceButton.setImageResource(R.mipmap.meteor_voice_mute);
            VideoFragment videoFragment2 = this.videoFragment;
            if (videoFragment2 != null) {
                videoFragment2.setVolume(0.0f);
            }
        }
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * mode is stored in this.mode. Inside this class, skip passes 2 and a long stall in
     * recordProgress passes 3.
     */
    public final void showLanding(int mode) {
        if (this.landHolder == null) {
            this.landHolder = new LandingHolder();
        }
        View currentLandView = this.landHolder.landView;
        int i2;
        int shown;
        // If a landing view is already visible, the method returns before touching anything.
        // Repeated stalls or a later skip therefore neither inflate a second card nor report event
        // 1001 again nor change mode.
        if (currentLandView != null && currentLandView.getVisibility() == View.VISIBLE) {
            i2 = 0;
            shown = 1;
        } else {
            i2 = 0;
            shown = 0;
        }
        for (; i2 < 10; i2++) {
        }
        if (shown != 0) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // The controller's content is hidden before the landing card is added to the same
        // container.
        AnimController animController = this.controller;
        if (animController != null) {
            Objects.requireNonNull(animController);
            Strings.decode("");
            Strings.decode("");
            animController.hide();
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        this.animContainer.setVisibility(View.VISIBLE);
        LandingHolder holder = this.landHolder;
        FrameLayout frameLayout = this.animContainer;
        AdResponse adResponse = this.adInfo;
        // Landing clicks are routed back into this fragment's onClick. Every landing id falls into
        // an openAd branch there, either by name or through the final else.
        LandingHolder.Callback landingCallback = new LandingHolder.Callback() {
            @Override
            public void onLandingClick(View view, AdResponse ad) {
                onClick(view);
            }
        };
        Objects.requireNonNull(holder);
        // Without a container or a parsed ad, no card is inflated, but the overlay changes below
        // still run.
        if (frameLayout != null && adResponse != null) {
            View view = holder.landView;
            if (view != null && view.getVisibility() == View.VISIBLE) {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            } else {
                // getLandingStyle is unboxed, so it must be non-null here. Style 2 chooses the
                // animated layout and turns on the Lottie loop further down; any other value uses
                // the plain layout.
                if (adResponse.getLandingStyle().intValue() == 2) {
                    holder.landView = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.meteor_land_anim, frameLayout, false);
                } else {
                    holder.landView = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.meteor_reward_land, frameLayout, false);
                }
                if (holder.landView != null) {
                    int intValue = adResponse.getLandingStyle().intValue();
                    View view2 = holder.landView;
                    if (view2 != null) {
                        ImageView imageView = view2.findViewById(R.id.app_img);
                        TextView textView = view2.findViewById(R.id.app_name);
                        TextView textView2 = view2.findViewById(R.id.app_summary);
                        TextView textView3 = view2.findViewById(R.id.app_score);
                        RatingBar ratingBar = view2.findViewById(R.id.app_star);
                        TextView textView4 = view2.findViewById(R.id.app_score_count);
                        TextView textView5 = view2.findViewById(R.id.app_download);
                        // A single listener handles both the download button and the whole landing
                        // view.
                        LandingClickListener clickListener = new LandingClickListener(landingCallback, adResponse);
                        if (adResponse.getAppInfo() != null) {
                            if (imageView != null) {
                                ImageLoader.with(AppUtils.getContext()).load(adResponse.getAppInfo().getIconUrl()).into(imageView);
                            }
                            holder.bindText(textView, adResponse.getAppInfo().getName());
                            holder.bindText(textView3, adResponse.getAppInfo().getScore());
                            // The score count is formatted with the device's default locale.
                            holder.bindText(textView4, String.format(Locale.getDefault(), Strings.decode(""), Integer.valueOf(AdDataHelper.getScoreCount(adResponse))));
                            if (ratingBar != null) {
                                // A missing or non-numeric score string leaves the rating bar at
                                // the value it was inflated with.
                                try {
                                    ratingBar.setRating(Float.parseFloat(adResponse.getAppInfo().getScore()));
                                } catch (NullPointerException | NumberFormatException ignored) {
                                }
                            }
                        }
                        if (adResponse.getDescription() != null) {
                            holder.bindText(textView2, adResponse.getDescription().getText());
                        }
                        if (textView5 != null) {
                            textView5.setText(AdDataHelper.getButtonText(adResponse));
                            textView5.setOnClickListener(clickListener);
                        }
                        view2.setOnClickListener(clickListener);
                        // The Lottie animation repeats forever, restarting from the first frame
                        // each time, from an asset name and image folder supplied by
                        // Strings.decode.
                        if (intValue == 2) {
                            LottieAnimationView lottieAnimationView = view2.findViewById(R.id.meteor_lottie_view);
                            if (lottieAnimationView != null) {
                                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                                lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
                                lottieAnimationView.setAnimation(Strings.decode(""));
                                lottieAnimationView.setImageAssetsFolder(Strings.decode(""));
                                lottieAnimationView.playAnimation();
                            }
                        }
                        if (67108864 > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    } else if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    holder.landView.setVisibility(View.VISIBLE);
                    // The card fills the container, which onActivityCreated or this method has
                    // already made visible.
                    frameLayout.addView(holder.landView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        } else if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        // The mask is shown, the reward card, countdown and voice button are hidden, and only the
        // close button stays visible.
        this.maskView.setVisibility(View.VISIBLE);
        this.mode = mode;
        Strings.decode("");
        Strings.decode("");
        updateSubmitText();
        this.rewardCard.setVisibility(View.GONE);
        this.durationView.setVisibility(View.GONE);
        this.voiceButton.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.VISIBLE);
        // Reports event 1001 with extras built for clickId 0, so none of the click-code overrides
        // in buildExtraInfo apply.
        AdDataHelper.reportEvent(1001, this.callback, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle buildExtraInfo = BaseVideoFragment.buildExtraInfo(BaseVideoFragment.this, 0);
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return buildExtraInfo;
            }
        });
        // For mode 4 while finished is false, the close button's top margin is set to 120 px by
        // cloning the layout's constraints, editing them and applying them back.
        if (!this.finished.get() && this.mode == 4) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this.rewardLayout);
            constraintSet.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            constraintSet.applyTo(this.rewardLayout);
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void notifyAdClosed() {
        AdListener adListener = this.callback;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Builds the extras Bundle from the fragment's current state: stall-derived watched time and
     * count, mode, click id, video duration and position, and the animation controller's state and
     * result type. Each call reads live values.
     */
    public static Bundle buildExtraInfo(BaseVideoFragment baseVideoFragment, int clickId) {
        Objects.requireNonNull(baseVideoFragment);
        ExtraInfoBuilder builder = AdDataHelper.newExtraInfoBuilder();
        builder.watchedTime = baseVideoFragment.watchedMillis;
        for (int i1 = 0; i1 < 10; i1++) {
        }
        builder.stallCount = baseVideoFragment.interruptCount;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.setMode(baseVideoFragment.mode);
        builder.setClickId(clickId);
        VideoFragment videoFragment = baseVideoFragment.videoFragment;
        if (videoFragment != null) {
            VideoPlayer player = videoFragment.player;
            long j = 0;
            // Duration and position fall back to 0 when the child fragment has no player yet.
            long duration = player != null ? player.getDuration() : 0L;
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            builder.setDuration(duration);
            VideoPlayer player2 = baseVideoFragment.videoFragment.player;
            if (player2 != null) {
                j = player2.getCurrentPosition();
            }
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.setPosition(j);
        }
        AnimController animController = baseVideoFragment.controller;
        if (animController != null) {
            builder.animState = animController.getAnimState();
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            builder.setResultType(baseVideoFragment.controller.getResultType());
        }
        // These click codes are checked after the controller's result type, so they override it:
        // -96 sets 7 and -98 sets 3.
        if (clickId == -96) {
            builder.setResultType(7);
        } else if (clickId == -98) {
            builder.setResultType(3);
        }
        Bundle bundle = builder.build();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bundle;
    }

    public final void updateSubmitText() {
        // Called at bind time and again when the landing appears, so the submit label is
        // recomputed from the ad at each point.
        String buttonText = AdDataHelper.getButtonText(this.adInfo);
        this.submitButton.setText(buttonText);
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Shows the seconds left, rounded up. For example, duration 30000 and position 12400 give
     * 17600 / 1000 = 17.6, shown as 18. Once both values reach 30000 the skip button appears and
     * stays visible, so a video shorter than 30 s never shows skip here.
     */
    public void updateCountdown(long position, long duration) {
        int seconds = (int) Math.ceil((duration - position) / 1000.0d);
        this.durationText.setText(String.format(Locale.getDefault(), Strings.decode(""), Integer.valueOf(seconds)));
        if (isDurationReached(position, duration)) {
            this.durationDivider.setVisibility(View.VISIBLE);
            this.skipButton.setVisibility(View.VISIBLE);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Completion is judged by isWatchComplete. rewardSent is set even when the callback is null,
     * so a missing listener still uses up the single reward.
     */
    public final void checkReward(long position, long duration) {
        if (this.rewardSent.get()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (isWatchComplete(position, duration)) {
            AdEventCallback adEventCallback = this.callback;
            if (adEventCallback != null) {
                Bundle bundle = new Bundle();
                // The reward Bundle carries the session id from the arguments.
                bundle.putString(Strings.decode(""), this.sessionId);
                adEventCallback.onReward(true, bundle);
            }
            this.rewardSent.set(true);
        }
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Called with playback positions. Each call appends a (clock, position) sample and may
     * evaluate the lag between wall-clock time and playback progress across the oldest and newest
     * samples.
     */
    public final void recordProgress(boolean restarted, long position) {
        if (this.timestamps == null) {
            this.timestamps = new CopyOnWriteArrayList<>();
        }
        // A restart discards every earlier sample, so the window begins again from this position.
        if (restarted) {
            this.timestamps.clear();
            this.timestamps = new CopyOnWriteArrayList<>();
        }
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the measured
        // window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.timestamps.add(new Pair<>(Long.valueOf(elapsedRealtime), Long.valueOf(position)));
        Pair<Long, Long> pair = this.timestamps.get(0);
        CopyOnWriteArrayList<Pair<Long, Long>> copyOnWriteArrayList = this.timestamps;
        Pair<Long, Long> pair2 = copyOnWriteArrayList.get(copyOnWriteArrayList.size() - 1);
        // longValue is the window's clock span and longValue2 is how far playback advanced over
        // the same samples.
        long longValue = pair2.first.longValue() - pair.first.longValue();
        long longValue2 = pair2.second.longValue() - pair.second.longValue();
        // compares elapsed wall time with playback progress to detect stalls
        if (longValue >= AdUrlConfig.checkWindow && elapsedRealtime - this.lastCheckTime >= 1000) {
            this.lastCheckTime = elapsedRealtime;
            long j5 = longValue - longValue2;
            if (j5 >= AdUrlConfig.stallThreshold) {
                this.interruptCount++;
                this.watchedMillis += 1000;
            }
            if (j5 >= AdUrlConfig.landingThreshold) {
                VideoFragment videoFragment = this.videoFragment;
                if (videoFragment != null) {
                    // Playback is saved and paused before showLanding(3). Once the landing is
                    // visible, later calls here return early in showLanding.
                    videoFragment.saveAndPause();
                }
                showLanding(3);
            }
            // Only the oldest sample is dropped, so the next evaluation measures from the
            // following sample and the window slides forward.
            this.timestamps.remove(0);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * A duration below 1 ms is treated as unknown and never counts as complete. For videos of 30 s
     * or longer, 27000 ms watched is enough; a 45 s ad completes at 27 s. Shorter videos need
     * strictly more than 90%: a 20000 ms ad needs a position above 18000.
     */
    public boolean isWatchComplete(long position, long duration) {
        boolean z = false;
        if (duration < 1) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        if ((duration >= 30000 && position >= 27000) || (duration < 30000 && position * 1.0d / duration > 0.9d)) {
            z = true;
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return z;
    }

    /**
     * True only when the video lasts at least 30 s and playback has reached 30 s.
     */
    public boolean isDurationReached(long position, long duration) {
        boolean z = duration >= 30000 && position >= 30000;
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return z;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // The card, submit button, landing root and download button all open the ad, with the view
        // id as clickId.
        if (id == R.id.reward_card || id == R.id.reward_card_submit || id == R.id.reward_land || id == R.id.app_download) {
            Strings.decode("");
            Strings.decode("");
            openAd(id);
        } else if (id == R.id.meteor_duration_skip) {
            Strings.decode("");
            Strings.decode("");
            // Skip pauses playback, shows the landing in mode 2, then tells the listener
            // onSkipped.
            VideoFragment videoFragment = this.videoFragment;
            if (videoFragment != null) {
                videoFragment.saveAndPause();
            }
            showLanding(2);
            AdLoaderListener adLoaderListener = this.callback;
            if (adLoaderListener != null) {
                adLoaderListener.onSkipped();
            }
        } else if (id == R.id.reward_voice) {
            Strings.decode("");
            Strings.decode("");
            AtomicBoolean atomicBoolean = this.voiceOn;
            // Toggles the sound flag, then updates the icon and the volume together.
            atomicBoolean.set(!atomicBoolean.get());
            updateVoiceIcon();
        } else if (id == R.id.meteor_close) {
            // Finishing the activity leads to onDestroyView, which reports onAdClosed.
            finishActivity();
        } else {
            Strings.decode("");
            Strings.decode("");
            // Any other id also opens the ad, with that id passed through as clickId.
            openAd(id);
        }
        // The click goes to the auto-track helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Static accessor that returns the controller field, which may be null when the animation was
     * not enabled.
     */
    public static AnimController getController(BaseVideoFragment baseVideoFragment) {
        AnimController animController = baseVideoFragment.controller;
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return animController;
    }

    /**
     * Returns the live sample list, not a snapshot. It is null until recordProgress first runs.
     */
    public static CopyOnWriteArrayList getTimestamps(BaseVideoFragment baseVideoFragment) {
        CopyOnWriteArrayList<Pair<Long, Long>> copyOnWriteArrayList = baseVideoFragment.timestamps;
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return copyOnWriteArrayList;
    }

    /**
     * Returns the shared flag itself, so a caller can set it and change how showLanding places the
     * close button.
     */
    public static AtomicBoolean getFinished(BaseVideoFragment baseVideoFragment) {
        AtomicBoolean atomicBoolean = baseVideoFragment.finished;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return atomicBoolean;
    }

    /**
     * Returns the listener, which may be null if the registry had none for the key.
     */
    public static AdEventCallback getCallback(BaseVideoFragment baseVideoFragment) {
        AdEventCallback adEventCallback = baseVideoFragment.callback;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventCallback;
    }

    /**
     * Returns the child player, which may be null when the layout lacks reward_video.
     */
    public static VideoFragment getVideoFragment(BaseVideoFragment baseVideoFragment) {
        VideoFragment videoFragment = baseVideoFragment.videoFragment;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return videoFragment;
    }

    /**
     * Static wrapper that runs openAd, whose extras come lazily from buildExtraInfo.
     */
    public static void invokeOpenAd(BaseVideoFragment baseVideoFragment, int i) {
        baseVideoFragment.openAd(i);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Static wrapper around showLanding. Callers choose the mode, including 4, which moves the
     * close button.
     */
    public static void invokeShowLanding(BaseVideoFragment baseVideoFragment, int i) {
        baseVideoFragment.showLanding(i);
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the reward progress bar bound in onActivityCreated. Within this class it is only
     * looked up, never updated.
     */
    public static ProgressBar getProgressBar(BaseVideoFragment baseVideoFragment) {
        ProgressBar progressBar = baseVideoFragment.rewardProgress;
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return progressBar;
    }
}
