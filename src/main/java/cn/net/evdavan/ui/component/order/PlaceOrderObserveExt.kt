/*
 * Drives the place-order screen by reacting to values published by placeOrderViewModel and writing
 * the results into binding, the adapters and dialogs. Choices cascade in order: a shop leads to
 * battery, deposit and coupon fetches; a battery leads to a rent-type fetch; a rent type sets the
 * rent date and method. Each of these changes asks for pay info again, and observePayInfo turns
 * that into the price breakdown, totals and agreement link. Whenever a new shop is set, the
 * dependent selections are cleared first, so later observers never mix choices from two shops.
 * Order creation and Alipay results end in toasts, dialogs or navigation.
 */
package cn.net.evdavan.ui.component.order

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.LinkTextView
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.PrePayShowInfo
import cn.net.evdavan.ui.dialog.OrderCouponDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toGeneralWeb
import cn.net.evdavan.util.toast

/**
 * 选择门店
 */
fun PlaceOrderFragment.observeSelectShop(shop: ShopOutlet) {
    binding.shop.text = shop.name

    // Battery types and deposit types are refetched for every shop. Coupons are fetched only when
    // the shop has a non-null id.
    placeOrderViewModel.fetchBatteryTypes()
    placeOrderViewModel.fetchDepositType()
    shop.id?.let { placeOrderViewModel.fetchCouponList(it) }
}

/**
 * 获取门店列表
 */
fun PlaceOrderFragment.observeShopArray(resource: Resource<List<ShopOutlet>>) {
    // Reacts to the nearby-shop list. Whether a shop is auto-selected or offered in a picker
    // depends on userClickNearShop and on whether a shop came in through args.
    when (resource) {
        is Resource.DataError -> {
            // On failure the message is shown and the current shop selection is left as it was.
            hideGlobalLoading()
            toast(resource.safeErrorMessage)
            placeOrderViewModel.shopOutletArray.value
        }

        is Resource.Init -> {
            // A nearby-shop fetch starts only when no shop was passed in. When a shop was passed
            // in, it is applied later in the Success branch.
            if (args.selectShop == null) {
                placeOrderViewModel.fetchNearShop()
            }
        }

        is Resource.Loading -> {
            // The loading overlay appears only for a user-started search or when there is no
            // preset shop. A refresh behind a preset shop shows no spinner.
            if (userClickNearShop || args.selectShop == null) {
                showGlobalLoading()
            }
        }

        is Resource.Success -> {
            hideGlobalLoading()

            // Every choice that depends on the shop is cleared before a new shop is set, so their
            // observers do not act on the previous shop's data. The rent date uses -1, which
            // observeSelectRentDate treats as unset through its unitNum <= 0 branch.
            placeOrderViewModel.setSelectDepositType(null)
            placeOrderViewModel.setSelectRentMethod(null)
            placeOrderViewModel.setSelectGoodsType(null)
            placeOrderViewModel.setSelectRentType(null)
            placeOrderViewModel.setSelectRentDate(-1)

            val shopList = resource.data
            if (shopList.isNullOrEmpty()) {
                toast("附近暂无网点")

                binding.selectBatteryLayout.visibility = View.GONE
            } else {
                // A user-started search shows a picker instead of auto-selecting. Otherwise the
                // first shop in server order is chosen, unless args carries a shop; that shop wins
                // even when it is not in the returned list.
                if (userClickNearShop) {
                    showShopSelectDialog(shopList)
                } else {
                    if (args.selectShop == null) {
                        placeOrderViewModel.setSelectShop(shopList[0])
                    } else {
                        placeOrderViewModel.setSelectShop(args.selectShop)
                    }
                }
            }
        }
    }
}

/**
 * 选择电池型号
 */
fun PlaceOrderFragment.observeSelectGoodsType(goodsType: BatteryGoods) {
    binding.batteryType.text = goodsType.modelTypeName

    // Rent prices depend on the chosen battery, so they are fetched again here, and the rest of
    // the form is shown.
    placeOrderViewModel.fetchRentType()

    changeContentWithoutShopShow(true)

    binding.payButtonContent.visibility = View.VISIBLE
}

