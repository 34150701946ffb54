/*
 * Shows the invoice for one rental order and lets the user preview it and save its images.
 * onCreateView binds the layout and asks the view model to fetch invoice info for the order's
 * rentNo. observeInvoiceInfo then fills in the date list, the cover image and the visible panel.
 * Saving runs through EventProxy: it checks permission, loads each image URL as a bitmap with
 * Glide and saves it. Each result is written into the view model's urlMap, keyed by URL.
 * onViewCreated watches that map and shows one toast once it holds as many entries as there are
 * invoice URLs.
 */
package cn.net.evdavan.ui.component.order.invoice

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.InvoiceDetailFragmentBinding
import cn.net.evdavan.library.utils.getInstallDir
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.adapter.InvoiceDateAdapter
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.InvoiceBannerDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

/**
 * Hilt-injected fragment whose layout binding calls into EventProxy and reads the view model as
 * vm.
 */
@AndroidEntryPoint
class InvoiceDetailFragment: Hilt_InvoiceDetailFragment() {
    private lateinit var binding: InvoiceDetailFragmentBinding
    private val invoiceDetailViewModel by viewModels<InvoiceDetailViewModel>()

    /**
     * Resolved on first use; requireArguments throws if the fragment has no arguments bundle.
     */
    private val args by lazy { InvoiceDetailFragmentArgs.fromBundle(requireArguments()) }

    private val invoiceDateAdapter = InvoiceDateAdapter()
    /**
     * Starts collapsed; flipped only by showInvoiceDate.
     */
    private var isShowAllInvoiceDate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InvoiceDetailFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update while the fragment is alive.
        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()
        binding.vm = invoiceDetailViewModel

