/*
 * Shows one title: it inflates its layout, fills a text view and an image from the ids
 * HomeActivity put in its arguments, then asks BaseFragment whether to show an interstitial. The
 * view lookups must run before the argument step, which writes into those views.
 */
package am.guide.gaming.view;

import am.guide.gaming.R;
import am.guide.gaming.conficurations.Constants;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class TitlesFragment extends BaseFragment {

    private TextView textTitle;
    private ImageView image;
    private Activity mActivity;

    public TitlesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_titles, container, false);
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        initView(view);
        getBundleArguments();
        loadAdView(mActivity);
        return view;
    }

    private void initView(View view) {
        textTitle = view.findViewById(R.id.title_text);
        image = view.findViewById(R.id.fragment_title_image_1);
    }

    private void getBundleArguments() {
        Bundle fragmentBundle = getArguments();
        if (fragmentBundle != null) {
            int titleID = fragmentBundle.getInt(Constants.BUNDLE_TITLE_ID_KEY);
            // getInt returns 0 for a missing key, and getString(0) throws a resource-not-found
            // error, so the title key must be present whenever arguments exist.
            textTitle.setText(getString(titleID));
            int image1ID = fragmentBundle.getInt(Constants.BUNDLE_IMAGE_1_ID);
            initImage(image1ID);


        }
    }

    private void initImage(int imageID){
        Glide.with(mActivity).load(imageID).into(image);
    }

}
