package cu.uci.android.apklis_license_validator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Apklis library's QR helper (the library is not served): draws the QR code of
 * a text through zxing, with the logo in its middle (high error correction keeps it readable).
 */
public final class QrCodeGenerator {
  private QrCodeGenerator() {
  }

  public static Bitmap generateQrCodeWithSvg(String text, int size, int logoResId, Context context) {
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    hints.put(EncodeHintType.MARGIN, 1);
    BitMatrix matrix;
    try {
      matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
    } catch (WriterException e) {
      throw new IllegalArgumentException(e);
    }
    int[] pixels = new int[size * size];
    for (int y = 0; y < size; y++) {
      for (int x = 0; x < size; x++) {
        pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
    Drawable logo = ContextCompat.getDrawable(context, logoResId);
    if (logo != null) {
      int logoSize = size / 6;
      int start = (size - logoSize) / 2;
      logo.setBounds(start, start, start + logoSize, start + logoSize);
      logo.draw(new Canvas(bitmap));
    }
    return bitmap;
  }
}
