// Stand-in for com.huantansheng.easyphotos.builder.AlbumBuilder (EasyPhotos, not served by any registry).
// Plain: there is no photo album on this host. start() records the request as EasyPhotos.lastAlbum; whoever plays
// the user answers it through its callback (the chosen photos, or a cancel).
package com.huantansheng.easyphotos.builder;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class AlbumBuilder {

    public final Fragment fragment;
    public final boolean showCamera;
    public final boolean useWidth;
    public final ImageEngine imageEngine;
    public boolean gif, video, puzzleMenu, cleanMenu;
    public int count = 1;
    public String fileProviderAuthority;
    public SelectCallback callback;

    public AlbumBuilder(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        this.fragment = fragment;
        this.showCamera = showCamera;
        this.useWidth = useWidth;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setGif(boolean gif) { this.gif = gif; return this; }

    public AlbumBuilder setVideo(boolean video) { this.video = video; return this; }

    public AlbumBuilder setCount(int count) { this.count = count; return this; }

    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) { this.puzzleMenu = puzzleMenu; return this; }

    public AlbumBuilder setCleanMenu(boolean cleanMenu) { this.cleanMenu = cleanMenu; return this; }

    public AlbumBuilder setFileProviderAuthority(String authority) { fileProviderAuthority = authority; return this; }

    public void start(SelectCallback callback) {
        this.callback = callback;
        EasyPhotos.lastAlbum = this;
    }
}
