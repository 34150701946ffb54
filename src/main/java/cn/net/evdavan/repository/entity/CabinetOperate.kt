package cn.net.evdavan.repository.entity

import java.io.Serializable

/**
 * A battery operation at a cabinet. type is the value the server and the H5 polling page use
 * ("pollingType", the result query's type); title is the word the screens show.
 */
sealed class CabinetOperate(val type: String, val title: String) : Serializable {
    class Exchange : CabinetOperate("exchange", "换电")
    class Take : CabinetOperate("take", "取电")
    class Deposit : CabinetOperate("deposit", "寄存")
    class Return : CabinetOperate("return", "还电")

    override fun equals(other: Any?): Boolean = other is CabinetOperate && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type

    companion object {
        fun convertOperate(operate: CabinetOperate): String = operate.type

        /**
         * An unknown or missing type is taken as an exchange.
         */
        fun convertOperateReverse(type: String?): CabinetOperate = when (type) {
            "take" -> Take()
            "deposit" -> Deposit()
            "return" -> Return()
            else -> Exchange()
        }

        /**
         * The operation a cabinet is still doing for an order ("exchanging", "taking", "depositing",
         * "returning"); null when it is doing none.
         */
        fun transformDoing(cabinetStatus: String?): CabinetOperate? = when (cabinetStatus) {
            "exchanging" -> Exchange()
            "taking" -> Take()
            "depositing" -> Deposit()
            "returning" -> Return()
            else -> null
        }
    }
}
