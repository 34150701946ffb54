package cn.net.evdavan.library.dsbridge

/**
 * 异步 JS 调用的回复：complete 把值交给页面并结束这次调用，setProgressData 交值但不结束
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)
    fun complete()
    fun setProgressData(value: T)
}
