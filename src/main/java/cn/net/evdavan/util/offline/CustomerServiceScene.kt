/*
 * Names the customer-service entry scenes, each carrying the string sent to the page.
 */
package cn.net.evdavan.util.offline

enum class CustomerServiceScene(val value:String) {
    EMERGENCY("emergency"),//紧急
    LOGIN("login") //登录
}
