/*
 * Lists the entry points from which the emergency Bluetooth battery swap can be opened.
 */
package cn.net.evdavan.util.statistics

/**
 * 进入应急蓝牙换电的入口
 */
enum class EmergencyBlueEnterType {
    ORDER,
    SCAN,
    NO_QR,
    NO_QR_SEND_COMMAND,
    CHANGE_RESULT,
    BLOCK_CHANGE_RESULT,
    CABINET_OFFLINE,
    SELF_EXCHANGE,
    NO_FULL_BATTERY_SELF_EXCHANGE
}
