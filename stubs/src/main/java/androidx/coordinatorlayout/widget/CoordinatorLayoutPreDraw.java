// Not an AndroidX class: gives the merged pre-draw listener (app.imagetarget.PreDrawListener kind
// 1) CoordinatorLayout's package-private onChildViewsChanged, which its own pre-draw listener calls
// (type 0 = EVENT_PRE_DRAW).
package androidx.coordinatorlayout.widget;

public final class CoordinatorLayoutPreDraw {
    private CoordinatorLayoutPreDraw() {}

    public static void q(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
