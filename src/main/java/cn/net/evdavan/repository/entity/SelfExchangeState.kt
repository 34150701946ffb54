package cn.net.evdavan.repository.entity

import java.io.Serializable

/**
 * How a self-service exchange was entered: by scanning the cabinet's code, by choosing a door
 * actively, or without a code.
 */
sealed class SelfExchangeState(val state: String) : Serializable {
    class QrCode : SelfExchangeState("qrCode")
    class Active : SelfExchangeState("active")
    class NoCode : SelfExchangeState("noCode")

    override fun equals(other: Any?): Boolean = other is SelfExchangeState && other.state == state

    override fun hashCode(): Int = state.hashCode()
}
