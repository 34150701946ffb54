// Stand-in for com.alipay.face.api.ZIMCallback (Alipay/ZOLOZ face-check SDK, not served by any registry).
package com.alipay.face.api;

public interface ZIMCallback {

    /** The outcome of a verify; true lets the SDK close its screen. */
    boolean response(ZIMResponse response);
}
