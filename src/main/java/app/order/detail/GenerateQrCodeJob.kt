/*
 * Encodes the fragment's "qrCode" argument as a QR code, draws it pixel by pixel into a bitmap,
 * and then switches to the main thread, where ShowQrBitmapJob hides the progress indicator and
 * shows the image. Encoding and drawing run on whatever dispatcher the caller uses.
 */
package app.order.detail

import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

private const val QR_SIZE = 512

/**
 * Encodes the "qrCode" argument into a bitmap, then shows it on the main thread.
 */
suspend fun GenerateQrCodeJob(fragment: OrderQrCodeFragment) {
    val content = fragment.arguments?.getString("qrCode") ?: ""
    val result: BitMatrix = MultiFormatWriter().encode(
        content,
        BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, null
    )
    val bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565)
    for (x in 0 until QR_SIZE) {
        for (y in 0 until QR_SIZE) {
            // The matrix and the bitmap are both QR_SIZE square, so each set module becomes one
            // black pixel and every other pixel is white.
            bitmap.setPixel(x, y, if (result.get(x, y)) BLACK else WHITE)
        }
    }
    // Only the view update needs the main thread, so only this step switches dispatcher.
    withContext(Dispatchers.Main) {
        ShowQrBitmapJob(bitmap, fragment).run()
    }
}

/** The layout's progress indicator, under the name this job uses. */
private val app.databinding.ProgressImageBinding.progress get() = progressIndicator

private class ShowQrBitmapJob(private val bitmap: Bitmap?, private val fragment: OrderQrCodeFragment) {
    fun run() {
        bitmap?.let {
            fragment.binding.progress.visibility = View.GONE
            fragment.binding.coverImage.setImageBitmap(it)
        }
    }
}
