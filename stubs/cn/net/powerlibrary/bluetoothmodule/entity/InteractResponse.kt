// Stand-in for cn.net.powerlibrary.bluetoothmodule.entity.InteractResponse (the cabinet maker's Bluetooth module,
// not served by any registry): how an exchange with a cabinet ended.
package cn.net.powerlibrary.bluetoothmodule.entity

sealed class InteractResponse(val interactMessage: String?) {

    class Success(message: String? = null) : InteractResponse(message)

    class Fail(message: String? = null, val errorCode: Int? = null) : InteractResponse(message)
}
