package cn.mividor.android.onlinecslibrary.dsbridge;

/**
 * 异步 JS 调用的回复：complete 交值并结束这次调用，setProgressData 交值但不结束
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
