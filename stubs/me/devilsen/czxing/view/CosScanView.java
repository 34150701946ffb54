// Stand-in for me.devilsen.czxing.view.CosScanView (a ScanView of the app's patched czxing build, not served by
// any registry); the scan_activity binding types its scanner view with it.
package me.devilsen.czxing.view;

import android.content.Context;
import android.util.AttributeSet;

public class CosScanView extends ScanView {

    public CosScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
