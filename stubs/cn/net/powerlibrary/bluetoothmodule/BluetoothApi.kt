// Stand-in for cn.net.powerlibrary.bluetoothmodule.BluetoothApi (the cabinet maker's Bluetooth module, not served by
// any registry). Device stand-in: there is no radio here. The cabinet named by deviceId is taken to be in reach; it
// takes the exchange task (recorded in tasks), reports its steps on processFlow as a cabinet does (connected; a door
// open for the user's battery, code 400) and, after the door cycle, hands out a charged battery (Success). A task
// that is not a JSON command for that cabinet is refused like a cabinet that is not found (1003).
package cn.net.powerlibrary.bluetoothmodule

import android.content.Context
import cn.net.powerlibrary.bluetoothmodule.entity.InteractProcess
import cn.net.powerlibrary.bluetoothmodule.entity.InteractResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class BluetoothApi(val context: Context) {

    private val process = MutableSharedFlow<InteractProcess>(replay = 8)
    val processFlow: Flow<InteractProcess> = process

    suspend fun emergencyExchangeAll(deviceId: String, userToken: String, taskInfo: String): InteractResponse {
        val task = runCatching { JSONObject(taskInfo) }.getOrNull()
        if (task == null || task.optString("devId") != deviceId) {
            return InteractResponse.Fail(message = "未找到换电柜", errorCode = 1003)
        }
        tasks.add(taskInfo)
        process.emit(InteractProcess("已连接换电柜", 200))
        process.emit(InteractProcess("柜门已打开，请放入电池", 400))
        delay(DOOR_CYCLE_MILLIS)
        return InteractResponse.Success("换电成功")
    }

    companion object {
        const val DOOR_CYCLE_MILLIS = 3_000L

        /** Every exchange task a cabinet has taken, oldest first. */
        val tasks: MutableList<String> = CopyOnWriteArrayList()
    }
}
