// Stand-in for androidx.camera.view.PreviewView (CameraX camera-view, not served by the registry this build uses).
// Plain: no camera preview on this host; a frame where the preview would show. photo_activity's binding types its
// preview view with it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
