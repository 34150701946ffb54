/*
 * Runs battery-cabinet commands (exchange, take, return, deposit and open door) against a
 * per-device list of node addresses, trying each node in turn until one succeeds. Each public
 * command hands its remote function to performIotOperation. That method gets the node list from
 * getRecommendNode, builds one request body with the locally stored key pair and the extra data,
 * and calls the remote function once per node. LocalData holds the node list for each device: a
 * fresh remote fetch replaces it, and updateRecommendNode moves the node that succeeded to the
 * front. checkSupportIOT separately asks two remote endpoints at the same time whether the device
 * has joined IOT.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.body.IOTRequestBody
import cn.net.evdavan.repository.entity.body.IOTReturnParam
import cn.net.evdavan.repository.entity.body.IOTTakeParam
import cn.net.evdavan.repository.entity.dto.IOTBatteryOperateDTO
import cn.net.evdavan.repository.entity.dto.IotJoinStatus
import cn.net.evdavan.repository.entity.dto.IotSupportResult
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

import com.google.gson.Gson
import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * IOT 换电柜操作引擎
 *
 * 负责封装 IOT 设备的“换电”、“取电”、“还电”、“暂存”和“开门”逻辑。
 * 核心特性：
 * 1. **节点排序**：从服务器获取节点列表并降序排列，成功的节点会被移到首位。
 * 2. **重试机制**：当节点操作失败时，自动向后续备用节点重试，直到成功或穷尽列表。
 * 3. **加密信息**：请求体附带本地保存的加密信息。
 *
 * @param remote 远程数据源，用于执行网络请求。
 * @param local 本地数据源，用于读取加密信息以及缓存节点列表。
 */
