/*
 * Which cover LoadingLayout shows over its content.
 */
package cn.net.evdavan.library.view.loading

enum class LoadingLayoutStateEnum {
    LOADING,
    RELOAD,
    SUCCESS
}
