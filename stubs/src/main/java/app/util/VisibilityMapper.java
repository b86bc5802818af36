// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// its visibility setting (1 visible, 2 invisible, 3 gone) as a View visibility.
package app.util;

import android.view.View;

public final class VisibilityMapper {
    private VisibilityMapper() {}

    public static int toVisibility(int visibility) {
        switch (visibility) {
            case 2:
                return View.INVISIBLE;
            case 3:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }
}
