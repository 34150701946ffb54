package cn.mividor.android.onlinecslibrary.dsbridge;

/**
 * 页面对 callHandler 的回复
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
