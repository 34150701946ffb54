/*
 * Pins the rules of the MatchUtils phone, ID number and name checks, using accepted and rejected
 * inputs.
 */
package cn.net.evdavan.library.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchUtilsTest {

    @Test
    fun phoneMustBeElevenDigitsStartingWith13To19() {
        // The cases cover second digits 3 and 9, the rejected 2 just below that range, lengths 10
        // and 12, and a leading space, which shows no trimming is done.
        assertTrue(MatchUtils.isPhoneNum("13812345678"))
        assertTrue(MatchUtils.isPhoneNum("19912345678"))
        assertFalse(MatchUtils.isPhoneNum("12812345678"))
        assertFalse(MatchUtils.isPhoneNum("1381234567"))
        assertFalse(MatchUtils.isPhoneNum("138123456789"))
        assertFalse(MatchUtils.isPhoneNum(" 13812345678"))
    }

    @Test
    fun idNumberNeedsValidDateAndCheckDigit() {
        assertTrue(MatchUtils.isCertificationIDNumber("11010519491231002X"))
        // A lowercase x check character is accepted like X. The remaining rejections cover a
        // 17-character input and null.
        assertTrue(MatchUtils.isCertificationIDNumber("11010519491231002x"))
        assertTrue(MatchUtils.isCertificationIDNumber("440524188001010014"))
        // wrong check digit
        assertFalse(MatchUtils.isCertificationIDNumber("110105194912310021"))
        // month 13, check digit right
        assertFalse(MatchUtils.isCertificationIDNumber("110105194913310021"))
        assertFalse(MatchUtils.isCertificationIDNumber("11010519491231002"))
        assertFalse(MatchUtils.isCertificationIDNumber(null))
    }

    @Test
    fun nameIsTwoToTwentyChineseCharacters() {
        // Two characters pass. One character, 21 characters, and Latin letters with a space all
        // fail.
        assertTrue(MatchUtils.isCorrectName("张三"))
        assertFalse(MatchUtils.isCorrectName("张"))
        assertFalse(MatchUtils.isCorrectName("Zhang San"))
        assertFalse(MatchUtils.isCorrectName("张".repeat(21)))
        assertFalse(MatchUtils.isCorrectName(null))
    }
}
