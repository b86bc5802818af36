/*
 * Runs one of several click actions on the target, picked by kind. The actions are: dismissing a
 * fullscreen dialog, opening the add-category or add-shopping-item screen, resetting a seek bar,
 * forwarding a long click, confirming removal of checked shopping items, clearing an edit text, or
 * toggling password masking. The target must have the type the chosen branch casts to. Any kind
 * without its own case runs the default password toggle.
 */
package app.dialog;

import app.listeners.TeaUi;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fentenia.tearandomizer.category.AddCategoryActivity;
import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.customization.Customization;
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem;
import com.fentenia.tearandomizer.shoppingList.ShoppingList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import binding.SettingsBinding;

import s2.u_2;

import kotlin.jvm.internal.Intrinsics;

import app.shoppinglist.jobs.ShoppingListAdapter;
import app.shoppinglist.jobs.ShoppingListSupplier;

public final class ViewClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ViewClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ((FullscreenDialog)this.target).dismiss();
         break;
      case 1:
         CategoryFragment categoryFragment = (CategoryFragment)this.target;
         FragmentActivity categoryActivity = categoryFragment.getActivity();
         // Launches AddCategoryActivity, using the hosting activity as the Intent's context.
         categoryFragment.startActivity(new Intent(categoryActivity, AddCategoryActivity.class));
         break;
      case 2:
         Customization customization = (Customization)this.target;
         SettingsBinding binding = customization.getBinding();
         // Throws when getBinding returns null; otherwise the seek bar goes back to the fragment's
         // defaultProgress.
         Intrinsics.checkNotNull(binding);
         ((SeekBar)binding.seekBar).setProgress(customization.defaultProgress);
         break;
      case 3:
         ShoppingList listFragment = (ShoppingList)this.target;
         FragmentActivity listActivity = listFragment.getActivity();
         listFragment.startActivity(new Intent(listActivity, AddShoppingItem.class));
         break;
      case 4:
         ((FloatingActionButton)this.target).performLongClick();
         break;
      case 5:
         ShoppingList shoppingList = ((ShoppingListAdapter)this.target).shoppingList;
         // An unset list throws Kotlin's uninitialized-property error naming
         // shoppingListAdapterEventListener; that call always throws, so the throw null after it
         // is never reached.
         if (shoppingList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shoppingListAdapterEventListener");
            throw null;
         }
         // requireContext throws if the fragment is not attached, so the dialog is only built with
         // a live context.
         Context context = shoppingList.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         // The confirmation text and success text are passed to TeaUi.showConfirmDialog, with a
         // ShoppingListSupplier of kind 2 for this list as the action.
         TeaUi.showConfirmDialog(context, "Do you really want to remove all checked items from your shopping list?", "Clear was successful", new ShoppingListSupplier(shoppingList, 2));
         break;
      case 6:
         ((X1.c_2)this.target).b().show();
         break;
      case 7:
         ((com.google.android.material.datepicker.MaterialDatePicker)this.target).getSelection();
         throw null;
      case 8:
         s2.d_2 clearDelegate = (s2.d_2)this.target;
         EditText editText = clearDelegate.i;
         // With no edit text, nothing happens, not even q().
         if (editText != null) {
            Editable text = editText.getText();
            // Clears through the Editable, so the same text object is kept and only its contents
            // are removed.
            if (text != null) {
               text.clear();
            }

            clearDelegate.q();
         }
         break;
      case 9:
         ((s2.j_2)this.target).u();
         break;
      default:
         u_2 toggleDelegate = (u_2)this.target;
         TextView field = toggleDelegate.f;
         if (field != null) {
            // The cursor is saved before the change and restored after it; a value of -1 (no
            // selection) is not restored.
            int selectionEnd = field.getSelectionEnd();
            TextView currentField = toggleDelegate.f;
            // Masked text becomes plain and anything else becomes masked, so one click shows the
            // text and the next hides it again.
            if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
               toggleDelegate.f.setTransformationMethod(null);
            } else {
               toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if (selectionEnd >= 0) {
               toggleDelegate.f.setSelection(selectionEnd);
            }

            toggleDelegate.q();
         }
      }

   }
}