fun PlaceOrderFragment.observeGoodsTypeList(resource: Resource<List<BatteryGoods>>) {
    // Runs for every state, so the rent list, deposit and loss-service figures from an earlier
    // battery list never stay on screen.
    binding.rentList.visibility = View.GONE
    binding.lossServiceValue.text = "-"
    binding.depositValue.text = "-"

    when (resource) {
        is Resource.DataError -> {
            // A failure only changes the label to a retry prompt; nothing is refetched here.
            binding.batteryType.text = "获取失败，点击重试"
        }

        is Resource.Init -> {}

        is Resource.Loading -> {
            binding.batteryType.text = "加载中..."
        }

        is Resource.Success -> {
            val goodsList = resource.data
            if (goodsList.isNullOrEmpty()) {
                toast("暂无电池，请更换网点")

                changeContentWithoutShopShow(false)
                binding.selectBatteryLayout.visibility = View.VISIBLE
                binding.selectBatteryText.text = "请选择电池型号"
            } else {
                // A single battery is selected automatically, which fires observeSelectGoodsType.
                // With several, the user must choose and the lower content stays hidden until they
                // do.
                if (goodsList.size == 1) {
                    placeOrderViewModel.setSelectGoodsType(goodsList[0])

                    changeContentWithoutShopShow(true)
                } else {
                    binding.selectBatteryText.text = "请选择电池型号"

                    changeContentWithoutShopShow(false)
                }
            }

            // The pay button is shown in every Success case, including an empty list.
            binding.payButtonContent.visibility = View.VISIBLE
        }
    }
}

fun PlaceOrderFragment.observeDepositType(depositShowType: DepositShowType?) {
    // The deposit mode changes how much must be prepaid, so a new choice updates the tips and
    // requests pay info again.
    resetDepositTypeTips(depositShowType)

    placeOrderViewModel.fetchPayInfo()
}

fun PlaceOrderFragment.resetDepositTypeTips(depositShowType: DepositShowType?) {
    // Maps the deposit kind to an icon and tip text. For PayScore, nothing changes at a
    // "self-support" shop, so the previous icon and text stay. For UnifiedDeposit, statuses other
    // than SUCCESS, WAIT and FAIL keep the old tip text. Null or any other kind changes nothing.
    when (depositShowType) {
        is DepositShowType.PayScore -> {
            if (placeOrderViewModel.selectShop.value?.companyType != "self-support") {
                binding.depositIcon.setImageResource(R.drawable.deposit_score)
                // For example, a minScoreSupport of 550 gives "芝麻信用 | 550 分及以上信用优享".
                binding.depositTips.text = "芝麻信用 | ${depositShowType.minScoreSupport} 分及以上信用优享"
                binding.depositDesc.visibility = View.VISIBLE
            }
        }

        is DepositShowType.UnifiedDeposit -> {
            binding.depositIcon.setImageResource(R.drawable.deposit_free_battery)

            if (depositShowType.status == ApplyDepositStatus.SUCCESS) {
                binding.depositTips.text = "审核免押 | 已有免押资格"
            }

            if (depositShowType.status == ApplyDepositStatus.WAIT || depositShowType.status == ApplyDepositStatus.FAIL) {
                binding.depositTips.text = "审核免押 | 需申请免押资格，请等待或联系网点"
            }

            binding.depositDesc.visibility = View.GONE
        }

        is DepositShowType.UserAll -> {
            binding.depositIcon.setImageResource(R.drawable.deposit_person)

            binding.depositTips.text = "个人支付全部押金"

            binding.depositDesc.visibility = View.GONE
        }

        else -> {}
    }
}

