/*
 * Types a BaseDTO payload as the bill for ending a lease, and adds three checks that tell which
 * cost items are listed. The checks do not read type themselves. Callers split type into items and
 * pass that list to each check.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ExitLeaseWaiPayDTO : BaseDTO<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>() {
    /**
     * What ending a lease costs. type lists the cost items, comma separated: "damages",
     * "overdue", "depositDeduction". code names the bill that the return order pays.
     */
    data class ExitLeaseWaiPayInfo(
        val code: String? = null,
        val rentNo: String? = null,
        val rentName: String? = null,
        val title: String? = null,
        val description: String? = null,
        val voltageCapacity: String? = null,
        val depositType: String? = null,
        val depositRmb: String? = null,
        val rentStart: String? = null,
        val rentEnd: String? = null,
        val returnTime: String? = null,
        val type: String = "",
        val isShowSelfReturn: Boolean = false,
        val isBatteryLost: Boolean = false,
        val damages: String? = null,
        val batteryNo: String? = null,
        val overdueDay: String? = null,
        val overdueFineRmb: String? = null,
        val otherPayRmb: String? = null,
        val userPayAnnualInterestRmb: String? = null,
        val needPayRmb: String? = null,
        val overdueDeductionTitle: String? = null,
        val overdueDeductionContent: String? = null,
        val overdueDeductionCompute: String? = null,
    ) : Data, Serializable {
        /**
         * Membership is exact and case-sensitive. For type "damages,overdue" split on ",", this
         * returns true and isDepositDeduction returns false. Items must be trimmed, because "
         * damages" does not match.
         */
        fun isShowDamages(items: List<String>): Boolean = items.contains("damages")

        /**
         * Looks for the literal item "overdue". Splitting the default empty type gives [""], which
         * matches none of the three items.
         */
        fun isOverdueDay(items: List<String>): Boolean = items.contains("overdue")

        fun isDepositDeduction(items: List<String>): Boolean = items.contains("depositDeduction")
    }
}
