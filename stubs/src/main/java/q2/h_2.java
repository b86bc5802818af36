// Stand-in for Material's Snackbar under its obfuscated name: f makes one, g sets its text colour
// and h shows it, each on the real Snackbar.
package q2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class h_2 {
    public final Snackbar snackbar;

    private h_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static h_2 f(View view, CharSequence text, int duration) {
        return new h_2(Snackbar.make(view, text, duration));
    }

    public void g(int color) {
        snackbar.setTextColor(color);
    }

    public void h() {
        snackbar.show();
    }
}
