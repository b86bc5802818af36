/*
 * Full-screen AlertDialog that shows its title, message, icon and custom view in an inflated
 * toolbar layout, with the three dialog buttons mapped to toolbar menu items. Each setter stores
 * its value in a field and applies it only once the toolbar or target view exists, so setters may
 * be called before onCreate. onCreate inflates the layout and replays every stored value. Button
 * texts, listeners and enabled states are kept in two maps so they can be replayed the same way.
 */
package app.dialog;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FullscreenDialog extends androidx.appcompat.app.AlertDialog {
   public boolean cancelable;
   public ViewGroup container;
   public View customView;
   /**
    * Last enabled state for each button code, replayed by onCreate after the menu exists.
    */
   public HashMap buttonEnabled;
   /**
    * For each button code, a Pair of title text and click listener, replayed by onCreate.
    */
   public HashMap buttons;
   public CharSequence message;
   public TextView messageText;
   public View messageView;
   /**
    * A negative value means no custom icon: setIcon only stores it, and setCancelable may then
    * install its own close icon.
    */
   public int navigationIcon;
   public Toolbar toolbar;
   public CharSequence title;

   public FullscreenDialog(ContextWrapper wrapper, int theme) {
      super(wrapper, theme);
      this.buttonEnabled = new HashMap();
      this.buttons = new HashMap();
      // No custom icon yet, so setCancelable may install its close icon.
      this.navigationIcon = -1;
   }

   /**
    * Always throws; use setButton and setButtonEnabled instead.
    */
   @Override
   public final Button getButton(int which) {
      throw new kotlin.NotImplementedError("Fullscreen Dialog has MenuItems instead of Buttons. Use setButton and setButtonEnabled methods!");
   }

   /**
    * Maps the button codes -1, -2 and -3 (positive, negative, neutral) to menu item ids; any other
    * code looks up id -1.
    */
   public final MenuItem findMenuItem(int which) {
      int itemId;
      if (which == -1) {
         itemId = 2131296445;
      } else if (which == -2) {
         itemId = 2131296443;
      } else if (which == -3) {
         itemId = 2131296444;
      } else {
         itemId = -1;
      }

      return this.toolbar.getMenu().findItem(itemId);
   }

   @Override
   public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
      // Stored even when the toolbar already exists, so a later onCreate replay sees the newest
      // text and listener.
      this.buttons.put(which, new Pair<>(text, listener));
      if (this.toolbar != null) {
         MenuItem item = this.findMenuItem(which);
         item.setTitle(text);
         // A null text hides the item instead of showing an empty one.
         item.setVisible(text != null);
         // A new MenuClickListener replaces the previous one on each call, so the latest listener
         // wins.
         item.setOnMenuItemClickListener(new MenuClickListener(this, listener, which));
         this.toolbar.invalidateMenu();
      }
   }

   @Override
   public final void setIcon(int icon) {
      this.navigationIcon = icon;
      Toolbar toolbar = this.toolbar;
      // A non-negative icon also clears the navigation click listener, which drops any close
      // action setCancelable installed.
      if (toolbar != null && icon >= 0) {
         toolbar.setNavigationIcon(icon);
         this.toolbar.setNavigationOnClickListener(null);
      }

   }

   @Override
   public final void setMessage(CharSequence message) {
      this.message = message;
      TextView messageText = this.messageText;
      if (messageText != null) {
         messageText.setText(message);
         byte visibility;
         // 8 is View.GONE and 0 is View.VISIBLE, so a null message hides the text.
         if (message == null) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         this.messageText.setVisibility(visibility);
         // messageView copies the text's visibility, so both are hidden or shown together.
         this.messageView.setVisibility(this.messageText.getVisibility());
      }

   }

   @Override
   public final void setView(View view) {
      this.customView = view;
      ViewGroup container = this.container;
      if (container != null) {
         // Clears old content first, so a second setView leaves only the newest view, and a null
         // view leaves the container empty.
         container.removeAllViews();
         if (view != null) {
            this.container.addView(view);
         }
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      View root = this.getLayoutInflater().inflate(2131492919, (ViewGroup)null, false);
      ViewGroup content = (ViewGroup)root.findViewById(2131296615);
      View body = this.getLayoutInflater().inflate(2131493029, (ViewGroup)null, false);
      content.addView(body);
      this.setContentView(root);
      // -1, -1 is MATCH_PARENT in both directions, so the window fills the screen.
      this.getWindow().setLayout(-1, -1);
      this.toolbar = (Toolbar)root.findViewById(2131297069);
      this.messageText = (TextView)body.findViewById(2131296518);
      this.messageView = body.findViewById(2131296519);
      this.container = (ViewGroup)body.findViewById(2131296521);
      // Replays the values stored before onCreate now that the views exist.
      this.setTitle(this.title);
      this.setMessage(this.message);
      this.setIcon(this.navigationIcon);
      this.setView(this.customView);
      // The menu is inflated before the button loops, so findMenuItem can find the items during
      // the replay.
      this.toolbar.inflateMenu(2131623936);
      // Runs after setIcon(), so navigationIcon is already known when the close icon is chosen.
      this.setCancelable(this.cancelable);
      // setButton puts into the map being iterated, but only under keys already present, which is
      // not a structural change, so the iteration continues.
      for (Map.Entry entry : (Set<Map.Entry>)this.buttons.entrySet()) {
         this.setButton((Integer)entry.getKey(), (CharSequence)((Pair)entry.getValue()).first, (DialogInterface.OnClickListener)((Pair)entry.getValue()).second);
      }

      // setButtonEnabled likewise re-puts existing keys while the map is iterated.
      for (Map.Entry entry : (Set<Map.Entry>)this.buttonEnabled.entrySet()) {
         this.setButtonEnabled((Integer)entry.getKey(), (Boolean)entry.getValue());
      }
   }

   public final void setButtonEnabled(int which, boolean enabled) {
      this.buttonEnabled.put(which, enabled);
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         MenuItem item = this.findMenuItem(which);
         item.setEnabled(enabled);
         this.toolbar.invalidateMenu();
      }

   }

   @Override
   public final void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      Toolbar toolbar = this.toolbar;
      // The navigation icon is only changed when no custom icon is set, so a custom icon is never
      // replaced here.
      if (toolbar != null && this.navigationIcon < 0) {
         if (cancelable) {
            toolbar.setNavigationContentDescription(17039360);
            this.toolbar.setNavigationIcon(2131230921);
            // ViewClickListener kind 0 dismisses this dialog when the close icon is tapped.
            this.toolbar.setNavigationOnClickListener(new ViewClickListener(0, this));
         } else {
            toolbar.setNavigationIcon((Drawable)null);
            this.toolbar.setNavigationOnClickListener(null);
         }
      }

      // Always forwarded, so the platform dialog's own cancel handling follows the same flag.
      super.setCancelable(cancelable);
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.title = title;
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         toolbar.setTitle(title);
      }

   }
}
