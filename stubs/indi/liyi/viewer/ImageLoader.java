// Stand-in for indi.liyi.viewer.ImageLoader (ImageViewer library, not served by any registry):
// what the viewer calls to load one image into one of its ImageViews.
package indi.liyi.viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);

    public interface LoadCallback {

        void onLoadStarted(Drawable placeholder);

        void onLoadSucceed(Drawable drawable);

        void onLoadFailed(Drawable error);
    }
}
