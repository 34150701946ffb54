// Stand-in for the progress type of cn.net.powerlibrary.bluetoothmodule.BluetoothApi.processFlow (the cabinet
// maker's Bluetooth module, not served by any registry): one step of an exchange; errorCode 400 = a door is open
// for the user's battery, 1005 = no charged battery could be taken out.
package cn.net.powerlibrary.bluetoothmodule.entity

class InteractProcess(val interactMessage: String?, val errorCode: Int?)
