package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.ExchangeExecutionResult
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

class DataRepository(private val remote: RemoteData) {
    /**
     * The exchange helper shares the same remote as the direct calls below, so both go through one
     * data source.
     */
    private val exchangeManager = ExchangeManager(remote)



    suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody): Resource<List<WireMapListDTO.WireMapListInfo>> =
        remote.fetchWireMapList(wireMapInfoBody)


    suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> =
        remote.fetchWireInfo()


    suspend fun fetchWireOrderRefund(orderNo: String): Resource<Any> =
        remote.fetchWireOrderRefund(orderNo)


    suspend fun fetchWithdrawal(
        pageIndex: Int, pageSize: Int
    ) = remote.fetchWithdrawal(pageIndex, pageSize)

    suspend fun fetchBillingRecords(
        pageIndex: Int, pageSize: Int
    ) = remote.fetchBillingRecords(pageIndex, pageSize)


    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> =
        remote.fetchWireOnOff()

    suspend fun fetchExtendEntrance(): Resource<ExtendEntranceDTO.ExtendEntrance> =
        remote.fetchExtendEntrance()

    /**
     * wireRmb is a Number, so either an integer or a decimal amount is passed through unchanged.
     */
    suspend fun fetchCreateWireOrder(
        wireRmb: Number,
        payType: String
    ) = remote.fetchCreateWireOrder(wireRmb, payType)


    suspend fun fetchWireOrderStatus(orderNo: String): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> =
        remote.fetchWireOrderStatus(orderNo)


    suspend fun fetchWireOrderPay(
        wireRmb: Number,
        payType: String,
        orderNo: String
    ) = remote.fetchWireOrderPay(wireRmb, payType, orderNo)

    suspend fun fetchCloseWireOrder(orderNo: String) =
        remote.fetchCloseWireOrder(orderNo)

    suspend fun fetchWireTake(orderNo: String, devId: String,noCode:String) =
        loadingFlow {

            // Named arguments keep orderNo, devId and noCode from being swapped, since all three
            // are Strings.
            remote.fetchWireTake(orderNo = orderNo, devId = devId, noCode = noCode)
        }

    suspend fun fetchWireResult(orderNo: String, txnNo: String) =
        loadingFlow {
            remote.fetchWireResult(
                orderNo,
                txnNo
            )
        }

    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String, longitude: String) =
        remote.fetchNoCodeWireCabinetList(companyId, latitude, longitude)

    suspend fun fetchWireOrderList(
        pageIndex: Int, pageSize: Int, status: String
    ) =
        remote.fetchWireOrderList(pageIndex, pageSize, status)

    /**
     *    搜索网点
     */
    suspend fun fetchSearchShop(
        cityId: String,
        latitude: String,
        longitude: String,
        shopName: String
    ) = loadingFlow {
        remote.fetchSearchShop(
            cityId, latitude, longitude, shopName
        )
    }

    suspend fun fetchFastRentGoodsType(cityId: String): Resource<ShopGoodsTypeDTO.ShopGoodsType> =
        remote.fetchFastRentGoodsType(cityId)

    /**
     *    获取换电状态
     */


    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        findBtSn: String?,
        scene: String?,
        violateExchange: Boolean,
        extraParam: String?,
        latitude: String?,
        longitude: String?,
        targetBatteryTypeId: Int?
    ): ExchangeExecutionResult {
        // Fresh for each call, so one exchange's path never leaks into the next. It stays false
        // unless the IoT branch runs and handleIotExchange returns without throwing.
        var isIotExchangeExecuted = false

        // Which branch runs is decided by executeWithIotSupport using cabinetId. Only the IoT
        // lambda sets the flag, so the result can report which path produced it.
        val result = exchangeManager.executeWithIotSupport(
            devId = cabinetId,
            iotExchange = {
                val iotResult = exchangeManager.handleIotExchange(
                    rentNo = rentNo,
                    devId = cabinetId,
                    noCodeExchange = noCodeExchange,
                    door = door,
                    extraParam = extraParam,
                    targetBatteryTypeId = targetBatteryTypeId,
                    violateExchange = violateExchange,
                    latitude = latitude,
                    longitude = longitude
                )
                // 仅在物联网换电调用完成后标记
                isIotExchangeExecuted = true
                iotResult
            },
            normalExchange = {
                exchangeManager.handleNormalExchange(
                    rentNo = rentNo,
                    cabinetId = cabinetId,
                    noCodeExchange = noCodeExchange,
                    door = door,
                    findBtSn = findBtSn,
                    scene = scene,
                    violateExchange = violateExchange,
                    extraParam = extraParam,
                    latitude = latitude,
                    longitude = longitude,
                    targetBatteryTypeId = targetBatteryTypeId
                )
            }
        )

        // isIotExchange is true only when the IoT lambda ran to completion. A normal exchange, or
        // an IoT call that threw before returning, leaves it false.
        return ExchangeExecutionResult(
            resource = result,
            isIotExchange = isIotExchangeExecuted
        )
    }


    suspend fun postNetDiagnosticsInfo(json: String): Resource<Any> =
        remote.postNetDiagnosticsInfo(json)


    /**
     * 新增蓝牙记录-换电
     */
    suspend fun fetchRecordBluetoothExchange(
        rentNo: String, devId: String
    ): Resource<Any> =
        remote.fetchRecordBluetoothExchange(rentNo, devId)

    /**
     * 查询设备是否支持NFC
     */
    suspend fun fetchNfcSupport(devId: String): Resource<NfcSupportDTO.NfcSupport> =
        remote.fetchNfcSupport(devId)

    /**
     * 发票列表
     */
    suspend fun fetchInvoiceList(
        rentNo: String
    ) =
        loadingFlow {
            remote.fetchInvoiceList(rentNo)
        }

}
