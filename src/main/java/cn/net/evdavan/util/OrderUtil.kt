/*
 * Formats distances for display and shows one lease-return confirmation dialog. While that dialog
 * is open, the caller stays suspended until a button callback resumes it with an event string from
 * OrderUtilKt.kt. Which dialog appears depends on the step's activity list and its spring festival
 * info.
 */
package cn.net.evdavan.util

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.ui.component.order.offLease.OffLeaseActivityDialog
import cn.net.evdavan.ui.component.order.offLease.SpringFestivalOffLeaseDialog
import cn.net.evdavan.ui.dialog.BigIconCommonDialog

import kotlinx.coroutines.suspendCancellableCoroutine

object OrderUtil {
    /**
     * Null or exactly 0.0 yields def. Values below 1000 are truncated to whole meters, so 999.9
     * gives "999m". Larger values are shown in km with two decimals, so 1234.0 gives "1.23km".
     */
    fun distanceConvert(distance: Double?, def: String = "--"): String {
        return if (distance == null || distance == 0.0) {
            def
        } else {
            if (distance < 1000) {
                "${distance.toInt()}m"
            } else {
                "${String.format("%.2f", (distance / 1000))}km"
            }
        }
    }

    /**
     * The result is the event the pressed button resumes with; EVENT_BOOK_NOW can come only from
     * the spring festival dialog. The fragment must be attached, since requireContext and
     * parentFragmentManager are used.
     */
    suspend fun offLeaseTipsDialogSuspend(
        fragment: Fragment,
        returnStepInfo: ReturnStepDTO.ReturnStepInfo
    ): String {
        return suspendCancellableCoroutine { cont ->
            val activityImg = returnStepInfo.activityInfoList?.find {
                it.activityType == "spring_festival_return_stay_26"
            }?.extraContent?.activityImg

            // The activity dialog is used only at step 1 with a non-blank image; the early return
            // stops a second dialog.
            if (returnStepInfo.newLeaseStep == 1 && activityImg.isNullOrBlank().not()) {
                val dialog = OffLeaseActivityDialog(activityImg!!).apply {
                    onContinueLease = { cont.resumeSafe(EVENT_CANCEL) }
                    onQuit = { cont.resumeSafe(EVENT_OFF_LEASE) }
                }
                dialog.show(fragment.parentFragmentManager, "ActivityOffLeaseDialog")
                return@suspendCancellableCoroutine
            }

            val springFestivalInfo = returnStepInfo.springFestivalInfo
            if (springFestivalInfo == null) {
                val context = fragment.requireContext()
                BigIconCommonDialog(
                    context,
                    "退租提醒",
                    "继续退租",
                    "再想想",
                    returnStepInfo.title,
                    returnStepInfo.tips,
                    ContextCompat.getColor(context, R.color.stroke_red),
                    16,
                    cancelable = true,
                    btnLeftClick = {
                        cont.resumeSafe(EVENT_OFF_LEASE)
                    },
                    btnRightClick = {
                        cont.resumeSafe(EVENT_CANCEL)
                    }
                ).show()
            } else {
                // A null reserved flag counts as not reserved.
                SpringFestivalOffLeaseDialog(springFestivalInfo.reserved == true).apply {
                    onContinueLease = { cont.resumeSafe(EVENT_CANCEL) }
                    onQuit = { cont.resumeSafe(EVENT_OFF_LEASE) }
                    onBookNow = { cont.resumeSafe(EVENT_BOOK_NOW) }
                }.show(fragment.parentFragmentManager, "SpringFestivalOffLeaseDialog")
            }
        }
    }
}
