package cc.seltavik.com.chefchili.utils;

import android.app.Activity;

import com.seltavik.cc.chinese.R;

/**
 * The rewarded video that a daily limit offers. Ads never fill here (the ads stand-in), so no
 * video is ever ready and no reward is ever granted: the user is told that none is available.
 */
public class RewardAdHelper {

    /** Asks for a video; none ever fills. */
    public void loadAd() {
    }

    /** onReward would run once a video was watched to its end; no video ever loads. */
    public void showRewardedAd(Activity activity, Runnable onReward) {
        AppUtils.showToast(activity, R.string.reward_video_not_available);
        loadAd();
    }
}
