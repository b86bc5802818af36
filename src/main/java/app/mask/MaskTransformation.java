/*
 * Glide bitmap transformation that cuts an image to the shape of a fixed drawable mask. transform
 * paints the mask first and then the image, using a shared SRC_IN paint. updateDiskCacheKey,
 * equals and hashCode give every instance the same identity, so Glide can reuse cached results
 * across instances.
 */
package app.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class MaskTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

    /**
     * Shared by all instances, and its transfer mode is set once in the static block, so changing
     * it affects every transformation.
     */
    public static final Paint maskPaint = new Paint();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Fixed bytes, so every instance writes the same disk cache key, in line with equals.
        byte[] keyBytes = ("jp.wasabeef.glide.transformations.MaskTransformation.12131230877").getBytes(Key.CHARSET);
        messageDigest.update(keyBytes);
    }

    /**
     * Draws the mask at the image's size, then the image over it with maskPaint, so only the
     * image's pixels inside the mask's shape are kept.
     */
    @Override
    protected final Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result has the source image's size.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The result needs an alpha channel so that the alpha SRC_IN produces is kept.
        bitmap.setHasAlpha(true);
        Drawable mask = context.getDrawable(2131230877);
        Canvas canvas = new Canvas(bitmap);
        mask.setBounds(0, 0, width, height);
        mask.draw(canvas);
        // Must come after the mask is drawn, because SRC_IN keeps the image only where the mask
        // already has alpha.
        canvas.drawBitmap(toTransform, 0, 0, maskPaint);
        return bitmap;
    }

    // The mask resource is fixed, so all instances are equal.
    @Override
    public final boolean equals(Object other) {
        return other instanceof MaskTransformation;
    }

    @Override
    public final int hashCode() {
        // Constant, so equal instances always share a hash code.
        return -2111913167;
    }

    @Override
    public final String toString() {
        return "MaskTransformation(maskId=2131230877)";
    }

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }
}
