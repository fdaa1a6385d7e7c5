package am.guide.gaming.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A plain dialog with a spinning progress bar, shown while an ad loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        // The bare spinner is the whole content; there is no message.
        setContentView(new ProgressBar(activity));
    }
}
