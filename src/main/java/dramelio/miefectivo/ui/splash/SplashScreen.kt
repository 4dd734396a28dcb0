/*
 * Decides at startup whether a licence counts as active, using the network or a cached expiration
 * date, and then opens MainActivity. onCreate starts observing licenceState before it launches the
 * checks, so a status that verifyLicence emits reaches the observer. The observer and the cache
 * check both end in goToHome, which records the opening and finishes this screen.
 */
package dramelio.miefectivo.ui.splash

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.data.repository.LicencesApklisRepository
import dramelio.miefectivo.ui.splash.viewmodel.SplashViewModel
import dramelio.miefectivo.util.connectivity.ConnectivityManager
import dramelio.miefectivo.util.date.DateUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers()

        lifecycleScope.launch {
            // setDailyRemainingOperations runs only when wasOpenToday reports false, and this
            // happens before goToHome records the current opening.
            if (!viewModel.wasOpenToday()) {
                viewModel.setDailyRemainingOperations()
            }

            if (ConnectivityManager(this@SplashScreen).isConnected()) {
                val isActive = viewModel.isLicenseActive()

                // With a connection, only an inactive cached licence triggers verifyLicence, whose
                // result comes back through licenceState rather than as a return value.
                if (!isActive) {
                    // Si no hay nada en caché o está vencida, forzamos primero la red
                    viewModel.verifyLicence()
                } else {
                    // Si está activa, seguimos con el caché
                    checkLicenseFromCache()
                }
            } else {
                // Sin internet, decidimos solo por el caché
                checkLicenseFromCache()
            }
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again when it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.licenceState.collect { status ->
                    when (status) {
                        is LicencesApklisRepository.LicenceStatus.Active -> {
                            // A new expiration date is saved only when none is active, so repeated
                            // Active statuses do not replace an existing date.
                            if (!viewModel.isLicenseActive()) {
                                val expirationMillis = DateUtils.getFutureTimeMillis(370)
                                viewModel.saveExpirationDate(expirationMillis)
                            }
                            goToHome(this@SplashScreen)
                        }

                        is LicencesApklisRepository.LicenceStatus.Error -> {
                            // Ante un error, decidimos por el caché
                            checkLicenseFromCache()
                        }
                        is LicencesApklisRepository.LicenceStatus.Inactive -> {
                            viewModel.clearExpirationDate()
                            goToHome(this@SplashScreen)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Both branches open MainActivity, but an inactive cached licence has its expiration date
     * cleared first.
     */
    private suspend fun checkLicenseFromCache() {
        if (viewModel.isLicenseActive()) {
            goToHome(this)
        } else {
            viewModel.clearExpirationDate()
            goToHome(this)
        }
    }

    private fun goToHome(context: Context) {
        val sharedPreferencesViewModel = viewModel
        // This runs before navigation, so every exit from this screen records an opening.
        sharedPreferencesViewModel.setLastOpening()

        val mainActivity = Intent(context, MainActivity::class.java)
        val options = ActivityOptions.makeCustomAnimation(
            context,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        context.startActivity(mainActivity, options.toBundle())
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish()
    }
}
