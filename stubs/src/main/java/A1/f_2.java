// Stand-in for Glide's SizeReadyCallback under its obfuscated name: m is onSizeReady.
package A1;

import com.bumptech.glide.request.target.SizeReadyCallback;

public interface f_2 extends SizeReadyCallback {
    void m(int width, int height);

    @Override
    default void onSizeReady(int width, int height) {
        m(width, height);
    }
}
