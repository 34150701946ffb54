// Stand-in for com.alipay.face.api.ZIMResponse (Alipay/ZOLOZ face-check SDK, not served by any registry).
package com.alipay.face.api;

public class ZIMResponse {

    /** 1000 success, 1003 the user backed out, other codes failures. */
    public int code;
    public String reason;
    public String msg;
}
