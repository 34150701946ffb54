// Stand-in for com.bytedance.labcv.bytedcertsdk.model.CertConfig (Volcengine liveness SDK, not served by any
// registry): the three switches of one face check.
package com.bytedance.labcv.bytedcertsdk.model;

public class CertConfig {

    public final boolean showGuide;
    public final boolean hasOrigin;
    public final boolean saveVideo;

    public CertConfig(boolean showGuide, boolean hasOrigin, boolean saveVideo) {
        this.showGuide = showGuide;
        this.hasOrigin = hasOrigin;
        this.saveVideo = saveVideo;
    }
}
