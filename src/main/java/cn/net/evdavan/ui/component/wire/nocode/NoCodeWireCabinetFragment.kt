/*
 * Shows the cabinets returned for args.companyId and lets the user either start navigation to one
 * or pick one, which hands its devId back to the previous screen. onCreateView binds the layout,
 * sets up the list and starts the fetch. onViewCreated observes the view model's result and routes
 * each Resource either into the adapter or into the empty view and a dialog. The adapter only
 * keeps the list and two callbacks, and the fragment reassigns both on every successful result.
 */
package cn.net.evdavan.ui.component.wire.nocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NoCodeWireCabinetFragmentBinding
import cn.net.evdavan.databinding.NoCodeWireCabinetItemLayoutBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.formatDistance
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoCodeWireCabinetFragment : Hilt_NoCodeWireCabinetFragment() {

    /**
     * Parsed lazily on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args: NoCodeWireCabinetFragmentArgs by lazy { NoCodeWireCabinetFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NoCodeWireCabinetFragmentBinding
    /**
     * Activity-scoped, so the location is shared with other fragments of the same activity;
     * navigation reads only its current value.
     */
    private val locationViewModel : LocationViewModel by activityViewModels()
    private val noCodeWireCabinetViewModel : NoCodeWireCabinetViewModel by viewModels()

    /**
     * Created with the fragment instance, so it outlives a recreated view, while its callbacks
     * stay no-ops until the first successful result.
     */
    private val adapter = NoCodeWireCabinetListAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoCodeWireCabinetFragmentBinding.inflate(inflater, container, false)
        // Lets data-binding expressions on vm observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's refresh action goes through ClickProxy and repeats the fetch.
        binding.clickProxy = ClickProxy()
        binding.vm = noCodeWireCabinetViewModel

        // The callback is tied to this fragment's view lifecycle and is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            safePopBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener { safePopBackStack() }
        initRecyclerView()
        fetchNoCodeWireCabinetList()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(noCodeWireCabinetViewModel.noCodeWireCabinetList) { res ->
            observerNoCodeWireCabinetList(res)
        }
    }

    /**
     * Every call, including refresh, requests the list again for the same companyId.
     */
    private fun fetchNoCodeWireCabinetList() = noCodeWireCabinetViewModel.fetchTakeWireHistoryList(args.companyId)

    /**
     * Keeps exactly one of emptyLayout and recyclerView visible.
     */
    private fun showEmptyView(isShow : Boolean){
        if(isShow){
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }else {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // If the divider drawable fails to resolve, the decoration keeps its default drawable.
        val itemDecoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let {
                setDrawable(it)
            }
        }
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.recyclerView.adapter = adapter
    }

    /**
     * The confirmation dialog appears only when the location permission callback reports true; a
     * false result does nothing here.
     */
    private fun noCodeTakeWire(devId : String){
        PermissionUtil().location(this@NoCodeWireCabinetFragment){
            if(it){
                CommonTipsDialog(
                    requireContext(),
                    "您已到达换电柜前？",
                    "取线前请提前到换电柜前等待，以免转接线丢失",
                    "确定取线",
                    tipsConfirm = {
                        setCallBackValue(devId)
                        findNavController().popBackStack()
                    }
                ).show()
            }
        }
    }

    private fun setCallBackValue(devId: String){
        // When this is the first destination, previousBackStackEntry is null and the id is
        // silently dropped.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("noCode_cabinet_id", devId)
    }

    /**
     * Stops with a toast when there is no location, when either coordinate is exactly 0.0, or when
     * the cabinet is null; for example, latitude 30.5 with longitudu 0.0 never navigates.
     * Otherwise it passes the current position, the cabinet's manual coordinates and its address,
     * and shows any non-null message returned by toAppNavigation.
     */
    fun navigation(wireCabinet: NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo?){
        val latitudeLongitude = locationViewModel.locationLiveData.value
        if(latitudeLongitude == null || latitudeLongitude.latitude == 0.0 || latitudeLongitude.longitudu == 0.0 || wireCabinet == null){
            return toast("未获取到换电柜位置")
        }
        wireCabinet.let {
            val latitude = latitudeLongitude.latitude
            val longitude = latitudeLongitude.longitudu
            val (latitudeManual,longitudeManual) = Pair(it.latitudeManual,it.longitudeManual)
            requireContext().toAppNavigation(Pair(latitude,longitude),Pair(latitudeManual,longitudeManual),it.address)?.let {
                toast(it)
            }
        }
    }

    /**
     * Success with data replaces the whole list; Success without data shows the empty view plus
     * the no-cabinet dialog. DataError shows the empty view and then either that dialog for status
     * "statusError" or a toast. All other states leave the screen unchanged.
     */
    private fun observerNoCodeWireCabinetList(res : Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>? = null){
        when(res){
            is Resource.Success -> {
                // isNullOrEmpty already covers the null case.
                if(res.data == null || res.data.isNullOrEmpty()){
                    showEmptyView(true)
                    showNearNoHaveCabinet()
                    return
                }

                showEmptyView(false)
                adapter.apply {
                    noCodeWireCabinetList = res.data
                    navigation = {
                        this@NoCodeWireCabinetFragment.navigation(it)
                    }
                    noCodeTakeWire = this@NoCodeWireCabinetFragment::noCodeTakeWire
                    // A full refresh is used because the entire list reference is replaced.
                    notifyDataSetChanged()
                }
            }
            is Resource.DataError -> {
                showEmptyView(true)
                when(res.status){
                    "statusError" ->  {
                        showNearNoHaveCabinet()
                    }
                    else -> {
                        // Any other status shows safeErrorMessage as a toast.
                        toast(res.safeErrorMessage)
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Confirming leaves the screen, while cancelling the dialog keeps the user on the empty list.
     */
    private fun showNearNoHaveCabinet() {
        CommonTipsDialog(
            requireContext(),
            "您当前定位附近无可取线设备，请联系管理员或返回上一页查找可取线设备",
            confirmText = "我知道了",
            tipsConfirm = {
                findNavController().popBackStack()
            },
            cancelable = true
        ).show()
    }

    class NoCodeWireCabinetListAdapter  : RecyclerView.Adapter<NoCodeWireCabinetListAdapter.NoCodeWireCabinetListViewHolder>(){

        /**
         * While null, getItemCount is 0 and clicks find no item.
         */
        var noCodeWireCabinetList : List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>? = null
        /**
         * Starts as a no-op until the fragment assigns it on a successful result.
         */
        var navigation : (NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo) -> Unit = {}
        var noCodeTakeWire : (String) -> Unit = {}
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NoCodeWireCabinetListViewHolder {
            val binding = NoCodeWireCabinetItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            // Click listeners are attached once per holder and read adapterPosition at click time,
            // so a recycled holder acts on the row it currently shows.
            return NoCodeWireCabinetListViewHolder(binding).apply {
                val context = this.binding.root.context
                val errorTips = context.resources.getString(R.string.catch_error_tips)
                this.binding.chipNavigation.setOnClickListener {
                    // adapterPosition is negative while the holder has no adapter position, for
                    // example during removal, so a tip toast is shown instead of indexing the
                    // list.
                    if(adapterPosition < 0) return@setOnClickListener Toast.makeText(context,errorTips,Toast.LENGTH_SHORT).show()
                    noCodeWireCabinetList?.get(adapterPosition)?.let {
                        navigation.invoke(it)
                    }
                }
                this.binding.chipTakeWire.setOnClickListener {
                    if(adapterPosition < 0) return@setOnClickListener Toast.makeText(context,errorTips,Toast.LENGTH_SHORT).show()
                    noCodeWireCabinetList?.get(adapterPosition)?.let {
                        // A null devId is passed on as an empty string.
                        noCodeTakeWire.invoke(it.devId.orEmpty())
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: NoCodeWireCabinetListViewHolder, position: Int) {
            noCodeWireCabinetList?.get(position)?.let {
                holder.binding.widgetCabinetPositionView.setCabinetPositionStatus(it.installPosition)
                holder.binding.wireCabinetName.text = it.name
                holder.binding.wireCabinetId.text = it.devId
                holder.binding.wireCabinetAddress.text = it.address
                // The distance is truncated rather than rounded, so 1234.9 becomes 1234 before
                // formatting, and a null distance is shown as 0.
                holder.binding.chipNavigation.text  = (it.distance?.toInt() ?: 0).formatDistance()
            }
        }

        override fun getItemCount(): Int = noCodeWireCabinetList?.size ?: 0

        /**
         * Exposes the item binding so that both onCreateViewHolder and onBindViewHolder can reach
         * its views.
         */
        inner class NoCodeWireCabinetListViewHolder (val binding : NoCodeWireCabinetItemLayoutBinding): RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Declared inner so that refresh can call the fragment's private fetch.
     */
    inner class ClickProxy {
        fun refresh() {
            this@NoCodeWireCabinetFragment.fetchNoCodeWireCabinetList()
        }
    }

}
