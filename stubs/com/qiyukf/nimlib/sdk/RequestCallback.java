// Stand-in for com.qiyukf.nimlib.sdk.RequestCallback (Qiyu customer-service SDK, not served by any registry).
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
