/*
 * Checks two helpers of the receiving account choice. defaultPayTypeOf matches a code against the
 * bank card and Alipay codes in DrawCashInfo, and isBankType sorts a pay type as bank or not.
 */
package cn.net.evdavan.ui.component.balance

import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.ui.component.balance.receivingaccount.defaultPayTypeOf
import cn.net.evdavan.ui.component.balance.receivingaccount.isBankType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReceivingAccountChoiceTest {

    @Test
    fun theDefaultAccountIsTheKindTheCodeBelongsTo() {
        val info = DrawCashInfoDTO.DrawCashInfo(bankCardCode = "11", aliPayCode = "22")
        assertEquals("bank", defaultPayTypeOf("11", info))
        assertEquals("aliPay", defaultPayTypeOf("22", info))
        // A code that matches neither account gives null rather than a default, and so does
        // missing info.
        assertNull(defaultPayTypeOf("33", info))
        assertNull(defaultPayTypeOf("11", null))
    }

    @Test
    fun unbindingExchangeTypesPicksTheBankOrAlipayAccount() {
        // Both the exchange variant and the plain type count as bank; both Alipay forms do not.
        assertTrue(isBankType("exchangeBank"))
        assertTrue(isBankType("bank"))
        assertFalse(isBankType("exchangeAliPay"))
        assertFalse(isBankType("aliPay"))
    }
}
