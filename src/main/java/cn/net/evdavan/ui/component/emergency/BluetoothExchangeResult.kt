/*
 * Bluetooth exchange outcome: one shared success object, or a failure carrying an optional message
 * and an optional code.
 */
package cn.net.evdavan.ui.component.emergency

sealed class BluetoothExchangeResult {
    object Success : BluetoothExchangeResult()
    
    data class Failure(
        val message: String?,
        val errorCode: Int?,
    ) : BluetoothExchangeResult()
}