fun PlaceOrderFragment.observeDepositTypeList(resource: Resource<List<DepositShowType>>) {
    when (resource) {
        is Resource.DataError -> {
            // On failure a single UserAll option (the user pays the whole deposit) is listed,
            // checked and selected, so the order can still go ahead.
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE

            val errorList = listOf<DepositShowType>(DepositShowType.UserAll())
            depositTypeAdapter.setList(errorList.map { CheckData(it, false) })

            placeOrderViewModel.setSelectDepositType(errorList[0])
            depositTypeAdapter.list[0].check = true
            depositTypeAdapter.notifyDataSetChanged()
        }

        is Resource.Init -> {}

        is Resource.Loading -> {
            binding.depositList.visibility = View.GONE
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
        }

        is Resource.Success -> {
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE

            // The list is copied into a mutable list so PayScore can be removed without changing
            // the resource's own list.
            val depositTypeList = resource.data?.toMutableList()

            if (depositTypeList.isNullOrEmpty()) {
                toast("严谨方式异常：不应该阿")
                return
            }

            // If the user already has a successful UnifiedDeposit, the PayScore option is dropped.
            // Only the first PayScore entry is removed.
            val depositShowType = depositTypeList.firstOrNull { it is DepositShowType.PayScore }
            if (depositShowType != null) {
                val showPayScore =
                    depositTypeList.any { it is DepositShowType.UnifiedDeposit && it.status == ApplyDepositStatus.SUCCESS }
                if (showPayScore) {
                    depositTypeList.remove(depositShowType)
                }
            }

            // The deposit-type row is shown only when there is no successful UnifiedDeposit and
            // the shop is not "self-support".
            val depositLines = depositTypeList.any { it is DepositShowType.UnifiedDeposit && it.status == ApplyDepositStatus.SUCCESS }
            val companyType = placeOrderViewModel.selectShop.value?.companyType
            if (!depositLines && companyType != "self-support") {
                showDepositType(true)
            } else {
                showDepositType(false)
            }

            // With a rent type selected, a SUCCESS PayScore option is hidden when the rent deposit
            // is above its maxDeposit. For example, deposit 800 with maxDeposit 500 is hidden,
            // while maxDeposit 1000 is kept. With no rent type selected, every option is kept.
            val rentType = placeOrderViewModel.selectRentType.value?.deposit?.toDouble()
            if (rentType != null) {
                depositTypeAdapter.setList(depositTypeList
                    .filterNot { it is DepositShowType.PayScore && it.status == ApplyDepositStatus.SUCCESS && rentType > it.maxDeposit.toDouble() }
                    .map { CheckData(it, false) })
            } else {
                depositTypeAdapter.setList(depositTypeList.map { CheckData(it, false) })
            }

            // Chooses the default entry. A self-support shop takes the last item. Otherwise it
            // takes item 0, except that a non-SUCCESS UnifiedDeposit at index 0 with another
            // option present passes to index 1. For example, [UnifiedDeposit(WAIT), UserAll] gives
            // UserAll. In the index-0 branches the item is returned without being checked, so
            // callers set check on the result.
            val checkFun = {
                val size = depositTypeAdapter.list.size
                if (companyType == "self-support") {//自营渠道
                    depositTypeAdapter.list[size - 1].check = true
                    depositTypeAdapter.list[size - 1]
                } else {
                    if (depositTypeAdapter.list[0].data is DepositShowType.UnifiedDeposit) {// 选定统一免押兜底
                        if (depositTypeAdapter.list[0].data.status != ApplyDepositStatus.SUCCESS && size > 1) { // 当 0 index 等待或者失败时选择下一项
                            depositTypeAdapter.list[1].check = true
                            depositTypeAdapter.list[1]
                        } else {
                            depositTypeAdapter.list[0]
                        }
                    } else {
                        depositTypeAdapter.list[0]
                    }
                }
            }

            // With no earlier deposit choice, the default from checkFun is used. Otherwise the
            // earlier choice is restored by matching its type string.
            val selectDepositType = placeOrderViewModel.selectShopDepositType.value
            if (selectDepositType == null) {
                val defaultDepositType = checkFun()
                defaultDepositType.check = true
                placeOrderViewModel.setSelectDepositType(defaultDepositType.data)
                depositTypeAdapter.notifyDataSetChanged()
            } else {
                depositTypeAdapter.list.forEach {
                    // When selectDepositTypeIndex is -1 at a shop that is not self-support, a lone
                    // "aliPayScore" item is checked in preference to matching the earlier type.
                    // This test runs on every pass of the loop. With zero or several such items,
                    // matching falls back to the type string.
                    if (selectDepositTypeIndex == -1 && companyType != "self-support") {
                        val filterList =
                            depositTypeAdapter.list.filter { it1 -> it1.data.type == "aliPayScore" }
                        if (filterList.size == 1) {//仅一个芝麻免押支付
                            filterList[0].check = true
                        } else {
                            if (it.data.type == selectDepositType.type) {
                                it.check = true
                            }
                        }
                    } else if (it.data.type == selectDepositType.type) {
                        it.check = true
                    }
                }

                // More than one item can end up checked, for example a lone aliPayScore item plus
                // a type match; the first in list order wins. If none is checked, the checkFun
                // default is used.
                var dt = depositTypeAdapter.list.firstOrNull { it.check }
                if (dt == null) {
                    dt = checkFun()
                    dt.check = true
                } else {
                    // A non-SUCCESS UnifiedDeposit is unchecked in the list but is still published
                    // as the selection. observePayInfo then stops before showing prices.
                    if (dt.data is DepositShowType.UnifiedDeposit && dt.data.status != ApplyDepositStatus.SUCCESS) {
                        dt.check = false
                    }
                }

                placeOrderViewModel.setSelectDepositType(dt.data)
                depositTypeAdapter.notifyDataSetChanged()
            }
        }
    }
}

/**
 * Handles the result of applying for a shop deposit. The first UnifiedDeposit in the list decides
 * the outcome: SUCCESS publishes the list as the deposit types, FAIL shows the apply prompt and
 * WAIT shows the waiting prompt. An empty list, or one with no UnifiedDeposit, only hides the
 * loading overlay.
 */
