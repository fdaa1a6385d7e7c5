/*
 * Holds the string keys used to tag fragments and pass bundle arguments, plus a static
 * interstitial counter that BaseFragment reads and rewrites on each ad check so that ads alternate
 * across every fragment.
 */
package am.guide.gaming.conficurations;

public final class Constants {
    public static final String HOME_FRAGMENT = "HomeFragment";
    public static final String TITLE_FRAGMENT = "TitleFragment";

    public static final String BUNDLE_TITLE_ID_KEY = "BundleTitleIdKey";
    public static final String BUNDLE_IMAGE_1_ID = "BundleImage1Id";
    public static final String BUNDLE_IMAGE_2_ID = "BundleImage2Id";
    public static final String BUNDLE_IMAGE_3_ID = "BundleImage3Id";

    private static int interstitialShowCount = 0;

    public static int getInterstitialShowCount() {
        return interstitialShowCount;
    }

    public static void setInterstitialShowCount(int interstitialShowCount) {
        Constants.interstitialShowCount = interstitialShowCount;
    }
}
