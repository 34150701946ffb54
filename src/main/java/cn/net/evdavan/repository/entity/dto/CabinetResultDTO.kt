package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CabinetResultDTO : BaseDTO<CabinetResultDTO.CabinetResult>() {
    /**
     * One poll of a cabinet command. flag true: the cabinet finished (sceneValue tells how; 6 is
     * success, 12 a violation exchange completed, the other scenes are failures the server decided);
     * flag false: still running, countdown seconds left (0: the server gave up waiting), sceneValue
     * 1 while the door is open and noticeMsg tells the user what to do. turnBluetooth is set by the
     * app when no server line answers, so the user is sent to the Bluetooth exchange.
     */
    data class CabinetResult(
        val sceneValue: Int = 0,
        val flag: Boolean = false,
        val countdown: Int = 0,
        val noticeMsg: String? = null,
        val isShowCountdown: Boolean? = null,
        val failNo: String? = null,
        var turnBluetooth: Boolean = false,
    ) : Data, Serializable {
        val isTurnBluetooth: Boolean get() = turnBluetooth

        /** The wire take still runs. */
        val isContinuePolling: Boolean get() = !flag

        /** The wire take finished. */
        val isStopPolling: Boolean get() = flag

        fun isExchangeSuccess(): Boolean = sceneValue == 6 || (flag && sceneValue == 12)

        fun isOpenDoorSuccess(): Boolean = !flag && sceneValue == 1

        fun isServerBusinessError(): Boolean = flag && !isExchangeSuccess()

        fun isServerSystemError(): Boolean = !flag && countdown == 0

        fun isKeepPolling(): Boolean = !flag && countdown != 0
    }
}