fun PlaceOrderFragment.observeApplyShopDepositTypeList(resource: Resource<List<DepositShowType>>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
        }

        is Resource.Init -> {
            hideGlobalLoading()
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()
            val depositTypeList = resource.data
            if (depositTypeList.isNullOrEmpty()) {

            } else {

                val typeItem =
                    depositTypeList.firstOrNull { it is DepositShowType.UnifiedDeposit }
                if (typeItem != null) {
                    resetDepositTypeTips(typeItem)

                    when (typeItem.status) {
                        ApplyDepositStatus.SUCCESS -> {
                            placeOrderViewModel.setDepositTypeList(depositTypeList)
                        }

                        ApplyDepositStatus.FAIL -> {
                            showApplyDeposit()
                        }

                        ApplyDepositStatus.WAIT -> {
                            showWaitDeposit()
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Only success shows the waiting dialog with its message; the other states only hide or show the
 * loading overlay.
 */
fun PlaceOrderFragment.observeApplyResult(resource: Resource<Any>) {
    when (resource) {
        is Resource.Init -> {
            hideGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()

            showWaitDeposit("申请成功，请联系网点核实结果")
        }

        is Resource.DataError -> {
            hideGlobalLoading()
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }
    }
}

fun PlaceOrderFragment.observeSelectGoodsPriceType(rentType: RentType) {
    binding.depositValue.text = "${rentType.deposit.toMoney()}元"
    binding.lossServiceValue.text = "${rentType.securityServices.toMoney()}元/年"

    // The default rent length depends on the mode: DAY starts at minRentDay, MONTH at
    // minRentMonth, and OTHER uses the fixed rentType.unit.
    when (rentType.rentModeType) {
        RentModeType.DAY -> placeOrderViewModel.setSelectRentDate(placeOrderViewModel.minRentDay)
        RentModeType.MONTH -> placeOrderViewModel.setSelectRentDate(placeOrderViewModel.minRentMonth)
        RentModeType.OTHER -> placeOrderViewModel.setSelectRentDate(rentType.unit)
    }

    // The first rent method becomes the default, which needs at least one entry in rentMethodList.
    // With one method or fewer, the method picker is disabled and its arrow hidden.
    placeOrderViewModel.setSelectRentMethod(rentType.rentMethodList[0])
    if (rentType.rentMethodList.size <= 1) {
        binding.rentMethodIcon.visibility = View.GONE
        binding.rentMethod.isClickable = false
    } else {
        binding.rentMethodIcon.visibility = View.VISIBLE
        binding.rentMethod.isClickable = true
    }

    placeOrderViewModel.fetchPayInfo()

    // Cached deposit types are published again so observeDepositTypeList runs its maxDeposit
    // filter against this rent type's deposit.
    val depositTypeListV = placeOrderViewModel.shopDepositTypeList.value?.data
    if (!depositTypeListV.isNullOrEmpty()) {
        placeOrderViewModel.setDepositTypeList(depositTypeListV)
    }
}

fun PlaceOrderFragment.observeRentTypeList(resource: Resource<List<RentType>>) {
    when (resource) {
        is Resource.DataError -> {
            // A network error refetches rent types and pay info at once, so each network failure
            // leads to another fetch. Any other error shows the FAQ dialog.
            when (resource.errorType) {
                ErrorType.NET -> {
                    placeOrderViewModel.fetchRentType()
                    placeOrderViewModel.fetchPayInfo()
                }

                else -> {
                    showErrorToFaqDialog("获取价格失败，请联系客服")
                }
            }
        }

        is Resource.Init -> {}

        is Resource.Loading -> {
            binding.depositValue.text = "-"
            binding.lossServiceValue.text = "-"
        }

        is Resource.Success -> {
            val rentTypeList = resource.data

            // With no prices, the list is hidden. Pay info is requested again, so the breakdown
            // shown matches the server's latest result.
            if (rentTypeList.isNullOrEmpty()) {
                binding.rentList.visibility = View.GONE

                placeOrderViewModel.fetchPayInfo()
                showErrorToFaqDialog("获取价格失败，请联系客服")
            } else {
                binding.rentList.visibility = View.VISIBLE

                goodsPricesTypeTypeAdapter.setList(rentTypeList.map { CheckData(it, false) })

                // An earlier rent choice is kept by matching its name, otherwise the first item is
                // used. For example, if the earlier "月租" is at index 2, index 2 is checked and
                // scrolled to. With no match, selectIndex stays 0. With duplicate names, every
                // match is checked, the last match is scrolled to and the first match is selected.
                val selectRentTypeValue = placeOrderViewModel.selectRentType.value
                if (selectRentTypeValue == null) {
                    goodsPricesTypeTypeAdapter.list[0].check = true
                    placeOrderViewModel.setSelectRentType(rentTypeList[0])
                    goodsPricesTypeTypeAdapter.notifyDataSetChanged()
                } else {
                    var selectIndex = 0

                    goodsPricesTypeTypeAdapter.list.forEachIndexed { index, checkData ->
                        if (checkData.data.name == selectRentTypeValue.name) {
                            checkData.check = true
                            selectIndex = index
                        }
                    }

                    goodsPricesTypeTypeAdapter.list[selectIndex].check = true
                    val s = goodsPricesTypeTypeAdapter.list.firstOrNull { it.check }
                    // s cannot be null, because the line above always checks one item.
                    placeOrderViewModel.setSelectRentType(s!!.data)
                    goodsPricesTypeTypeAdapter.notifyDataSetChanged()
                    binding.rentList.scrollToPosition(selectIndex)
                }
            }
        }
    }
}

fun PlaceOrderFragment.observeSelectRentDate(unitNum: Int) {
    // Pay info is refreshed before the early returns, so the price follows every date change even
    // when the date row is hidden.
    placeOrderViewModel.fetchPayInfo()

    val rentType = placeOrderViewModel.selectRentType.value
    if (rentType == null) {
        binding.rentDate.visibility = View.GONE

        return
    }

    // The -1 written when a shop changes lands here and shows "-".
    if (unitNum <= 0) {
        binding.rentDate.text = "-"
        return
    }

    val util = DateUtil()
    binding.rentDate.visibility = View.VISIBLE

    val startEnd = when (rentType.rentModeType) {
        RentModeType.DAY -> util.getEndDateFormat(0, unitNum)
        RentModeType.MONTH -> util.getEndDateFormat(1, unitNum)
        RentModeType.OTHER -> util.getEndDateFormat(1, unitNum)
    }
    // The text takes the form "<start> - <end>". showAgreement rewrites " - " into "至", so it
    // depends on this separator.
    binding.rentDate.text = "${util.getCurrentDateFormat()} - $startEnd"

    // DAY and MONTH lengths can be edited. OTHER is a fixed length, labelled in months, whose
    // controls are not clickable.
    when (rentType.rentModeType) {
        RentModeType.DAY -> {
            binding.rentNumberIcon.visibility = View.VISIBLE
            binding.rentNumber.text = "$unitNum 天"

            binding.rentDate.isClickable = true
            binding.rentNumber.isClickable = true
        }

        RentModeType.MONTH -> {
            binding.rentNumberIcon.visibility = View.VISIBLE
            binding.rentNumber.text = "$unitNum 个月"

            binding.rentDate.isClickable = true
            binding.rentNumber.isClickable = true
        }

        RentModeType.OTHER -> {
            binding.rentNumberIcon.visibility = View.GONE
            binding.rentNumber.text = "$unitNum 个月"

            binding.rentDate.isClickable = false
            binding.rentNumber.isClickable = false
        }
    }
}

fun PlaceOrderFragment.observeSelectRentMethod(rentMethod: RentMethod) {
    binding.rentMethod.text = rentMethod.title

    placeOrderViewModel.fetchPayInfo()
}

/**
 * Every state, Loading included, first clears the whole payment summary. It is filled again only
 * for a Success with pay info, rent type and deposit type all non-null.
 */
fun PlaceOrderFragment.observePayInfo(resource: Resource<PayInfoDTO.PayInfo?>) {
    val payInfo = resource.data
    val rentType = placeOrderViewModel.selectRentType.value
    val depositType = placeOrderViewModel.selectShopDepositType.value

    binding.agreementView.visibility = View.GONE
    binding.prePayInfoList.visibility = View.GONE
    binding.totalMoney.text = "-"
    binding.paySureSaleMoney.visibility = View.GONE
    binding.paySureTips.visibility = View.GONE
    binding.paySureTotalMoney.text = ""
    binding.payTypeContent.visibility = View.GONE

    // setPaySureState is called after clearing and again after filling, so the confirm button
    // matches whichever path the method ends on.
    setPaySureState()

    // While the unified-deposit qualification is not SUCCESS, no prices are shown at all.
    if (depositType is DepositShowType.UnifiedDeposit && depositType.status != ApplyDepositStatus.SUCCESS) {
        return
    }

    // Business errors appear in a dialog. Other errors leave the cleared summary as it is.
    if (resource is Resource.DataError && resource.errorType == ErrorType.BUSINESS) {
        showCustomDialog(
            resource.safeErrorMessage,
            Pair(first = "我知道了", second = {})
        )

        return
    }

    if (resource is Resource.Success) {
        if (payInfo != null && rentType != null && depositType != null) {
            binding.payTypeContent.visibility = View.VISIBLE
            binding.prePayInfoList.visibility = View.VISIBLE
            // The total adds the balance part and the third-party part; for example, 30.5 + 69.5
            // shows 100.
            binding.totalMoney.text =
                "${(payInfo.balancePayRmb.toDouble() + payInfo.thirdPayRmb.toDouble()).toMoney()}元"

            var discountsMoney = 0.0

            val itemList = mutableListOf<PrePayShowInfo>(
                PrePayShowInfo(title = "押金", money = rentType.deposit),
                PrePayShowInfo(title = "租金", money = payInfo.totalPayRmb),
                PrePayShowInfo(title = "损失服务费", money = rentType.securityServices)
            )

            // The line position marks the last of the three base rows (index 2). The discount rows
            // added after it come below that line.
            prePayInfoAdapter.setLinePosition(itemList.size - 1)

            // Full waiver applies when freeDepositRmb equals the deposit; otherwise it is a
            // partial waiver, with null counted as 0. For example, deposit 500 with 300 free lists
            // "部分免押金" 300 and adds 300 to discountsMoney.
            if (depositType is DepositShowType.UnifiedDeposit) {
                if (payInfo.freeDepositRmb == rentType.deposit) {
                    itemList.add(
                        PrePayShowInfo(
                            title = "全部免押金",
                            money = rentType.deposit,
                            isCut = true
                        )
                    )

                    discountsMoney += rentType.deposit.toDouble()
                } else {
                    itemList.add(
                        PrePayShowInfo(
                            title = "部分免押金",
                            money = payInfo.freeDepositRmb ?: 0,
                            isCut = true
                        )
                    )

                    discountsMoney += (payInfo.freeDepositRmb ?: 0).toDouble()
                }
            }

            // PayScore waives the whole deposit, and the whole deposit counts as a discount.
            if (depositType is DepositShowType.PayScore) {
                itemList.add(
                    PrePayShowInfo(
                        title = "全部免押金",
                        money = rentType.deposit,
                        isCut = true
                    )
                )

                discountsMoney += rentType.deposit.toDouble()
            }


            // receive is true when actionType contains "give_day" and null when actionType is
            // null. First-rent offers are always listed, even with a null actionType. Other offers
            // are skipped when it is null. Only offers that are not give_day add their prize to
            // discountsMoney; give-day rows are shown but not counted.
            payInfo.joinActionList.forEach {
                val receive = it.actionType?.contains("give_day")
                if (it.firstRent) {
                    itemList.add(
                        PrePayShowInfo(
                            title = "新人首租优惠",
                            money = it.prize,
                            isCut = true,
                            isFirstRent = true,
                            isGiveDay = receive ?: false,
                            actionType = it.actionType ?: "",
                            messageList = it.messageList
                        )
                    )

                    if (receive == null) {
                        return@forEach
                    } else if (!receive) {
                        discountsMoney += it.prize
                    }
                } else {
                    if (receive == null) {
                        return@forEach
                    }

                    itemList.add(
                        PrePayShowInfo(
                            title = it.message,
                            money = it.prize,
                            isCut = true,
                            isGiveDay = receive,
                        )
                    )

                    if (!receive) {
                        discountsMoney += it.prize
                    }
                }
            }

            // The dealer rent discount row is labelled with the scale, and its amount falls back
            // to 10 when null. It is not added to discountsMoney.
            if (payInfo.companySelfPay) {
                itemList.add(
                    PrePayShowInfo(
                        "经销商专享租金${
                            payInfo.companySelfPayScale?.toMoney()
                        }折",
                        payInfo.companySelfPayDiscount ?: 10,
                        true,
                        false
                    )
                )
            }

            prePayInfoAdapter.setList(itemList)
            prePayInfoAdapter.notifyDataSetChanged()

            // The Alipay group is hidden when nothing is left for third-party payment.
            val noBlance = payInfo.thirdPayRmb.toDouble() == 0.0
            binding.payBalanceTips.visibility = if (noBlance) View.GONE else View.VISIBLE
            binding.payAliGroup.visibility = if (noBlance) View.GONE else View.VISIBLE

            binding.payBalanceTips.visibility = View.VISIBLE
            // A zero balance payment is shown plainly. Any other amount is shown as a red
            // negative.
            if (payInfo.balancePayRmb.toDouble() == 0.0) {
                binding.payBalanceMoney.text = "${payInfo.balancePayRmb.toMoney()}元"
                binding.payBalanceMoney.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common
                    )
                )
            } else {
                binding.payBalanceMoney.text = "-${payInfo.balancePayRmb.toMoney()}元"
                binding.payBalanceMoney.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.stroke_red
                    )
                )
            }

            showAgreement(payInfo)

            // The confirm total shows thirdPayRmb as it is, not passed through toMoney.
            binding.paySureTotalMoney.text = "${payInfo.thirdPayRmb}元"

            if (payInfo.balancePayRmb.toDouble() == 0.0) {
                binding.paySureTips.visibility = View.GONE
            } else {
                binding.paySureTips.visibility = View.VISIBLE
                // With a balance part, the tip shows the combined sum and the balance share; for
                // example, third 69.5 and balance 30.5 give a total of 100 with 30.5 paid from
                // balance.
                binding.paySureTips.text =
                    "共${(payInfo.thirdPayRmb.toDouble() + payInfo.balancePayRmb.toDouble()).toMoney()}元，余额支付${
                        payInfo.balancePayRmb.toMoney()
                    }元"
            }

            // Assigning paint.flags replaces all other paint flags with strike-through.
            if (discountsMoney == 0.0) {
                binding.paySureSaleMoney.visibility = View.GONE
            } else {
                binding.paySureSaleMoney.visibility = View.VISIBLE
                binding.paySureSaleMoney.text = "优惠${discountsMoney.toMoney()}元"
                binding.paySureSaleMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            setPaySureState()
        }
    }
}

