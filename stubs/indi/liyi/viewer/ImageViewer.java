// Stand-in for indi.liyi.viewer.ImageViewer (ImageViewer library, not served by any registry).
// Plain: a view that shows one image of its data at a time, full size, with no paging or transition animation.
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class ImageViewer extends FrameLayout {

    public interface OnItemClickListener {
        boolean onItemClick(int position, ImageView view);
    }

    private List<?> imageData;
    private ImageLoader imageLoader;
    private OnItemClickListener itemClickListener;
    private boolean overlayStatusBar;
    private int duration;
    private Object viewData;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewer overlayStatusBar(boolean overlay) {
        overlayStatusBar = overlay;
        return this;
    }

    /**
     * The duration is only stored and never read, since this stub animates nothing; the library
     * uses it as the length of the viewer's open and close animations.
     */
    public ImageViewer duration(int duration) {
        this.duration = duration;
        return this;
    }

    public ImageViewer imageData(List<?> data) {
        imageData = data;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the image at position; its source is the view data until another is shown. */
    public void watch(final int position) {
        removeAllViews();
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position, imageView);
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewData = imageData.get(position);
        imageLoader.displayImage(viewData, imageView, new ImageLoader.LoadCallback() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadSucceed(Drawable drawable) {
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadFailed(Drawable error) {
                imageView.setImageDrawable(error);
            }
        });
    }

    public Object getViewData() {
        return viewData;
    }
}
