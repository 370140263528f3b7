// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit), written for this project.
// QR images are made and read with ZXing core (com.google.zxing:core).
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {

    /** Draws {@code content} as a QR code of width x height pixels, with the option's colours, margin and logo. */
    public static Bitmap buildBitmap(String content, int type, int width, int height,
            HmsBuildBitmapOption options) throws WriterException {
        // Any type other than QR code throws here, unlike Scan Kit's buildBitmap, which also draws
        // other formats such as Data Matrix, PDF417, EAN-13 and Code 128.
        if (type != HmsScanBase.QRCODE_SCAN_TYPE) {
            throw new WriterException("unsupported code type " + type);
        }
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("nothing to encode");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, options == null ? 1 : options.margin);
        hints.put(EncodeHintType.ERROR_CORRECTION,
                options != null && options.logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
        int color = options == null ? 0xFF000000 : options.color;
        int background = options == null ? 0xFFFFFFFF : options.backgroundColor;
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? color : background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (options != null && options.logo != null) {
            Bitmap logo = options.logo;
            // The logo keeps its own size but never covers more than a fifth of the code.
            int lw = Math.min(logo.getWidth(), w / 5);
            int lh = Math.min(logo.getHeight(), h / 5);
            int left = (w - lw) / 2;
            int top = (h - lh) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + lw, top + lh), null);
        }
        return bitmap;
    }

    /** Reads the QR code held by {@code bitmap}; an empty array when it holds none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // This stub never reads the context or the options and only looks for a single QR code,
        // while Scan Kit decodes the formats named by the options' scan types.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return new HmsScan[] {
                    new HmsScan(result.getText(), HmsScanBase.QRCODE_SCAN_TYPE, borderOf(result.getResultPoints()))};
        } catch (Exception e) {
            return new HmsScan[0];
        }
    }

    private static Rect borderOf(ResultPoint[] points) {
        Rect rect = new Rect();
        if (points == null || points.length == 0) {
            return rect;
        }
        rect.set((int) points[0].getX(), (int) points[0].getY(), (int) points[0].getX(), (int) points[0].getY());
        for (ResultPoint p : points) {
            rect.union((int) p.getX(), (int) p.getY());
        }
        return rect;
    }
}