class IOTCabinetOperate @Inject constructor(
    private val remote: RemoteData,
    private val local: LocalData
) {

    /**
     * 获取推荐节点列表
     *
     * 从远程获取节点信息，并根据 `ping` 值降序排列，
     * 并将结果缓存到本地。
     *
     * @param devId 设备ID
     * @return List<String>? 节点地址列表，远程无结果时返回本地缓存（可能为 null）
     */
    private suspend fun getRecommendNode(devId: String): List<String>? {
        // The cache is read only when the remote data or its responseDetails is null. An empty
        // remote list is saved and returned as empty, and performIotOperation then reports it as a
        // network error.
        val res = remote.fetchNodeAddress(devId)
        // Higher ping comes first, so nodes with ping 5, 20 and 10 are ordered 20, 10, 5; entries
        // without an address are dropped after sorting.
        return res.data?.responseDetails?.sortedByDescending { it.ping }?.mapNotNull { it.nodeAddress }
            ?.let { data ->
                local.saveNodeList(devId, data)
                data
            } ?: local.getNodeListForCabinet(devId)
        // 注：如果获取失败，尝试读取本地缓存的节点列表
    }

    /**
     * 更新推荐节点顺序
     *
     * 将成功连接的“有效节点”移到列表首位，以便下次优先尝试。
     */
    private fun updateRecommendNode(devId: String, validNode: String) {
        // 拉取最新列表，不要直接修改原缓存对象（虽然这里是新对象）
        val nodes = (local.getNodeListForCabinet(devId) ?: emptyList()).toMutableList()
        // A node that is not in the cached list leaves the cache unchanged, so a success never
        // adds a new entry.
        if (!nodes.contains(validNode)){
            return
        }
        // The node is moved rather than inserted, so each address appears once: [a, b, c] with a
        // success on c becomes [c, a, b].
        nodes.remove(validNode)
        nodes.add(0, validNode)
        local.saveNodeList(devId, nodes)
    }

    /**
     * IOT 核心操作执行器 (内部复用方法)
     *
     * 执行流程：
     * 1. 获取节点 -> 2. 获取加密信息 -> 3. 构建请求体 -> 4. 循环重试执行操作。
     *
     * @param devId 设备ID
     * @param rentNo 租赁订单号
     * @param door 门柜号 (可选)
     * @param extraData 额外参数 (可选)
     * @param operation 具体的操作接口函数 (如 iotTake, iotReturn 等)
     * @param errorDefaultMessage 操作失败时的默认错误提示
     */
    private suspend fun performIotOperation(
        devId: String,
        rentNo: String,
        door: Int? = null,
        extraData: Any? = null,
        operation: suspend (
            nodeAddress: String,
            body: IOTRequestBody
        ) -> Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo>,
        errorDefaultMessage: String
    ): Resource<TakeBatteryDTO.TakeBattery> {

        // 1. 获取推荐节点 (已排序)
        val nodeAddresses = getRecommendNode(devId)
        // A null list (no remote data and no cache) and an empty list both end here before any
        // request is sent.
        if (nodeAddresses.isNullOrEmpty()) {
            return Resource.DataError(errorDefaultMessage, errorType = ErrorType.NET)
        }

        // 2. 获取加密信息
        val info = local.getEncryptInfo()
        // first is sent as the key version and second as the key itself in IOTRequestBody.
        val publicKeyVersion = info.first
        val publicKey = info.second

        // 3. 准备请求参数与额外数据
        val extraJsonObject = run {
            // Only extraData that Gson serialises to a JSON object is copied. Null, primitives or
            // arrays give an empty object, so their content is dropped. operationSource is then
            // added, replacing any value extraData had under that key.
            val obj = Gson().toJsonTree(extraData)
            if (obj.isJsonObject) obj.asJsonObject.deepCopy() else JsonObject()
        }.apply {
            // 强制指定操作源
            this.addProperty("operationSource", "android-app-user")
        }

        // The same body instance goes to every node tried, so each retry carries identical
        // parameters.
        val body = IOTRequestBody(rentNo, devId, door, publicKeyVersion, publicKey, extraJsonObject)

        // Only the latest failure is kept. Its message, status and errorType form the final error.
        // A null or blank message becomes errorDefaultMessage, and a missing errorType becomes
        // NET.
        var lastFailureResource: Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo>? = null

        // 4. 遍历节点尝试操作 (Failover 机制)
        for (nodeAddress in nodeAddresses) {
            // Nodes are awaited one after another in list order, and the loop ends at the first
            // Success.
            val res = operation(nodeAddress, body)
            if (res is Resource.Success) {
                // 成功后，更新节点顺序记录
                updateRecommendNode(devId, nodeAddress)

                val resValue = res.data
                // The timeout is fixed at 180 seconds and the command code is left empty. The
                // battery number is empty when the response has no data.
                val result = TakeBatteryDTO.TakeBattery(
                    node = nodeAddress,
                    operateTimeOut = 180,
                    sendCommandCode = "",
                    batteryNo = resValue?.batteryNo ?: "",
                    rentNo = rentNo,
                    txnNo = resValue?.txnNo
                )
                // The success message of the node that answered is passed on unchanged.
                return Resource.Success(result, res.message)
            } else {
                // 记录失败，继续尝试下一个节点
                lastFailureResource = res
            }
        }

        // 5. 所有节点均尝试失败
        return Resource.DataError(
            errorMessage = lastFailureResource?.message?.ifBlank { errorDefaultMessage } ?: errorDefaultMessage,
            status = lastFailureResource?.status,
            errorType = lastFailureResource?.errorType ?: ErrorType.NET
        )
    }

    /**
     * IOT 换电
     */
    suspend fun iotExchange(
        rentNo: String,
        devId: String,
        extraData: Any? = null
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // door is left null here, so the exchange body carries no door number.
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            extraData = extraData,
            operation = remote::iotExchange,
            errorDefaultMessage = "换电失败，请联系客服"
        )
    }

    /**
     * IOT 取电
     */
    suspend fun iotTake(
        rentNo: String,
        devId: String,
        extraData: IOTTakeParam
    ): Resource<TakeBatteryDTO.TakeBattery> {
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            extraData = extraData,
            operation = remote::iotTake,
            errorDefaultMessage = "取电失败，请联系客服"
        )
    }

    /**
     * IOT 还电
     */
    suspend fun iotReturn(
        rentNo: String,
        devId: String,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // The "return" tag and the coordinates become the extra JSON object, alongside
        // operationSource.
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            extraData = IOTReturnParam("return", latitude, longitude),
            operation = remote::iotReturn,
            errorDefaultMessage = "还电失败，请联系客服"
        )
    }

    /**
     * IOT 暂存/存电
     */
    suspend fun iotDeposit(
        rentNo: String,
        devId: String,
        latitude: String,
        longitude: String
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // This is built the same way as a return, but tagged "deposit" and sent through the
        // deposit endpoint.
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            extraData = IOTReturnParam("deposit", latitude, longitude),
            operation = remote::iotDeposit,
            errorDefaultMessage = "暂存失败，请联系客服"
        )
    }

    /**
     * IOT 开门
     */
    suspend fun iotOpenDoor(
        rentNo: String,
        devId: String,
        door: Int? = null,
        extraData: Any? = null
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // This is the only command that passes a door number into the request body.
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            door = door,
            extraData = extraData,
            operation = remote::iotOpenDoor,
            errorDefaultMessage = "换电失败，请联系客服"
        )
    }

    /**
     * 检查设备是否支持 IOT
     *
     * 逻辑：先查业务接口，若明确失败则报错；若无结果则查 IOT 接口兜底。
     */
    suspend fun checkSupportIOT(devId: String):
            IotSupportResult = coroutineScope {
        // Both requests start at once, so the fallback answer may already be ready when the
        // business answer decides nothing.
        val bizDeferred = async { remote.fetchHasJoinedIot(devId) }
        val iotDeferred = async { remote.fetchIotHasJoinedIot(devId) }

        val bizResource = bizDeferred.await()
        // Only a status equal to "statusError" blocks the check. Any other status, including null,
        // goes on to read joinIotStatus.
        when (bizResource.status) {
            "statusError" -> {
                val msg = bizResource.message?.takeIf { it.isNotBlank() } ?: "流程失败，请重试。"
                // Cancelling the unused request lets coroutineScope return without waiting for it.
                iotDeferred.cancel()
                IotSupportResult.Blocked(msg)
            }

            else -> {
                // A non-null status from the business response decides the result by itself. The
                // IOT endpoint is consulted only when from returns null.
                val bizStatus = IotJoinStatus.from(bizResource.data?.joinIotStatus)
                if (bizStatus != null) {
                    iotDeferred.cancel()
                    IotSupportResult.Supported(bizStatus.supportIot())
                } else {
                    // If the IOT endpoint gives no status either, the device is reported as not
                    // supported.
                    val iotStatus = IotJoinStatus.from(iotDeferred.await().data?.joinIotStatus)
                    IotSupportResult.Supported(iotStatus?.supportIot() ?: false)
                }
            }
        }
    }
}
