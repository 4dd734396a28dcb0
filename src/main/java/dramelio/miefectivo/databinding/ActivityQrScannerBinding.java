/*
 * Keeps typed references to the views of the activity_qr_scanner layout: an info text plus the
 * ZXing barcode scanner view and its viewfinder. inflate creates the views and bind resolves the
 * three required children in order, throwing with the resource name of the first one absent. The
 * root is cast to ConstraintLayout only when the object is built, after all lookups pass.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scannerInfo;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private ActivityQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scannerInfo, @NonNull DecoratedBarcodeView zxingBarcodeScanner,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.scannerInfo = scannerInfo;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it identifies the view that could not be
    // found.
    missingId: {
      id = R.id.scanner_info;
      TextView scannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (scannerInfo == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityQrScannerBinding((ConstraintLayout) rootView, scannerInfo,
          zxingBarcodeScanner, zxingViewfinderView);
    }
    // If zxing_viewfinder_view is absent, for example, the message ends in that view's resource
    // name, ending in id/zxing_viewfinder_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
