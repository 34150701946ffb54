/*
 * Loads images for an ImageViewer through Glide and reports progress to the viewer's LoadCallback.
 * displayImage treats its first argument as the Glide load source, caches both original and
 * transformed data on disk, and falls back to a failure drawable on error. The custom target
 * forwards start, success and failure to the callback, checking it for null each time. Success is
 * dropped when the viewer is null or holds no view data.
 */
package cn.net.evdavan.ui.component.home.banner;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.net.evdavan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import indi.liyi.viewer.ImageLoader;
import indi.liyi.viewer.ImageViewer;

public class PhotoLoader extends ImageLoader {

    /**
     * Read on every successful load. If it is null, no success is ever reported.
     */
    private ImageViewer mImageViewer;

    public PhotoLoader(ImageViewer imageViewer) {
        this.mImageViewer = imageViewer;
    }

    @Override
    public void displayImage(Object view, final ImageView imageView, final LoadCallback callback) {
        Glide.with(imageView.getContext())
                .load(view)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.loading_fail)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                    }

                    @Override
                    protected void onResourceLoading(Drawable placeholder) {
                        super.onResourceLoading(placeholder);
                        if (callback != null) {
                            callback.onLoadStarted(placeholder);
                        }
                    }

                    // This target never sets the drawable on imageView itself, so the image
                    // appears only through what the callback does with it.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Only report success while the viewer still holds view data
                        if (mImageViewer != null && mImageViewer.getViewData() != null) {
                            // When the viewer check fails, the callback hears neither success nor
                            // failure for this load.
                            if (callback != null) {
                                callback.onLoadSucceed(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // errorDrawable is the loading_fail drawable set above, when Glide could
                        // load it.
                        if (callback != null) {
                            callback.onLoadFailed(errorDrawable);
                        }
                    }
                });
    }

}
