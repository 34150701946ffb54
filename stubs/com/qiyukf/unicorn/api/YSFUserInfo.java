// Stand-in for com.qiyukf.unicorn.api.YSFUserInfo (Qiyu customer-service SDK, not served by any registry).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    /** The user's fields as a JSON array of {key, value}. */
    public String data;
}
