package cu.uci.android.apklis_license_validator;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Apklis licence library, which no registry serves. As a licence server it
 * always refuses: a licence check answers unpaid (402) and a purchase never pays.
 */
public final class ApklisLicenseValidator {

  public interface LicenseCallback {
    void onSuccess(Map<String, Object> response);

    void onError(LicenseError error);
  }

  public static final class LicenseError {
    private final String code;
    private final String message;

    public LicenseError(String code, String message) {
      this.code = code;
      this.message = message;
    }

    public String getCode() {
      return code;
    }

    public String getMessage() {
      return message;
    }
  }

  private ApklisLicenseValidator() {
  }

  public static ApklisLicenseValidator createInstance() {
    return new ApklisLicenseValidator();
  }

  /** Answers that the licence was not paid. */
  public void purchaseLicense(Context context, String licenseUuid, LicenseCallback callback) {
    Map<String, Object> response = unpaid();
    response.put("success", false);
    callback.onSuccess(response);
  }

  public static final class ApklisLicenseUtils {
    private ApklisLicenseUtils() {
    }

    /** Answers that the package has no paid licence. */
    public static void verifyCurrentLicense(Context context, String packageName,
        LicenseCallback callback) {
      callback.onSuccess(unpaid());
    }
  }

  private static Map<String, Object> unpaid() {
    Map<String, Object> response = new HashMap<>();
    response.put("paid", false);
    response.put("license", "");
    response.put("error", "Payment Required");
    response.put("status_code", 402);
    return response;
  }
}
