// Stand-in for me.devilsen.czxing.view.ScanBox (czxing scanner library, not served by any registry).
// Plain: keeps the look settings (nothing is drawn, there is no camera preview) and answers the box rect:
// a centred square of two thirds of the view's shorter side, moved down by the top offset.
package me.devilsen.czxing.view;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

public class ScanBox {

    private final View host;
    int maskColor, cornerColor, borderColor;
    List<Integer> scanLineColors;
    boolean flashLightIconVisible = true;
    int boxTopOffset;
    String scanNoticeText;

    ScanBox(View host) {
        this.host = host;
    }

    public void setMaskColor(int color) { maskColor = color; }

    public void setCornerColor(int color) { cornerColor = color; }

    public void setBorderColor(int color) { borderColor = color; }

    public void setScanLineColor(List<Integer> colors) { scanLineColors = colors; }

    public void invisibleFlashLightIcon() { flashLightIconVisible = false; }

    public void setBoxTopOffset(int offset) { boxTopOffset = offset; }

    public void setScanNoticeText(String text) { scanNoticeText = text; }

    public Rect getScanBoxRect() {
        int w = host.getWidth();
        int h = host.getHeight();
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2 + boxTopOffset;
        return new Rect(left, top, left + side, top + side);
    }
}
