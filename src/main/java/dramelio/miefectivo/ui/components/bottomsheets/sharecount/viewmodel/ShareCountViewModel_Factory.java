/*
 * Builds ShareCountViewModel instances for Dagger from three providers: one for the Android
 * Context, one for the license data store manager and one for the PDF generator. The constructor
 * or create stores the providers. Each get call then asks every provider for its current value and
 * passes the three values to newInstance, in the view model constructor's order.
 */
package dramelio.miefectivo.ui.components.bottomsheets.sharecount.viewmodel;

import android.content.Context;

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.util.pdf.PdfGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareCountViewModel_Factory implements Factory<ShareCountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  private final Provider<PdfGenerator> pdfGeneratorProvider;

  public ShareCountViewModel_Factory(Provider<Context> contextProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<PdfGenerator> pdfGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
    this.pdfGeneratorProvider = pdfGeneratorProvider;
  }

  @Override
  public ShareCountViewModel get() {
    // Nothing is cached here, so each call builds a new view model.
    return newInstance(contextProvider.get(), licenseDataStoreManagerProvider.get(), pdfGeneratorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ShareCountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<PdfGenerator> pdfGeneratorProvider) {
    return new ShareCountViewModel_Factory(contextProvider, licenseDataStoreManagerProvider, pdfGeneratorProvider);
  }

  /**
   * Takes ready dependencies directly, so callers can build the view model without providers.
   */
  public static ShareCountViewModel newInstance(Context context,
      LicenseDataStoreManager licenseDataStoreManager, PdfGenerator pdfGenerator) {
    return new ShareCountViewModel(context, licenseDataStoreManager, pdfGenerator);
  }
}
