// Stand-in for a view of a newer, AndroidX-based uCrop (only uCrop 2.2.0 is served, which lacks
// it). R8 merged the lazy initializer that makes it into ValueProvider kind 3, which the app never
// constructs: a(context) makes the (empty) layout that holds the crop screen's controls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlLayout extends FrameLayout {
    public ControlLayout(Context context) {
        super(context);
    }

    public static ControlLayout a(Context context) {
        return new ControlLayout(context);
    }
}
