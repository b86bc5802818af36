package app.data2;

import android.widget.ImageView;

import app.mask.MaskTransformation;

import com.bumptech.glide.Glide;

/**
 * Shows tea images.
 */
public final class Database {
    private Database() {}

    /** Loads the tea's image into the view, cut to the round tea mask. */
    public static void loadTeaImage(ImageView imageView, Tea tea) {
        Glide.with(imageView).load(tea.imageUri).transform(new MaskTransformation()).into(imageView);
    }
}
