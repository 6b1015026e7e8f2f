/*
 * Turns text into bitmaps. Both public methods ask zxing for a BitMatrix of the requested size and
 * pass it to toBitmap, which paints set modules black and the rest white. createBarcode can then
 * copy the bars onto a taller canvas and print the contents beneath them. Failures from zxing,
 * including bad sizes or characters the format cannot carry, come back as null rather than as an
 * exception.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes and CODE-128 barcodes (zxing core) into black-on-white bitmaps.
 */
public class QRCodeUtil {

    /**
     * A width x height QR code of the UTF-8 text, or null for empty text or a text zxing cannot
     * encode.
     */
    public static Bitmap createImage(String text, int width, int height) {
        if (text == null || text.length() == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Without this hint, non-Latin text such as Chinese would be encoded in zxing's default
        // charset and scan back garbled.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A one-module white border instead of zxing's wider default, so more of the size goes to
        // the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A width x height CODE-128 barcode of the contents; with displayCode the contents are also
     * written in a text line under the bars, inside the same height. Null when it cannot be
     * encoded.
     */
    public static Bitmap createBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        if (contents == null || contents.length() == 0) {
            return null;
        }
        // The text band is twice the text size. If dp2Pixels gives 42, a height of 300 leaves 216
        // px for the bars and 84 for the text.
        int textSize = displayCode ? DensityUtil.dp2Pixels(context, 14) : 0;
        int barHeight = displayCode ? height - textSize * 2 : height;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // With no margin, the bars start at x 0 and span the width.
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap bars;
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, barHeight, hints);
            bars = toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        if (!displayCode) {
            return bars;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits 1.5 text sizes below the bars, inside the reserved band; CENTER
        // alignment centres the text on width / 2.
        canvas.drawText(contents, width / 2f, barHeight + textSize * 1.5f, paint);
        return result;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // BitMatrix.get takes (x, y) while the pixel array is row-major, hence the index y
                // * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
