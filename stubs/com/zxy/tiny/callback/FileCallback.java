// Stand-in for com.zxy.tiny.callback.FileCallback (Tiny image compression, not served by any registry).
package com.zxy.tiny.callback;

public interface FileCallback {

    void callback(boolean isSuccess, String outfile, Throwable t);
}
