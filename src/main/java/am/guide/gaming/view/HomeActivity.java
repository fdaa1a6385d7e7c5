/*
 * Sets up the home screen: it loads an AdMob banner, draws one drawable into six image buttons
 * with Glide, and on a button click swaps a TitlesFragment into the home frame. Each click handler
 * passes its own title string id and image drawable id, which reach the fragment as bundle
 * arguments under the keys in Constants. The transaction goes on the back stack, so Back returns
 * to the home content.
 */
package am.guide.gaming.view;

import am.guide.gaming.R;
import am.guide.gaming.conficurations.Constants;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Both init steps look up views in activity_home, so they must come after setContentView
        // or findViewById returns null.
        initHomeBanner();
        initHomeButtons();
    }

    private void initHomeBanner() {
        AdView mAdView = findViewById(R.id.home_ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initHomeButtons(){
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_1));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_2));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_3));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_4));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_5));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_6));
    }

    /**
     * Public with one View parameter, the signature an android:onClick attribute in a layout
     * needs, so renaming it or changing its parameters breaks that binding.
     */
    public void onClickButton1(View view) {
        loadTitleFragment(R.string.title_1, R.drawable.title_1_image);
    }


    public void onClickButton2(View view) {
        loadTitleFragment(R.string.title_2, R.drawable.title_2_image);
    }

    public void onClickButton3(View view) {
        loadTitleFragment(R.string.title_3, R.drawable.title_3_image);
    }

    public void onClickButton4(View view) {
        loadTitleFragment(R.string.title_4, R.drawable.title_4_image);
    }

    public void onClickButton5(View view) {
        loadTitleFragment(R.string.title_5, R.drawable.title_5_image);
    }

    public void onClickButton6(View view) {
        loadTitleFragment(R.string.title_6, R.drawable.title_6_image);
    }

    private void loadTitleFragment(int stringId, int imageId) {
        TitlesFragment titlesFragment = new TitlesFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putInt(Constants.BUNDLE_TITLE_ID_KEY, stringId);
        fragmentBundle.putInt(Constants.BUNDLE_IMAGE_1_ID, imageId);
        titlesFragment.setArguments(fragmentBundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment sits in home_frame_layout; each click pushes a new
        // back stack entry under the same tag, so repeated clicks stack entries that Back pops one
        // at a time.
        fragmentTransaction.replace(R.id.home_frame_layout, titlesFragment, Constants.TITLE_FRAGMENT);
        fragmentTransaction.addToBackStack(Constants.TITLE_FRAGMENT);
        fragmentTransaction.commit();
    }
}
