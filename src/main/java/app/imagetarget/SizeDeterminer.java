package app.imagetarget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Works out the size an image target's view will have: from its layout params, else from its laid
 * out size. Callbacks wait here (with a pre-draw listener) until the size is known.
 */
public final class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * One side's size without padding: 0 while it is not known yet, Integer.MIN_VALUE (the
     * image's own size) for wrap_content once the view is laid out.
     */
    public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        if (view.isLayoutRequested()) {
            return 0;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Integer.MIN_VALUE;
        }
        return 0;
    }
}