/**
 * Turns order-creation errors into one dialog whose text and buttons depend on the server status.
 * Statuses not listed keep the server message and a single "确认" button.
 */
fun PlaceOrderFragment.observeRentCreate(resource: Resource<RentCreateDTO.RentCreate>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()

            var text = resource.safeErrorMessage
            var buttonOne: Pair<String, () -> Unit> = Pair("确认") {}
            var buttonTwo: Pair<String, () -> Unit>? = null
            when (resource.status) {
                "balanceChange", "moneyChange" -> {
                    buttonOne = Pair("我知道了") {
                        // Setting the same shop again goes back through observeSelectShop, which
                        // refetches batteries, deposits and coupons. This needs selectShop to be
                        // non-null.
                        placeOrderViewModel.setSelectShop(placeOrderViewModel.selectShop.value!!)
                    }
                }

                "actionChange" -> {
                    text = "活动资格变化，请确认订单"
                    buttonOne = Pair("我知道了") {
                        placeOrderViewModel.fetchPayInfo()
                    }
                }

                "statusError" -> {
                    // For "statusError", the exact server message text picks the buttons.
                    buttonOne = when (resource.message) {
                        "电池价格异常，请联系管理员" -> {
                            text = "获取价格失败，请联系客服"
                            buttonTwo = Pair("返回") {}
                            Pair("联系客服") {
                                faqViewModel.fetchFaqPhone()
                            }
                        }

                        "免押资格变化，请重新签订协议" -> {
                            Pair("知道了") {
                                placeOrderViewModel.fetchDepositType()
                            }
                        }

                        else -> {
                            Pair("确定") {}
                        }
                    }
                }

                "Business_Inconsistency" -> {
                    text = "您有一笔支付中租赁单，请先处理"
                    buttonOne = Pair("我知道了") {}
                }

                "Jump_Rent" -> {
                    text = "您有一笔支付中租赁单，请先处理"
                    buttonOne = Pair("前往订单") {
                        // A pending "renew" order opens the renew screen; any other pending order
                        // opens the waiting screen.
                        if (resource.data?.rentType == "renew") {
                            findNavController().safeNavigate(
                                PlaceOrderFragmentDirections.actionPlaceOrderFragmentToRenewOrderFragment(
                                    resource.data!!.rentNo.orEmpty()
                                )
                            )
                        } else {
                            findNavController().safeNavigate(
                                PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitFragment(
                                    resource.data?.rentNo ?: ""
                                )
                            )
                        }
                    }
                    buttonTwo = Pair("返回") {}
                }
            }

            showCustomDialog(text, buttonOne, buttonTwo)
        }

        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()

            val orderRentData = resource.data
            if (orderRentData == null) {
                toast("订单异常")

                return
            }

            // The analytics event follows the entry point: devId is checked first, then a preset
            // shop, and home otherwise.
            if (args.devId != null) {//柜机卡片下单
                buriedPoint()?.placeOrder4CabinetCard()
            } else if (args.selectShop != null) {//网点卡片下单
                buriedPoint()?.placeOrder4ShopCard()
            } else {
                buriedPoint()?.placeOrder4Home()
            }

            homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)

            // jump decides what comes next. "balance" means already paid, so the screen closes.
            // "recharge" with payData starts Alipay. "waitPay" opens the waiting screen. Anything
            // else navigates only for PayScore; otherwise the screen stays as it is.
            if (orderRentData.jump == "balance") {//余额支付成功
                toast("租赁成功")

                findNavController().popBackStack()
            } else if (orderRentData.jump == "recharge" && orderRentData.payData != null) {
                //进行第三方支付
                placeOrderViewModel.aliPay(
                    requireActivity(),
                    orderRentData.payData,
                    orderRentData.rentNo
                )
            } else if (orderRentData.jump == "waitPay") {
                //跳转等待支付结果界面
                findNavController().safeNavigate(
                    PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitFragment(
                        orderRentData.rentNo.orEmpty()
                    )
                )
            } else {
                if (placeOrderViewModel.selectShopDepositType.value is DepositShowType.PayScore) {
                    findNavController().safeNavigate(
                        PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitFragment(
                            orderRentData.rentNo.orEmpty()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Builds the rent-agreement page address from the current selections as query parameters and shows
 * it as a clickable agreement line.
 */
fun PlaceOrderFragment.showAgreement(payInfo: PayInfoDTO.PayInfo) {
    binding.agreementView.visibility = View.VISIBLE

    var host = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path) + "?"
    val selectBatteryType = placeOrderViewModel.selectBatteryType.value
    host += "b=${selectBatteryType?.modelType}&"
    val rentTypeV = placeOrderViewModel.selectRentType.value
    host += "l=${rentTypeV?.rentModeType?.value}&"
    val rentMethodV = placeOrderViewModel.selectRentMethod.value
    host += "m=${rentMethodV?.title}&"
    host += "p=${rentTypeV?.unitPrice?.toMoney()}&"

    // The rent date label is reused here: " - " becomes "至" and "/" becomes "-".
    host += "r=${
        binding.rentDate.text.toString().replace(" - ", "至").replace("/", "-")
    }&"
    host += "t=${payInfo.totalPayRmb.toMoney()}&"
    host += "d=${rentTypeV?.deposit?.toMoney()}&"
    host += "s=${rentTypeV?.securityServices?.toMoney()}&"
    val depositTypeV = placeOrderViewModel.selectShopDepositType.value
    host += "f=${depositTypeV?.type}&"
    host += "n=${rentTypeV?.name}"

    val longString =
        "我已阅读并同意<a href=\"$host\">《${resources.getString(R.string.pay_rent_agreement_title)}》</a >"

    binding.agreementContent.movementMethod = LinkMovementMethod.getInstance()
    binding.agreementContent.setLinkColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.theme_module_color3
        )
    )
    binding.agreementContent.text = binding.agreementContent.getClickableLinkSpannable(longString)
    // The url passed to onClick is ignored; the captured host string is always opened.
    binding.agreementContent.setLinkOnClickListener(object : LinkTextView.LinkOnClickListener {
        override fun onClick(url: String) {
            Log.i("----->", "host is $host")
            toGeneralWeb(
                resources.getString(R.string.pay_rent_agreement_title),
                host
            )
        }
    })
}

