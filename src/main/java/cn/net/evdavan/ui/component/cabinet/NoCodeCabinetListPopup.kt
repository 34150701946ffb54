/*
 * Bridges a bottom-sheet dialog to a suspending call: each cabinet becomes a plain TextView row in
 * the inflated layout, and row clicks and the dismiss listener resume the same continuation, each
 * checking isActive so only the first resume takes effect.
 */
package cn.net.evdavan.ui.component.cabinet

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBinding
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.util.OrderUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 免扫码换电：列出附近支持免扫码的电柜，返回所选电柜的 devId；关闭弹窗返回 null
 */
suspend fun noCodeCabinetListPopupSuspend(fragment: Fragment, list: List<NoCodeCabinet>): String? =
    suspendCancellableCoroutine { cont ->
        val dialog = BottomSheetDialog(fragment.requireContext())
        val binding = NoCodeCabinetLayoutBinding.inflate(fragment.layoutInflater)
        // The cast requires the layout's root view to be a LinearLayout.
        val root = binding.root as LinearLayout
        root.addView(TextView(root.context).apply { text = "选择免扫码换电柜"; setPadding(48, 32, 48, 16) })
        list.forEach { cabinet ->
            root.addView(TextView(root.context).apply {
                text = "${cabinet.name.orEmpty()}\n${cabinet.address.orEmpty()}  ${OrderUtil.distanceConvert(cabinet.distance)}"
                setPadding(48, 24, 48, 24)
                setOnClickListener {
                    // Resumes before dismissing; the dismiss listener then sees an inactive
                    // continuation and does not resume with null.
                    if (cont.isActive) cont.resume(cabinet.devId)
                    dialog.dismiss()
                }
            })
        }
        dialog.setContentView(root)
        dialog.setOnDismissListener { if (cont.isActive) cont.resume(null) }
        // Cancelling the caller closes the sheet.
        cont.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }
