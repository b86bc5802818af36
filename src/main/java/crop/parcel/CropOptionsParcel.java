/*
 * Wraps uCrop options so they can travel as a Parcelable. Writing puts the options' Bundle into
 * the parcel; reading builds fresh default options and copies the read Bundle into them.
 */
package crop.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yalantis.ucrop.UCrop;

/**
 * Carries uCrop options through an intent extra: the options keep their settings in a Bundle,
 * which is what gets written to the parcel.
 */
public final class CropOptionsParcel implements Parcelable {
    public final UCrop.Options options;

    public CropOptionsParcel(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(options.getOptionBundle());
    }

    public static final Creator<CropOptionsParcel> CREATOR = new Creator<CropOptionsParcel>() {
        @Override
        public CropOptionsParcel createFromParcel(Parcel source) {
            UCrop.Options options = new UCrop.Options();
            // The class's own loader is passed so the Bundle's values can be read back. If the
            // Bundle is null, the new options keep their defaults.
            Bundle bundle = source.readBundle(CropOptionsParcel.class.getClassLoader());
            if (bundle != null) {
                options.getOptionBundle().putAll(bundle);
            }
            return new CropOptionsParcel(options);
        }

        @Override
        public CropOptionsParcel[] newArray(int size) {
            return new CropOptionsParcel[size];
        }
    };
}