/**
 * Success shows a toast and leaves the screen. A network error sends the user to the waiting
 * screen when a rentNo is known, and otherwise only shows a toast. Other errors open the FAQ
 * dialog.
 */
fun PlaceOrderFragment.observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Success -> {
            hideGlobalLoading()

            toast(resource.safeSuccessMessage)

            findNavController().popBackStack()
        }

        is Resource.DataError -> {
            hideGlobalLoading()

            if (resource.errorType == ErrorType.NET) {
                toast(resource.safeErrorMessage)
                val rentNo = resource.data?.rentNo ?: return
                findNavController().safeNavigate(
                    PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitFragment(rentNo)
                )
            } else {
                showErrorToFaqDialog(resource.safeErrorMessage)
            }
        }

        is Resource.Loading -> {
            Log.i("----->", "globalRepository in PlaceOrderFragment.observeAliPaySdkResult")
            showGlobalLoading()
        }
    }
}

fun PlaceOrderFragment.observeCouponMessage(couponMessage: CouponMessageDTO.CouponMessage) {
    // The coupon dialog appears only when messageList is non-empty.
    if (couponMessage.messageList.isNullOrEmpty().not()) {
        OrderCouponDialog(requireActivity()).showDialog(
            couponMessage.actionType,
            couponMessage.messageList,
        )
    }
}

/**
 * Turns the cabinet's shop into the selected shop and locks the shop picker.
 */
fun PlaceOrderFragment.observeCabinetFindShop(resource: Resource<PutShopInfoDTO.PutShopInfo?>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()

            toast(resource.safeErrorMessage)
        }

        is Resource.Init -> {}

        is Resource.Loading -> showGlobalLoading()

        is Resource.Success -> {
            hideGlobalLoading()
            resource.data?.let {
                // code is converted with toInt, which throws NumberFormatException for a value
                // that is not numeric.
                val shop = ShopOutlet(it.code.toInt(), it.companyId, name = it.name)

                // Same reset as in observeShopArray, so observers do not keep choices from an
                // earlier shop.
                placeOrderViewModel.setSelectDepositType(null)
                placeOrderViewModel.setSelectRentMethod(null)
                placeOrderViewModel.setSelectGoodsType(null)
                placeOrderViewModel.setSelectRentType(null)
                placeOrderViewModel.setSelectRentDate(-1)

                placeOrderViewModel.setSelectShop(shop)
                binding.shop.isClickable = false
                binding.shopIcon.visibility = View.GONE
            }
        }
    }
}
