/*
 * Links a toolbar menu item to a DialogInterface.OnClickListener, passing the fullscreen dialog
 * and the button code that setButton fixed when it created this listener.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final FullscreenDialog dialog;
   public final DialogInterface.OnClickListener listener;
   public final int which;

   public MenuClickListener(FullscreenDialog dialog, DialogInterface.OnClickListener listener, int which) {
      this.dialog = dialog;
      this.listener = listener;
      this.which = which;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      FullscreenDialog dialog = this.dialog;
      this.listener.onClick(dialog, this.which);
      // Returning true reports the click as consumed, so no further handling of the item runs.
      return true;
   }
}
