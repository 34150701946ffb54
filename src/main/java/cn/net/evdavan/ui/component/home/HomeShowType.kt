/*
 * Four plain constants naming kinds of home content; they carry no data or behavior.
 */
package cn.net.evdavan.ui.component.home

enum class HomeShowType {
    SHOP,
    CABINET,
    EMPTY_DOOR_CABINET,
    BOOKING_FIND_CABINET
}
