/*
 * Rebuilds the certification screen's single argument, referer, from a Bundle, using
 * CertificationReferer.DEFAULT when the key is absent.
 */
package cn.net.evdavan.ui.component.certification

import android.os.Bundle
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * Built without arguments, referer is DEFAULT, the same value fromBundle gives for a Bundle
 * without the key.
 */
data class CertificationFragmentArgs(val referer: CertificationReferer = CertificationReferer.DEFAULT) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificationFragmentArgs {
            bundle.classLoader = CertificationFragmentArgs::class.java.classLoader
            // An absent key gives DEFAULT, but a key present with null throws, since referer is
            // non-null.
            val referer = if (bundle.containsKey("referer")) {
                bundle.getSerializable("referer") as CertificationReferer?
                    ?: throw IllegalArgumentException("Argument \"referer\" is marked as non-null but was passed a null value.")
            } else {
                CertificationReferer.DEFAULT
            }
            return CertificationFragmentArgs(referer)
        }
    }
}
