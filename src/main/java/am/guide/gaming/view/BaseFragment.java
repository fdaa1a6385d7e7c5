/*
 * Gives fragments a shared helper that, on alternate calls, shows a loading dialog, requests an
 * AdMob interstitial and displays it once loaded, dismissing the dialog on load or on failure. The
 * alternation depends on the static counter in Constants, so it runs across every fragment that
 * calls loadAdView, not per instance.
 */
package am.guide.gaming.view;

import am.guide.gaming.R;
import am.guide.gaming.conficurations.Constants;
import am.guide.gaming.utils.LoadingDialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BaseFragment extends Fragment {

    private LoadingDialog mLoadingDialog;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void loadAdView(Activity mActivity) {
        int showCount = Constants.getInterstitialShowCount();
        // Interstitial is shown on every other call
        if (showCount % 2 == 0) {
            // The dialog stays up until the ad loads or fails to load.
            mLoadingDialog = new LoadingDialog(mActivity);
            mLoadingDialog.show();

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(mActivity);
            // getString reads the unit id through the fragment's resources, so loadAdView must run
            // while the fragment is attached.
            interstitial.setAdUnitId(getString(R.string.ad_mob_interstitial_id));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (interstitial.isLoaded()) {
                        mLoadingDialog.dismiss();
                        interstitial.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    mLoadingDialog.dismiss();
                }
            });
            showCount++;
            Constants.setInterstitialShowCount(showCount);
        } else {
            // Resetting instead of incrementing keeps the counter at 0 or 1: 0 loads an ad and
            // stores 1, then 1 skips and stores 0, so the next call loads again.
            showCount = 0;
            Constants.setInterstitialShowCount(showCount);
        }
    }
}
