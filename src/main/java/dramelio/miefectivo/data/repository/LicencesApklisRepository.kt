/*
 * Asks the Apklis license validator whether the current install holds a paid license and maps its
 * callback answer to a LicenceStatus, one value per call. verifyLicense first checks connectivity;
 * with no connection it returns an Error built from a string resource without calling the
 * validator. Otherwise the validator's success map or error object decides the result, so
 * verifyLicense itself only ever yields Active, Inactive or Error.
 */
package dramelio.miefectivo.data.repository

import android.content.Context
import android.util.Log
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.LicenseInfo
import dramelio.miefectivo.util.connectivity.ConnectivityManager
import cu.uci.android.apklis_license_validator.ApklisLicenseValidator.ApklisLicenseUtils
import cu.uci.android.apklis_license_validator.ApklisLicenseValidator.LicenseCallback
import cu.uci.android.apklis_license_validator.ApklisLicenseValidator.LicenseError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LicencesApklisRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    sealed class LicenceStatus {
        data object Verifying : LicenceStatus()
        data object Inactive : LicenceStatus()
        data class Active(val licenseInfo: LicenseInfo) : LicenceStatus()
        data object ActiveOffline : LicenceStatus()
        data class Error(val message: String) : LicenceStatus()
    }

    companion object {
        const val DURATION_ANNUAL_LICENSE: Int = 370
    }


    /**
     * suspendCoroutine allows one resume per continuation, so each branch below resumes exactly
     * once; a second resume would throw IllegalStateException.
     */
    suspend fun verifyLicense(): LicenceStatus = suspendCoroutine { continuation ->
        val isInternetAvailable = ConnectivityManager(context).isConnected()
        if (!isInternetAvailable) {

            val errorResponse = context.getString(R.string.internet_error)
            continuation.resume(
                LicenceStatus.Error(errorResponse)
            )
        } else {

            ApklisLicenseUtils.verifyCurrentLicense(
                context,
                "dramelio.miefectivo",
                object : LicenseCallback {

                    override fun onSuccess(response: Map<String, Any?>) {
                        Log.d("License", "Verification successful: $response")


                        // Missing or wrongly typed fields fall back to empty string or false, so a
                        // malformed map drops through to the non-active branches instead of
                        // throwing.
                        val licenseKey = response["license"] as? String  ?: ""
                        val isPaid = response["paid"] as? Boolean ?: false
                        val username = response["username"] as? String  ?: ""

                        val licenseInfo = LicenseInfo(
                            licence = licenseKey,
                            paid = isPaid,
                            username = username,
                        )

                        // Both conditions are needed; paid true with an empty license key is not
                        // treated as Active.
                        if (isPaid && licenseKey.isNotEmpty()) {
                            continuation.resume(
                                LicenceStatus.Active(licenseInfo)
                            )
                        } else {
                            if (response.containsKey("error")) {
                                // toString makes an Int 402 and a String "402" compare the same,
                                // while a missing key becomes "null" and leads to the generic
                                // error.
                                val statusCode =
                                    response["status_code"].toString()

                                // 402 maps to Inactive, like a response with no error key; any
                                // other code becomes an Error with the localized generic message.
                                if (statusCode == "402") {
                                    continuation.resume(LicenceStatus.Inactive)
                                } else {
                                    val errorResponse = context.getString(R.string.generic_error)
                                    continuation.resume(
                                        LicenceStatus.Error(errorResponse)
                                    )
                                }
                                // Logging happens after the continuation is resumed and runs for
                                // every status code, 402 included.
                                val errorMsg =
                                    response["error"] as? String ?: "Unknown error"
                                Log.e("License", "Verification error: $errorMsg")

                            } else {
                                continuation.resume(
                                    LicenceStatus.Inactive
                                )
                            }
                        }
                    }

                    override fun onError(error: LicenseError) {
                        Log.e(
                            "License",
                            "Verification failed: ${error.message}"
                        )

                        // The library's own message is passed through unlocalized, unlike the two
                        // string-resource errors above.
                        continuation.resume(
                            LicenceStatus.Error(error.message)
                        )


                    }
                })
        }

    }
}
