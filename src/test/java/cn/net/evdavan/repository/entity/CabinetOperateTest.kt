/*
 * Checks two CabinetOperate mappings: transformDoing turns a cabinet status word into an
 * operation, and convertOperate followed by convertOperateReverse must return the same operation.
 */
package cn.net.evdavan.repository.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CabinetOperateTest {

    @Test
    fun cabinetStatusAndTypeConvertToTheOperation() {
        assertEquals(CabinetOperate.Take(), CabinetOperate.transformDoing("taking"))
        assertEquals(CabinetOperate.Return(), CabinetOperate.transformDoing("returning"))
        // A status that has no cabinet operation maps to null.
        assertNull(CabinetOperate.transformDoing("renting"))
        // The type the H5 polling page is given comes back to the same operation.
        listOf(CabinetOperate.Exchange(), CabinetOperate.Take(), CabinetOperate.Deposit(), CabinetOperate.Return()).forEach {
            assertEquals(it, CabinetOperate.convertOperateReverse(CabinetOperate.convertOperate(it)))
        }
        // A null type falls back to Exchange.
        assertEquals(CabinetOperate.Exchange(), CabinetOperate.convertOperateReverse(null))
    }
}
