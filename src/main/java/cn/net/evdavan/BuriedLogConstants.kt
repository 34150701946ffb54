package cn.net.evdavan

import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

/**
 * Event names of the emergency Bluetooth exchange logs. "" means the code has no event.
 */
object BuriedLogConstants {

    /** The entry that opened the emergency Bluetooth page. */
    fun getOpenBluetoothEvent(type: EmergencyBlueEnterType): String =
        "trigger_entry_" + type.name.lowercase()

    /** Failures of the open-door instruction (first step): codes 100-199. */
    fun getBluetoothOneStepStateEvent(errorCode: Int): String =
        if (errorCode in 100..199) "open_door_instruct_fail_$errorCode" else ""

    /** Failures of the close-door reply (second step): codes 200-299. */
    fun getBluetoothTwoStepStateEvent(errorCode: Int): String =
        if (errorCode in 200..299) "close_door_reply_fail_$errorCode" else ""
}
