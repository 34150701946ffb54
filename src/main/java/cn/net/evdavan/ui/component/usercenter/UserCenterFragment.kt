/*
 * Shows the user account page: certification state, balance, coupon count, a banner carousel and
 * entry points to other screens, wallet, coupons, orders and settings. onCreateView builds the
 * binding, gives the layout the click handlers and view models, creates the banner builder and
 * requests banners. onViewCreated registers LiveData observers that turn results into text and
 * visibility, and that fetch again after network errors. ClickProxy handlers check the
 * certification status held in the activity-scoped UserViewModel and the face-verify flag in
 * GlobalRepository before navigating. The banner builder is started on resume or show, stopped on
 * stop or hide, and destroyed when the view is recreated and in onDestroy.
 */
package cn.net.evdavan.ui.component.usercenter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.UserCenterFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import cn.net.evdavan.ui.component.update.UpdateViewModel
import cn.net.evdavan.ui.component.update.showUpdateDialog
import cn.net.evdavan.ui.widget.BannerViewBuilder
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.UserCenter
import cn.net.evdavan.util.toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserCenterFragment : Hilt_UserCenterFragment() {

    /**
     * Set anew in every onCreateView. onDestroy checks whether it is initialized to tell if a
     * view, and so a banner builder, was ever created.
     */
    lateinit var binding: UserCenterFragmentBinding

    /**
     * Parsed from the fragment arguments on first access. requireArguments throws if the fragment
     * has no arguments.
     */
    val args: UserCenterFragmentArgs by lazy {
        UserCenterFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Activity-scoped, so the certification status, balance, coupons and referer it holds are
     * shared with other fragments in the same activity and outlive this fragment's view.
     */
    val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Fragment-scoped, unlike userViewModel, so banner and config data survive view recreation but
     * not removal of the fragment.
     */
    val userCenterViewModel by viewModels<UserCenterViewModel>()
    private val updateViewModel by viewModels<UpdateViewModel>()
    /**
     * This is created in onCreateView for each new view, so it must not be touched before
     * onCreateView has run.
     */
    private lateinit var bannerViewBuilder: BannerViewBuilder


    /**
     * Given this fragment in onCreateView and a success callback in onViewCreated. It also gets
     * first refusal on back presses.
     */
    @Inject
    lateinit var loginController: LoginController

    /**
     * Read only in onViewStateRestored, where false (together with a non-empty user token) lets
     * initView run.
     */
    var isInitUser = false

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // clickProxy must be set before the layout's click bindings are used, since every button
        // handler in the layout goes through ClickProxy.
        binding = UserCenterFragmentBinding.inflate(inflater, container, false).also {
            it.clickProxy = ClickProxy()
        }
        // When the fragment comes back from the back stack with a new view, the builder bound to
        // the old swiper is destroyed before it is replaced.
        if (::bannerViewBuilder.isInitialized) bannerViewBuilder.destroy()
        bannerViewBuilder = BannerViewBuilder(binding.bannerSwiper)
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to the fragment's lifecycle. If loginController.backDispatcher()
        // returns true, the login flow has handled the press and the back stack is left alone.
        onBackPressedDispatcher.addCallback(this) {
            if (loginController.backDispatcher()) return@addCallback
            findNavController().popBackStack()
        }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.userVM = userViewModel
        binding.vm = userCenterViewModel
        loginController.fragment = this
        binding.version.text = "V${Constants.appVersionName}"
        // The result arrives through bannerLiveData, which onViewCreated observes. A fetch is made
        // on every view creation.
        userCenterViewModel.fetchBanner()
        return binding.root
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
     * registered again for the next view. A LiveData that already holds a value delivers it at
     * once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //隐藏/显示调试功能
        debugFunction()
        //观察用户实名状态
        observe(viewLifecycleOwner, userViewModel.userCertificationStatusLiveData, this::observeCertificationState)
        //观察app版本更新
        observe(viewLifecycleOwner, updateViewModel.updateLiveData, this::observeUpdate)
        //观察用户余额
        observe(viewLifecycleOwner, userViewModel.userBalanceData, this::observeBalance)
        //观察用户扩展项
        observe(viewLifecycleOwner, userViewModel.extendInfLiveData, this::observeExtend)
        //观察用户卡券数量
        observe(viewLifecycleOwner, userViewModel.couponCountLiveData, this::observeCouponCount)

        observe(viewLifecycleOwner, userCenterViewModel.companyBatteryTypeSwitch, this::observeChangeBatteryType)

        observe(viewLifecycleOwner, userViewModel.certificationReferer, this::observeCertificationReferer)

        observe(viewLifecycleOwner, userCenterViewModel.bannerLiveData, this::observeBanner)

        // The handler is empty. It only keeps an observer on unifiedConfig while the view exists,
        // and its values are not used here.
        observe(
            viewLifecycleOwner,
            userCenterViewModel.unifiedConfig,
        ) { }
        // initView is also called from onHiddenChanged when the fragment is shown again, and from
        // onViewStateRestored when a token exists.
        initView(this)
        // After a successful login the page pops itself 100 ms later, posted on the main looper.
        loginController.loginSuccessCallback = {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    findNavController().popBackStack()
                }, 100
            )
        }
    }

    /**
     * isVisible is false while the fragment is hidden through a transaction. onHiddenChanged does
     * the same start and tracking when it is shown again.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            bannerViewBuilder.start()
            cosBuriedPoint.send(UserCenter().browse())
            userCenterViewModel.bannerLiveData.value?.let { bannerList ->
                if (bannerList.isNotEmpty()) {
                    // The index is into the null-filtered list, which matches the list given to
                    // the adapter in observeBanner. Example: values [null, A(code 5), B(code
                    // null)] with currentIndex 1 filter to [A, B], which picks B, and no banner
                    // event is sent because its code is null.
                    bannerList.filterNotNull().getOrNull(bannerViewBuilder.currentIndex)?.also { dto ->
                        dto.code?.let {
                            cosBuriedPoint.send(UserCenter().bannerBrowse(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the banner and its placeholder when the list is null, empty or all nulls. Example:
     * [null, null] hides both.
     */
    private fun observeBanner(bannerList: List<BannerDTO.BannerInfo?>?) {
        if (bannerList.isNullOrEmpty() || !bannerList.any { it != null }) {
            binding.userCenterBanner.visibility = View.GONE
            binding.bannerPlaceholder.visibility = View.GONE
            return
        }
        binding.userCenterBanner.visibility = View.VISIBLE
        binding.bannerPlaceholder.visibility = View.VISIBLE
        val data = bannerList.filterNotNull()
        // The listeners index into the same filtered data, so a position maps to the banner shown.
        // A missing code is reported as 0 here, whereas onResume skips the event.
        bannerViewBuilder.setBannerAdapter(data)
            .setOnClickBannerListener { position ->
                cosBuriedPoint.send(UserCenter().bannerClick(data[position].code ?: 0))
            }
            .setOnChangeBannerListener { position ->
                cosBuriedPoint.send(UserCenter().bannerBrowse(data[position].code ?: 0))
            }
    }

    /**
     * onDestroy is fragment-level, so this frees the builder of the last created view. Builders of
     * earlier views were destroyed in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The banner builder is created with the view: without a created view there is nothing to free.
        if (::binding.isInitialized) bannerViewBuilder.destroy()
    }

    /**
     * Visibility is only switched on. A later null or false value leaves both rows as they are.
     */
    private fun observeExtend(extendInfo: ExtendInfoDTO.ExtendInfo?) {
        if (extendInfo != null && extendInfo.hasEnterpriseChannelExtend) {
            binding.channelExtend.visibility = View.VISIBLE
            binding.channelExtendMore.visibility = View.VISIBLE
        }
    }

    /**
     * Show and hide transactions do not call onResume or onStop, so this pairs banner stop and
     * start with them and repeats onResume's tracking after refreshing the view with initView.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            bannerViewBuilder.stop()
        } else {
            initView(this)
            bannerViewBuilder.start()
            cosBuriedPoint.send(UserCenter().browse())
            userCenterViewModel.bannerLiveData.value?.let { bannerList ->
                if (bannerList.isNotEmpty()) {
                    bannerList.filterNotNull().getOrNull(bannerViewBuilder.currentIndex)?.also { dto ->
                        dto.code?.let {
                            cosBuriedPoint.send(UserCenter().bannerBrowse(it))
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the start calls in onResume and onHiddenChanged.
        bannerViewBuilder.stop()
    }

    /**
     * A network error triggers another fetch, whose result comes back through this observer. Other
     * error types and Loading leave the text unchanged.
     */
    private fun observeBalance(resource: Resource<BalanceDTO.Balance?>?) {
        when (resource) {
            is Resource.DataError -> {
                if (resource.errorType == ErrorType.NET) {
                    userViewModel.fetchUserBalance()
                }
            }
            is Resource.Success -> {
                val data = resource.data ?: return

                // While face verification is needed, the amount is masked whatever the
                // certification state is.
                if (GlobalRepository.isNeedFaceVerify().value == true) {
                    binding.balance.text = "**"
                    return
                }

                // The real amount shows only when the status is loaded and certified or failed.
                // Otherwise it shows ¥0. Example: status not yet loaded and totalBalance 12.5
                // gives "¥0". If the status arrives later and is certified,
                // observeCertificationState writes the amount itself.
                val userCertification = userViewModel.userCertificationStatusLiveData.value?.data
                val balance =
                    when (userCertification != null && (hasCertification(userCertification) || hasFailCertification(userCertification))) {
                        true -> "${'\u00A5'}${data.totalBalance.toMoney()}"
                        else -> "${'\u00A5'}0"
                    }
                binding.balance.text = balance
            }
            else -> {
            }
        }
    }

    /**
     * A Success with no data means there is no newer build, and a toast says so. With data, the
     * update dialog opens. Errors show their message, and other states are ignored.
     */
    private fun observeUpdate(resource: Resource<UpdateDTO.Update>) {
        val apkInfo = resource.data
        when (resource) {
            is Resource.DataError -> toast(resource.safeErrorMessage)
            is Resource.Success -> {
                if (apkInfo == null) {
                    toast("当前为最新版本")
                } else {
                    showUpdateDialog(parentFragmentManager, requireActivity(), resource.data)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Same retry rule as observeBalance. Example: count 3 is shown as "3张".
     */
    private fun observeCouponCount(resource: Resource<CouponCountDTO.CouponCount?>?) {
        when (resource) {
            is Resource.DataError -> {
                if (resource.errorType == ErrorType.NET) {
                    userViewModel.fetchUserCouponCount()
                }
            }

            is Resource.Success -> {
                val data = resource.data ?: return
                binding.coupon.text = "${data.count}张"
            }

            else -> {

            }
        }
    }

    /**
     * The order of checks matters. Waiting states are tested before hasCertification, and the
     * failed branch splits on raw status strings. Init and a Success with no data both start a
     * fetch, so observing an untouched status loads it.
     */
    private fun observeCertificationState(status: Resource<UserCertificationStatusDTO.UserCertificationStatus>) {
        when (status) {
            is Resource.Success -> {
                when (val data = status.data) {
                    null -> userViewModel.fetchUserCertificationStatus()
                    else -> {
                        when {
                            waitShopCertification(data) || waitPlatformCertification(data) -> {
                                userCenterViewModel.setCertificationStatusText(requireContext().getString(R.string.user_center_wait_certification))

                            }
                            hasCertification(data) -> {
                                userCenterViewModel.setCertificationStatusText(requireContext().getString(R.string.user_center_certification))
                                // Covers a balance that arrived before the status. observeBalance
                                // showed ¥0 then, and this replaces it with the real amount.
                                if (userViewModel.userBalanceData.value != null && userViewModel.userBalanceData.value?.data != null) {
                                    binding.balance.text =
                                        "${'\u00A5'}${userViewModel.userBalanceData.value?.data?.totalBalance?.toMoney()}"
                                }
                                // The name row is only updated in the certified branch. Other
                                // states leave it as the layout or an earlier value set it.
                                data.trueName.let {
                                    if (it == null || it.isBlank()) {
                                        binding.tvUserName.visibility = View.GONE
                                    } else {
                                        binding.tvUserName.text = it
                                        binding.tvUserName.visibility = View.VISIBLE
                                    }
                                }
                            }
                            notCertification(data) -> userCenterViewModel.setCertificationStatusText(
                                requireContext().getString(R.string.user_center_un_certification)
                            )
                            // "user-cancel" and "shop-reject" get their own text without touching
                            // the balance. Any other failed status also refreshes the balance, as
                            // the certified branch does.
                            hasFailCertification(data) -> {
                                when {
                                    data.status == "user-cancel" -> {
                                        userCenterViewModel.setCertificationStatusText(
                                            requireContext().getString(R.string.user_center_cancel_certification)
                                        )
                                    }
                                    data.status == "shop-reject" -> {
                                        userCenterViewModel.setCertificationStatusText(
                                            requireContext().getString(R.string.user_certification_no_passed)
                                        )
                                    }
                                    else -> {

                                        if (userViewModel.userBalanceData.value != null && userViewModel.userBalanceData.value?.data != null) {
                                            binding.balance.text =
                                                "${'\u00A5'}${userViewModel.userBalanceData.value?.data?.totalBalance?.toMoney()}"
                                        }
                                        userCenterViewModel.setCertificationStatusText(
                                            requireContext().getString(R.string.user_center_certification_un_passed)
                                        )
                                    }
                                }
                            }
                            else -> userCenterViewModel.setCertificationStatusText("未知状态：${data.status}")
                        }
                    }
                }
            }
            is Resource.Loading -> {
                userCenterViewModel.setCertificationStatusText(requireContext().getString(R.string.user_center_certification_loading))
            }
            is Resource.DataError -> {
                // Only network errors trigger another fetch. Other errors leave the last status
                // text in place.
                if (status.errorType == ErrorType.NET) {
                    userViewModel.fetchUserCertificationStatus()
                }
            }
            is Resource.Init -> {
                userViewModel.fetchUserCertificationStatus()
            }
            else -> {
            }
        }
    }

    /**
     * Like observeExtend, this only turns the rows on. false never hides them again.
     */
    private fun observeChangeBatteryType(isShow: Boolean) {
        if (isShow) {
            binding.changeBatteryType.visibility = View.VISIBLE
            binding.changeBatteryTypeMore.visibility = View.VISIBLE
        }
    }

    /**
     * COUPON is the referer that gotoCouponList passes to the certification screen. On seeing it,
     * the fragment calls setCertificationReferer on the shared view model and opens the coupon
     * page 300 ms later.
     */
    private fun observeCertificationReferer(result: CertificationReferer?) {
        if (result == CertificationReferer.COUPON) {
            userViewModel.setCertificationReferer()
            Handler(Looper.getMainLooper()).postDelayed(
                ::navigateCoupon,
                300
            )
        }
    }


    /**
     * Shared by the referer path and gotoCouponList. The destination arguments come from
     * H5BusinessType.Coupon with the "userCenter" value.
     */
    private fun navigateCoupon() {
        findNavController().navigate(
            R.id.web_native_fragment,
            H5BusinessType.Coupon().get("userCenter")
        )
    }

    /**
     * Runs on every view creation, so both debug entry points start hidden for each new view.
     */
    private fun debugFunction() {
        binding.btnDebug.apply {
            visibility = View.GONE
        }.setOnLongClickListener {
            findNavController().navigate(
                R.id.debug_test_fragment
            )
            true
        }
        binding.cleanNoticeNum.visibility = View.GONE
    }

    /**
     * Builds a one-field dialog in code. The field accepts numeric input and at most 8 characters.
     */
    private fun clearNotice() {
        val context = requireContext()
        val textInputLayout = TextInputLayout(context).apply {
            hint = "请输入数字"
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        }
        val inputText = TextInputEditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(8))
            gravity = Gravity.CENTER
        }
        textInputLayout.addView(inputText)
        val container = FrameLayout(context).apply {
            // 24 dp converted to pixels. Example: density 3.0 gives 72 px on each side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(textInputLayout)
        }
        MaterialAlertDialogBuilder(context)
            .setTitle("输入最大 8 位整数")
            .setView(container)
            .setPositiveButton("确定") { _, _ ->
                val text = inputText.text.toString()
                // Empty input is ignored. Otherwise the text goes to the view model unparsed.
                if (text.isNotEmpty()) {
                    userCenterViewModel.clearNoticeNum(text)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * 数据填充
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, which has already called initView. With a non-empty token and
        // isInitUser false, initView therefore runs a second time for the same view.
        if (!isInitUser && !TextUtils.isEmpty(DataRepository.userToken)) {
            initView(this)
        }
    }

    /**
     * Inner class so the handlers can use the fragment's navigation, view models and toasts. The
     * layout reaches it through the clickProxy binding variable.
     */
    inner class ClickProxy {

        fun clearNotice() {
            this@UserCenterFragment.clearNotice()
        }

        /**
         * Logout is handled by a web-based dialog destination, using arguments from
         * H5BusinessType.Logout.
         */
        fun logout() {
            findNavController().navigate(
                R.id.web_native_dialog,
                H5BusinessType.Logout().get()
            )
        }

        fun checkUpdate() {
            updateViewModel.checkUpdate()
        }

        fun channelExtend() {
            // A null extend info counts as not a manager and goes to the stats page.
            val isEnterpriseManager = userViewModel.extendInfLiveData.value?.enterpriseManager
            if (isEnterpriseManager == true) {
                findNavController().navigate(
                    R.id.web_native_fragment,
                    Bundle().apply {
                        putString(
                            "url",
                            Constants.businessHost +
                                    this@UserCenterFragment.resources.getString(R.string.business_promotion_index_path)
                        )
                    }
                )
            } else {
                // Non-managers get the stats page with is_admin set to "N", nested under "params"
                // next to the url.
                val params = Bundle().apply {
                    putString(
                        "is_admin",
                        "N"
                    )
                }
                findNavController().navigate(
                    R.id.web_native_fragment,
                    Bundle().apply {
                        putString(
                            "url",
                            Constants.businessHost +
                                    this@UserCenterFragment.resources.getString(R.string.business_promotion_stats_path)
                        )
                        putBundle("params", params)
                    }
                )
            }
        }

        fun gotoIdentityAuthentication() {

            // A user who does not exist yet goes straight to identity authentication. An existing
            // user must pass the face-verify dialog check and have a certified or failed status
            // first.
            when (userViewModel.isUserExist()) {
                false -> {
                    findNavController().safeNavigate(
                        UserCenterFragmentDirections.actionUserCenterFragmentToIdentityAuthenticationFragment()
                    )
                }

                true -> {
                    if (GlobalRepository.isShowFaceVerifyDialog) {
                        return
                    }
                    val certificationStatus =
                        userViewModel.userCertificationStatusLiveData.value?.data
                    if (certificationStatus != null && (hasCertification(certificationStatus) || hasFailCertification(
                            certificationStatus
                        ))
                    ) {
                        findNavController().safeNavigate(
                            UserCenterFragmentDirections.actionUserCenterFragmentToIdentityAuthenticationFragment()
                        )
                    } else {
                        toast("请先实名注册")
                    }

                }
            }
        }

        /**
         * Uses the same gate as the existing-user branch of gotoIdentityAuthentication: nothing
         * happens while the face-verify dialog shows, and a missing, waiting or uncertified status
         * gets a toast.
         */
        fun openWallet() {
            if (GlobalRepository.isShowFaceVerifyDialog) {
                return
            }
            val certificationStatus =
                userViewModel.userCertificationStatusLiveData.value?.data
            if (certificationStatus != null && (hasCertification(certificationStatus) || hasFailCertification(
                    certificationStatus
                ))
            ) {
                findNavController().safeNavigate(
                    UserCenterFragmentDirections.actionUserCenterFragmentToWalletFragment()
                )
            } else {
                toast("请先实名注册")
            }
        }

        /**
         * A null status means it is still loading. Certified or waiting users see the result
         * screen. Every other status, including failed and unrecognized ones, opens the
         * certification form.
         */
        fun openCertification() {
            if (GlobalRepository.isShowFaceVerifyDialog) {
                return
            }
            val certificationStatus =
                userViewModel.userCertificationStatusLiveData.value?.data
            if (certificationStatus == null) {
                toast(R.string.user_center_certification_loading)
            } else {
                if (hasCertification(certificationStatus)
                    || waitShopCertification(certificationStatus)
                    || waitPlatformCertification(certificationStatus)
                ) {
                    findNavController().safeNavigate(
                        UserCenterFragmentDirections.actionUserCenterFragmentToCertificationResultFragment()
                    )
                } else {
                    findNavController().safeNavigate(
                        UserCenterFragmentDirections.actionUserCenterFragmentToCertificationFragment()
                    )
                }
            }
        }

        /**
         * Diagnostics runs as a separate activity, not a navigation destination.
         */
        fun gotoNetDiagnosticsActivity() {
            val intent = Intent(context, NetDiagnosticsActivity::class.java)
            requireActivity().startActivity(intent)
        }

        fun gotoAboutUs() {
            findNavController().safeNavigate(
                UserCenterFragmentDirections.actionUserCenterFragmentToAboutFragment()
            )
        }

        fun gotoPushSwitch() {
            findNavController().navigate(R.id.pushSwitchFragment)
        }

        fun changeBatteryModel() {
            this@UserCenterFragment.showChangeModelDialog()
        }

        /**
         * An existing userPO means the user is already logged in, so the tap does nothing.
         */
        fun gotoLogin() {
            val userPO = userViewModel.userPOLiveData.value
            if (userPO != null) return
            loginController.doLogin(userViewModel)
        }

        /**
         * 历史订单
         */
        fun gotoHistoryOrder() {
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.MyOrder().get()
            )
        }

        /**
         * The click event is sent in every case with the open flag and the face-verify flag.
         * Example: a certified user while the face-verify dialog shows sends (true, true) but does
         * not navigate.
         */
        fun gotoCouponList() {
            val isShowFaceVerifyDialog = GlobalRepository.isShowFaceVerifyDialog
            var open = true
            val certification = userViewModel.userCertificationStatusLiveData.value?.data
            if (certification == null) {
                open = false
                toast("当前未获取到实名状态，请稍后重试")
            } else if (notCertification(certification)) {
                open = false
                // An uncertified user is sent to certification with the COUPON referer, which
                // observeCertificationReferer later turns into opening the coupon page.
                findNavController().safeNavigate(
                    UserCenterFragmentDirections.actionUserCenterFragmentToCertificationFragment(
                        CertificationReferer.COUPON
                    )
                )
            }
            cosBuriedPoint.send(UserCenter().couponClick(open, isShowFaceVerifyDialog))
            if (open && !isShowFaceVerifyDialog) {
                navigateCoupon()
            }
        }

        fun goAccountSecurity() {
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.AccountSecurity().get()
            )
        }

        /**
         * Blocked while the face-verify dialog is showing, like the wallet and certification
         * entries.
         */
        fun gotoBatteryTypeChange() {
            if (GlobalRepository.isShowFaceVerifyDialog) return
            findNavController().safeNavigate(
                UserCenterFragmentDirections.actionUserCenterFragmentToBatteryTypeChangeFragment()
            )
        }

    }

}
