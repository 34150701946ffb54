// Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo (EasyPhotos, not served by any registry).
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
