/*
 * The body of a launched coroutine: decoding, scaling and writing run on Dispatchers.IO. The
 * launching context then either finishes the picker with the file's URI or reports a load error
 * through the checker.
 */
package app.imagepicker.picker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import io.github.fentenia.imagepicker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * Scales a picked image down to the picker's maximum width and height (keeping its ratio when
 * keepRatio is set), writes it to a new file and returns that file to the caller.
 */
class ResizeTask(
    private val checker: ResizeChecker,
    private val uri: Uri,
    private val format: Bitmap.CompressFormat?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = withContext(Dispatchers.IO) { resize() }
        if (file != null) {
            checker.activity.finishWithUri(Uri.fromFile(file))
        } else {
            checker.finishWithError(R.string.picker_error_failed_to_load_image)
        }
    }

    private fun resize(): File? {
        // A stream that cannot be opened or a bitmap that cannot be decoded gives null, which
        // invoke turns into the load error.
        val bitmap = checker.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        var width = checker.maxWidth
        var height = checker.maxHeight
        if (checker.keepRatio) {
            // Example: with limits 800x600 and an image of 4000x2000, scale is min(0.2, 0.3) =
            // 0.2, giving 800x400; smaller images are scaled up the same way. Without keepRatio
            // the output has exactly the limits.
            val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            // Kept at least 1 because createScaledBitmap rejects a zero width or height, which a
            // very thin image could round to.
            width = (bitmap.width * scale).toInt().coerceAtLeast(1)
            height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        }
        val compressFormat = format ?: Bitmap.CompressFormat.JPEG
        // Only PNG gets .png; JPEG, a null format and any other format get .jpg.
        val extension = if (compressFormat == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val file = File(checker.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}_resizedImg.$extension")
        FileOutputStream(file).use { Bitmap.createScaledBitmap(bitmap, width, height, true).compress(compressFormat, 90, it) }
        return file
    }
}
