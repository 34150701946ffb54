// Stand-in for me.devilsen.czxing.util.BarCodeUtil (czxing scanner library, not served by any registry).
package me.devilsen.czxing.util;

import android.content.Context;

public class BarCodeUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