        binding.invoiceToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to this fragment's lifecycle, so the system back button pops the nav stack only
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            findNavController().popBackStack()
        }

        initRecyclerview()

        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the list again.
        invoiceDetailViewModel.fetchInvoiceList(args.rentNo)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewLifecycleOwner, invoiceDetailViewModel.invoiceInfoLiveData, ::observeInvoiceInfo)

        // Report the result once every invoice image has been handled
        observe(viewLifecycleOwner, invoiceDetailViewModel.urlMap,{ map ->
            if (map.isNotEmpty()){
                // Example: with 3 invoice URLs, no toast shows after the first two results and one
                // shows on the third; if the invoice data is null, the sizes never match.
                if (map.size == invoiceDetailViewModel.invoiceInfoLiveData.value?.data?.invoiceUrl?.size){
                    // A single false entry makes the whole batch count as a failure.
                    if (map.containsValue(false)){
                        toast("下载失败，请重新下载")
                    }else{
                        toast("发票保存成功")
                    }
                }
            }
        })
    }

    private fun initRecyclerview() {
        binding.dateRecyclerview.setHasFixedSize(true)
        binding.dateRecyclerview.layoutManager =
            LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }

    }

    inner class EventProxy {
        /**
         * Previews every invoice URL, or an empty list if no data has loaded yet.
         */
        fun preInvoiceImage(){
            val invoiceList = invoiceDetailViewModel.invoiceInfoLiveData.value?.data?.invoiceUrl ?: emptyList()
            InvoiceBannerDialog(requireActivity(), invoiceList).show()
        }

        fun showInvoiceTips(){
            CommonTipsDialog(
                context = requireActivity(),
                title = "开票说明",
                describe = requireActivity().getString(R.string.invoice_tips),
                confirmText = "我知道了"
            ).show()
        }

        /**
         * Each image is loaded and saved on its own. Results come back in any order and meet only
         * in urlMap.
         */
        fun downloadImage(imageList: List<String>){
            PermissionUtil().readWrite(requireActivity()) { isGranted ->
                if (isGranted) {
                    // Clears the last run's results so they are not counted toward this batch's
                    // total.
                    invoiceDetailViewModel.urlMap.value?.clear()
                    imageList.forEach { url ->
                        Glide.with(this@InvoiceDetailFragment)
                            .asBitmap()
                            .load(url)
                            .into(object: CustomTarget<Bitmap>(){
                                // Glide hands over the decoded bitmap, which is saved under its
                                // source URL.
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    saveImage(resource,url)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    saveImageFail(url)
                                }

                                // The bitmap is only passed straight to saveImage, so this target
                                // holds nothing that needs clearing.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                            })
                    }
                } else {
                    toast("请前往设置界面，开通存储权限")
                }
            }

        }

        fun saveInvoice(){
            val imageList = invoiceDetailViewModel.invoiceInfoLiveData.value?.data?.invoiceUrl ?: emptyList()
            // Example: 5 images ask the user to confirm first, while 4 or fewer download straight
            // away.
            if(imageList.size > 4) {
                CommonTipsDialog(
                    requireActivity(),
                    "是否同时下载${imageList.size}张发票到本地",
                    tipsConfirm = {
                        downloadImage(imageList)
                    }
                ).show()
            }else{
                downloadImage(imageList)
            }
        }

        fun saveImage(bitmap: Bitmap, imgUrl: String) {
            // On API 29 and above the file goes to the app's install directory. Its name is the
            // last path segment up to its first dot, e.g. ".../p/inv_01.png" gives "inv_01"; a
            // segment with no dot is used whole.
            if (Build.VERSION.SDK_INT >= 29) {
                var userImage = imgUrl.split("/")
                userImage = userImage[userImage.size - 1].split(".")
                BitmapUtils.saveBitmapToDir(
                    requireActivity(),
                    requireActivity().getInstallDir().absolutePath,
                    userImage[0],
                    bitmap,
                    true,
                    object : SaveBitmapCallBack {
                        override fun onSuccess(file: File?) {
                            // 保存成功
                            saveImageSuccess(imgUrl)
                        }

                        override fun onIOFailed(exception: IOException?) {
                            saveImageFail(imgUrl)
                        }

                        override fun onCreateDirFailed() {
                            saveImageFail(imgUrl)
                        }
                    })
            } else {
                //android 10 以下

                val isSuccess = SaveImageUtils().saveBitmap2Gallery(requireActivity(), bitmap)
                // Below API 29 the gallery save returns its result at once, so it is recorded
                // right away.
                if (isSuccess) {
                    saveImageSuccess(imgUrl)
                } else {
                    saveImageFail(imgUrl)
                }

            }

        }

        /**
         * Mutates the current map, then posts that same instance so observers run. postValue can
         * be called from any thread, so this works whichever thread the save callback runs on.
         */
        fun saveImageFail(imgUrl: String){
            invoiceDetailViewModel.urlMap.value?.put(imgUrl,false)
            invoiceDetailViewModel.urlMap.postValue(invoiceDetailViewModel.urlMap.value)
        }

        /**
         * Same pattern as saveImageFail, recording true for this URL.
         */
        fun saveImageSuccess(imgUrl: String){
            invoiceDetailViewModel.urlMap.value?.put(imgUrl,true)
            invoiceDetailViewModel.urlMap.postValue(invoiceDetailViewModel.urlMap.value)
        }

        /**
         * Flips the adapter between a short and a full date list, then redraws every row and
         * relabels the toggle.
         */
        fun showInvoiceDate(){
            isShowAllInvoiceDate = !isShowAllInvoiceDate
            invoiceDateAdapter.setShowAllDateState(isShowAllInvoiceDate)
            invoiceDateAdapter.notifyDataSetChanged()

            if(isShowAllInvoiceDate){
                binding.lookInvoice.text = "收起信息"
            }else{
                binding.lookInvoice.text = "展开全部"
            }
        }


    }

    /**
     * Handles only Success and DataError. Any other Resource type leaves the views as they are.
     */
    fun observeInvoiceInfo(invoiceInfoResource: Resource<InvoiceInfoDTO.InvoiceInfo>){
        if (invoiceInfoResource is Resource.Success) {

            val serviceDate = invoiceInfoResource.data?.serviceDateList ?: emptyList<String>()
            val invoiceUrl = invoiceInfoResource.data?.invoiceUrl ?: emptyList<String>()
            invoiceDateAdapter.setList(serviceDate)
            // The expand toggle appears only when there are more than 2 dates; nothing here hides
            // it again on a later emission.
            if (serviceDate.size > 2){
                binding.lookInvoice.visibility = View.VISIBLE
            }
            binding.dateRecyclerview.adapter = invoiceDateAdapter

            // Only the first URL is drawn as the cover image; the labels show the total count.
            if(invoiceUrl.isNotEmpty()){
                binding.saveInvoice.text = "保存发票（共${invoiceUrl.size}张）"
                binding.invoiceTips.text = "共${invoiceUrl.size}张，点击预览"
                Glide.with(requireActivity())
                    .load(invoiceUrl[0])
                    .into(binding.invoiceImg)
            }

            binding.invoiceWaiting.visibility = View.GONE
            binding.invoiceDetail.visibility = View.VISIBLE
            binding.mainLayout.setBackgroundResource(R.color.bg_common_grey3)
            binding.title.visibility = View.VISIBLE
            binding.invoiceStateTips.text = "已开票"

        } else if(invoiceInfoResource is Resource.DataError){
            // On an error the waiting panel replaces the detail panel, on a white background.
            binding.invoiceWaiting.visibility = View.VISIBLE
            binding.invoiceDetail.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            binding.mainLayout.setBackgroundResource(R.color.white)
        }
    }

}
