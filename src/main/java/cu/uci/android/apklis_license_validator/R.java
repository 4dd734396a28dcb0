package cu.uci.android.apklis_license_validator;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034145;

    public static int purple_200 = 2131035209;

    public static int purple_500 = 2131035210;

    public static int purple_700 = 2131035211;

    public static int teal_200 = 2131035224;

    public static int teal_700 = 2131035225;

    public static int white = 2131035237;

    private color() {
    }
  }

  public static final class drawable {
    public static int apklis_logo = 2131165344;

    private drawable() {
    }
  }

  public static final class id {
    public static int amount_text = 2131230811;

    public static int close_button = 2131230879;

    public static int open_app_button = 2131231147;

    public static int qr_image_view = 2131231190;

    public static int title_text = 2131231349;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_qr_code = 2131427394;

    private layout() {
    }
  }

  public static final class string {
    public static int abrir_transfermovil = 2131820571;

    public static int apklis_provider_not_available = 2131820590;

    public static int app_name = 2131820591;

    public static int cerrar = 2131820608;

    public static int codigo_qr_de_pago = 2131820619;

    public static int continuation_resumed_ignoring_dialog_close = 2131820638;

    public static int continuation_resumed_ignoring_dialog_failure = 2131820639;

    public static int continuation_resumed_ignoring_payment_completion = 2131820640;

    public static int continuation_resumed_ignoring_payment_failure = 2131820641;

    public static int continuation_resumed_ignoring_websocket = 2131820642;

    public static int cursor_is_null_provider_not_available = 2131820644;

    public static int cursor_returned_with_rows = 2131820645;

    public static int dialog_closed_by_user = 2131820652;

    public static int error_empty_license_uuid = 2131820657;

    public static int error_empty_package_id = 2131820658;

    public static int error_failed_to_show_dialog = 2131820659;

    public static int error_invalid_response_signature = 2131820661;

    public static int error_payment_exception = 2131820662;

    public static int error_payment_failed = 2131820663;

    public static int error_payment_failed_with_code = 2131820664;

    public static int error_purchasing_license = 2131820665;

    public static int error_retrieving_account_data = 2131820666;

    public static int error_verification_exception = 2131820667;

    public static int error_verification_failed_with_code = 2131820668;

    public static int error_verifying_license = 2131820669;

    public static int error_websocket_connection_failed = 2131820670;

    public static int error_websocket_init_failed = 2131820671;

    public static int license_already_exists = 2131820741;

    public static int license_verified = 2131820766;

    public static int log_no_signature_header = 2131820767;

    public static int log_signature_verification_failed = 2131820768;

    public static int no_account_data_found = 2131820895;

    public static int no_response_from_purchase = 2131820896;

    public static int no_response_from_verification = 2131820897;

    public static int payment_completed = 2131820931;

    public static int payment_successful = 2131820932;

    public static int purchase_response = 2131820935;

    public static int purchasing_license = 2131820936;

    public static int querying_apklis_data = 2131820938;

    public static int retrieved_data = 2131820943;

    public static int security_exception_missing_permission = 2131820949;

    public static int status_not_paid = 2131820963;

    public static int status_paid = 2131820964;

    public static int username_label = 2131821023;

    public static int verification_response = 2131821024;

    public static int verifying_license = 2131821026;

    public static int websocket_connected = 2131821028;

    public static int websocket_connected_showing_qr_dialog = 2131821029;

    public static int websocket_disconnected = 2131821030;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_ApklisLicenseValidatorLib = 2131886720;

    private style() {
    }
  }
}
