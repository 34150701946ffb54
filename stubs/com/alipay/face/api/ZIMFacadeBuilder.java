// Stand-in for com.alipay.face.api.ZIMFacadeBuilder (Alipay/ZOLOZ face-check SDK, not served by any registry).
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
