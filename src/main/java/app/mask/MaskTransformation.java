package app.mask;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import i1.f_2;

import java.security.MessageDigest;

public final class MaskTransformation extends BaseTransformation {

    public static final Paint maskPaint = new Paint();

    @Override
    public final void a(MessageDigest messageDigest) {
        // The key text, equals and hashCode all stand for this one fixed mask, so they must be
        // changed together if the mask changes.
        byte[] keyBytes = ("jp.wasabeef.glide.transformations.MaskTransformation.12131230877").getBytes(f_2.a);
        messageDigest.update(keyBytes);
    }

    // The mask resource is fixed, so all instances are equal.
    @Override
    public final boolean equals(Object other) {
        return other instanceof MaskTransformation;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats every instance as equal.
        return -2111913167;
    }

    @Override
    public final String toString() {
        return "MaskTransformation(maskId=2131230877)";
    }

    static {
        // SRC_IN keeps drawn pixels only where the layer underneath is opaque, so the mask shape
        // cuts out the image.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }
}
