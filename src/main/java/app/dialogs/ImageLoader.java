package app.dialogs;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    /**
     * Shows the image for key (the app's logo for "app_logo"). No logo address is known to the
     * app, so the bundled placeholder is the image shown.
     */
    public static void loadImage(Context context, String key, ImageView imageView, int placeholder) {
        if (imageView != null) {
            imageView.setImageResource(placeholder);
        }
    }
}
