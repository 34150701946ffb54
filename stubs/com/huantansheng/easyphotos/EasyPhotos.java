// Stand-in for com.huantansheng.easyphotos.EasyPhotos (EasyPhotos album picker, not served by any registry).
// Plain: see AlbumBuilder; lastAlbum is the album the app last opened.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static volatile AlbumBuilder lastAlbum;

    public static AlbumBuilder createAlbum(Fragment fragment, boolean showCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(fragment, showCamera, useWidth, imageEngine);
    }
}
