/*
 * Shows the splash screen and decides when to move to home. onCreateView subscribes to the splash
 * view model's enterHome and update streams. onViewCreated starts the view model work and asks for
 * location permissions. Either an enterHome value of true or the update dialog's continuation
 * posts a start log and navigates to the home destination.
 */
package cn.net.evdavan.ui.component.splash

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.SplashFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.update.showUpdateDialog
import cn.net.evdavan.util.safeNavigate
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    @Inject
    lateinit var loginController: LoginController
    private val userViewModel: UserViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * The user and location models are shared with the activity, while the splash model belongs to
     * this fragment only.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SplashFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        observe(this, splashViewModel.enterHome, ::enterHome)
        observe(this, splashViewModel.updateLiveData, ::observeUpdate)
        return binding.root
    }

    private fun observeUpdate(update: UpdateDTO.Update) {
        // The trailing lambda is how the dialog continues. It always passes true, so leaving the
        // dialog that way always goes on to home.
        showUpdateDialog(
            parentFragmentManager,
            requireActivity(),
            update) {
            enterHome(true)
        }
    }

    private fun enterHome(enter: Boolean?) {
        // A null or false value keeps the user on the splash screen.
        if (enter == true) {
            // Uses plain let rather than ?.let, so the start log is posted even with no user, with
            // an empty token.
            userViewModel.userPOLiveData.value.let {
                splashViewModel.postStartLog(it?.token.orEmpty())
            }
            findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashViewModel.update(false)
        splashViewModel.saveCityInfo(requireContext())

        // Fine and coarse location are requested together. Denied permissions that need the system
        // settings get a dialog leading there. The request callback ignores the outcome, so
        // navigation never waits on it.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList,
                    "您需要去应用程序设置当中手动开启权限",
                    "前往设置",
                    "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                // no-op
            }
    }
}
