package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class IotViolateExchangePreCheckDTO : BaseDTO<TakeBatteryDTO.TakeBattery>()
