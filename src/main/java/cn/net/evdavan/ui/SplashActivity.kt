/*
 * Launch screen that gates entry to the app: it first waits for an update check, then for the
 * privacy-consent state, and only then starts MainActivity. updateLiveData drives observeUpdate,
 * which either continues to checkNeedPrivacy or shows the update dialog first.
 * privacyAgreeLiveData drives observePrivacyAgree, which either enters the main screen or shows
 * the consent dialogs. Entering the main screen forwards launch details from the incoming intent,
 * taken from NFC actions or URI query parameters, as extras.
 */
package cn.net.evdavan.ui

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.SplashViewModel
import cn.net.evdavan.ui.component.update.UpdateViewModel
import cn.net.evdavan.ui.component.update.showUpdateDialog
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import cn.net.evdavan.util.AgreementUtil
import cn.net.evdavan.util.InitUtil

import com.arialyy.aria.core.Aria

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val updateViewModel by viewModels<UpdateViewModel>()
    private val splashViewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var pushRepository: PushRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All Aria download tasks are removed each time the splash screen is created, before the
        // layout is shown.
        Aria.download(this).removeAllTask(true)
        setContentView(R.layout.activity_splash)

        initData()
        initObserver()
    }

    private fun initData() {
        splashViewModel.initEmbeddedH5Domain()
        updateViewModel.checkUpdate()
    }

    private fun initObserver() {
        observe(this, updateViewModel.updateLiveData) {
            observeUpdate(it)
        }
        observe(this, splashViewModel.privacyAgreeLiveData) {
            observePrivacyAgree(it)
        }
        splashViewModel.deleteNoticeData()
    }

    private fun observeUpdate(resource: Resource<UpdateDTO.Update>) {
        val update = resource.data
        // Without update data the update step is skipped and the privacy check runs directly.
        if (update == null) {
            splashViewModel.checkNeedPrivacy()
            return
        }
        if (updateViewModel.isPass(update.appVersion, update.updateType)) {
            splashViewModel.checkNeedPrivacy()
        } else {
            // The app stays on the splash screen until the dialog calls this callback, which
            // stores the version through savePassVersion and then resumes the privacy check.
            showUpdateDialog(
                supportFragmentManager,
                this@SplashActivity,
                update,
            ) {
                updateViewModel.savePassVersion(update.appVersion)
                splashViewModel.checkNeedPrivacy()
            }
        }
    }

    private fun observePrivacyAgree(needShowPrivacy: Boolean?) {
        // A null value is ignored; false enters the main screen, and true shows the consent
        // dialog.
        if (needShowPrivacy == null) {
            return
        }
        if (!needShowPrivacy) {
            enterMain()
        } else {
            showPrivacyAgreementDialog()
        }
    }

    private fun enterMain() {
        // Within this screen, SDK initialisation and location start happen only here, after the
        // privacy step, and the splash activity finishes once MainActivity is launched.
        splashViewModel.saveImei(this)
        InitUtil().initSDK(this)
        locationRepository.start()
        startMainActivity()
    }

    private fun startMainActivity() {
        startActivity(getNewIntent(Intent(this, MainActivity::class.java)))
        finish()
    }

    private fun getNewIntent(intent: Intent): Intent {
        // An NFC launch forwards only the type "NFC" and the NFCCabinetID query value. Other
        // launches forward the listed query parameters; e.g. a URI with ?sourceType=a&webUrl=b
        // gives OpenAppType "a", webUrl "b", and empty strings for the rest.
        if (isNfcOpenApp()) {
            intent.putExtra("OpenAppType", "NFC")
            intent.putExtra("OpenAppCabinetId", getQueryParameter("NFCCabinetID"))
            return intent
        }
        intent.putExtra("OpenAppType", getQueryParameter("sourceType"))
        intent.putExtra("businessType", getQueryParameter("businessType"))
        intent.putExtra("activityId", getQueryParameter("activityId"))
        intent.putExtra("activityType", getQueryParameter("activityType"))
        intent.putExtra("webUrl", getQueryParameter("webUrl"))
        intent.putExtra("roadType", getQueryParameter("roadType"))
        intent.putExtra("promotionCode", getQueryParameter("promotionCode"))
        intent.putExtra("appName", getQueryParameter("appName"))
        return intent
    }

    private fun isNfcOpenApp(): Boolean {
        // Any of the three NFC discovery actions counts as an NFC launch.
        return intent?.action == NfcAdapter.ACTION_NDEF_DISCOVERED
                || intent?.action == NfcAdapter.ACTION_TECH_DISCOVERED
                || intent?.action == NfcAdapter.ACTION_TAG_DISCOVERED
    }

    private fun getQueryParameter(key: String): String {
        // A missing intent, URI or parameter all yield an empty string, so these extras are never
        // null.
        return intent?.data?.getQueryParameter(key) ?: ""
    }

    private fun showPrivacyAgreementDialog() {
        val agreementUtil = AgreementUtil(this)
        val privacyPath = agreementUtil.privacyAgreementPath
        val text = resources.getString(R.string.please_read_privacy_agreement, agreementUtil.userAgreementPath, privacyPath)
        val dialog = PrivacyAgreementDialog(this, text)
        dialog.setOnClickListener(object : PrivacyAgreementDialog.OnClickListener {
            override fun onAgree() {
                splashViewModel.saveOaid(this@SplashActivity)
                // The consent flag is saved one second after the OAID is saved, on the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    splashViewModel.saveAgreePrivacy()
                }, 1000)
            }

            override fun onNoAgree() {
                showPrivacyAgreementSecondDialog()
            }

            override fun onLink(url: String) {
                // A url equal to privacyPath opens with the privacy title; any other link uses the
                // user-agreement title.
                val title = if (url == privacyPath) getString(R.string.privacy_agreement_title) else agreementUtil.userAgreementTitle
                startActivity(Intent(this@SplashActivity, GeneralActivity::class.java).putExtra("title", title).putExtra("url", url))
            }
        })
        dialog.show()
    }

    private fun showPrivacyAgreementSecondDialog() {
        // The second dialog is built without prompt text. Agreeing reopens the first dialog, and
        // declining finishes the activity without entering the app.
        val dialog = PrivacyAgreementDialog(this)
        dialog.setOnClickListener(object : PrivacyAgreementDialog.OnClickListener {
            override fun onAgree() {
                showPrivacyAgreementDialog()
            }

            override fun onNoAgree() {
                finish()
            }
        })
        dialog.show()
    }
}
