/*
 * Handles three unrelated clicks chosen by kind; first, second and third hold kind-specific
 * objects that are cast on each click. Kind 0 toggles a shopping item from its row checkbox by
 * launching ItemCheckToggler in the ShoppingList fragment's lifecycle scope. Kind 1 recolors the
 * tapped view, then builds, configures and shows a searchable spinner dialog from a DialogHolder's
 * settings when that holder allows it. Any other kind clears a ThemedCategoryAdapter and launches
 * TeaFlowCollector in a TeaFragment's lifecycle scope. If the objects do not match the kind, the
 * cast fails with a ClassCastException at click time.
 */
package app.shoppinglist.jobs;

import app.spinner.DialogCancelListener;
import app.spinner.DialogHolder;
import app.spinner.DialogKeyListener;
import app.spinner.DialogShowListener;
import app.spinner.TeaSelectionListener;
import app.spinner.adapter.SpinnerAdapter;

import app.animation.ClickHandler;
import app.data2.ShoppingItem;
import app.tea.ui.TeaFlowCollector;
import app.tea.ui.ThemedCategoryAdapter;
import app.util.VisibilityMapper;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.fentenia.tearandomizer.shoppingList.ShoppingList;
import com.fentenia.tearandomizer.tea.TeaFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListClickListener implements View.OnClickListener {

    /**
     * 0 selects the checkbox toggle, 1 selects the spinner dialog, and any other value selects the
     * category reload.
     */
    public final int kind;
    /**
     * Kind 0 holds the ShoppingListAdapter, kind 1 the tapped View, and the other kinds a
     * ThemedCategoryAdapter.
     */
    public final Object first;
    /**
     * Kind 0 holds the ShoppingItem, kind 1 the Fragment that supplies the context, and the other
     * kinds the TeaFragment.
     */
    public final Object second;
    /**
     * Kind 0 holds the row CheckBox, kind 1 the DialogHolder, and the other kinds an X1.c_2 that
     * is passed on to TeaFlowCollector.
     */
    public final Object third;

    /**
     * Takes second as a Fragment, which fits kind 1 and the default kinds; item rows use the
     * adapter-specific constructor at the end of the class.
     */
    public ShoppingListClickListener(Object first, Fragment second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View clicked) {

        switch (this.kind) {
            case 0:
                // Kind 0 reaches the fragment through the adapter, so the adapter's shoppingList
                // must be set or the click throws UninitializedPropertyAccessException.
                ShoppingListAdapter listAdapter = (ShoppingListAdapter) this.first;
                ShoppingList shoppingList = listAdapter.shoppingList;
                if (shoppingList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shoppingListAdapterEventListener");
                    throw null;
                }

                CheckBox checkBox = (CheckBox) this.third;
                // The value is read inside the click, after the CheckBox has already flipped its
                // own state, so it is the state the user just chose.
                boolean isChecked = checkBox.isChecked();
                ShoppingItem item = (ShoppingItem) this.second;
                Intrinsics.checkNotNullParameter(item, "shoppingItem");

                // Because the scope is tied to the fragment's lifecycle, the launched coroutine is
                // cancelled when the fragment is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(shoppingList);
                // The update runs in a coroutine launched from the fragment's lifecycleScope, not on
                // this click.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemCheckToggler(item, isChecked, shoppingList, null));
                break;

            case 1:
                // The tapped view's background is recolored first, whether or not a dialog
                // follows.
                Drawable background = ((View) this.first).getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");

                Context ctx = ((Fragment) this.second).requireContext();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the click then fails before any recolor.
                int tappedColor = ctx.getColor(2131099677);

                // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are
                // recolored; a background of any other drawable type keeps its color.
                if (background instanceof ShapeDrawable) {
                    ((ShapeDrawable) background).getPaint().setColor(tappedColor);
                } else if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(tappedColor);
                } else if (background instanceof ColorDrawable) {
                    ((ColorDrawable) background).setColor(tappedColor);
                }

                DialogHolder dialogHolder = (DialogHolder) this.third;
                // Everything below runs only when canShowDialog(true) returns true; otherwise the
                // click ends after the recolor.
                boolean isDialogLayoutVisible = dialogHolder.canShowDialog(true);

                if(isDialogLayoutVisible) {
                    Context context = dialogHolder.context;
                    // A fresh view is inflated on each click and stored on the holder, and every
                    // later lookup in this method reads that dialogView.
                    View inflated = View.inflate(context, 2131493017, null);
                    Intrinsics.checkExpressionValueIsNotNull(inflated, "View.inflate(context, R.\u2026searchable_spinner, null)");
                    dialogHolder.dialogView = inflated;
                    X1.c_2 builder = new X1.c_2(context);
                    View dialogView = dialogHolder.dialogView;
                    if (dialogView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                        throw null;
                    }

                    // The inflated view and a flag are written into the object held in the
                    // builder's b field before b() builds the dialog. The flag is false only when
                    // closeButtonVisibility is 1.
                    j.d_2 alertParams = (j.d_2) builder.b;
                    alertParams.q = dialogView;
                    alertParams.j = !(dialogHolder.closeButtonVisibility == 1);
                    androidx.appcompat.app.AlertDialog alertDialog = builder.b();
                    // The dialog is kept on the holder, which the show, cancel and key listeners
                    // also receive.
                    dialogHolder.dialog = alertDialog;

                    // The show listener gets both the holder and the dialog it belongs to.
                    alertDialog.setOnShowListener(new DialogShowListener(dialogHolder, alertDialog));
                    // A cancel listener is added only when closeButtonVisibility is not 1, which
                    // matches the flag set above. For example, with the value 1, no cancel
                    // listener is registered.
                    if (dialogHolder.closeButtonVisibility != 1) {
                        alertDialog.setOnCancelListener(new DialogCancelListener(dialogHolder));
                    }

                    Dialog dialog = dialogHolder.dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    // The key listener is always attached, whatever the close-button setting.
                    dialog.setOnKeyListener(new DialogKeyListener(dialogHolder));

                    // A toVisibility result of 0 is View.VISIBLE, the only case in which the title
                    // is shown and styled; any other result is applied to the title as it is.
                    if (VisibilityMapper.toVisibility(dialogHolder.titleVisibility) == 0) {
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        TextView textView = (TextView) view.findViewById(2131297045);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "dialogView.textViewTitle");
                        textView.setVisibility(0);
                        View view2 = dialogHolder.dialogView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        TextView textView2 = (TextView) view2.findViewById(2131297045);
                        Intrinsics.checkExpressionValueIsNotNull(textView2, "dialogView.textViewTitle");
                        // The title text is cleared to null, so a visible title shows no text and
                        // only receives the configured color.
                        textView2.setText(null);
                        View view3 = dialogHolder.dialogView;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        TextView textView3 = (TextView) view3.findViewById(2131297045);
                        textView3.setTextColor(dialogHolder.titleTextColor);
                    } else {
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        TextView textView = (TextView) view.findViewById(2131297045);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "dialogView.textViewTitle");
                        textView.setVisibility(VisibilityMapper.toVisibility(dialogHolder.titleVisibility));
                    }

                    // A visible search view gets the query hint and a TeaSelectionListener for
                    // query changes; otherwise only its visibility is set and no listener is
                    // attached.
                    if (VisibilityMapper.toVisibility(dialogHolder.searchViewVisibility) == 0) {
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        SearchView searchView = (SearchView) view.findViewById(2131296909);
                        Intrinsics.checkExpressionValueIsNotNull(searchView, "dialogView.searchView");
                        searchView.setQueryHint(dialogHolder.searchQueryHint);
                        View view2 = dialogHolder.dialogView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        SearchView searchView2 = (SearchView) view2.findViewById(2131296909);
                        searchView2.setOnQueryTextListener(new TeaSelectionListener(dialogHolder));
                    } else {
                        View view = dialogHolder.dialogView;
                        if (view != null) {
                            SearchView searchView = (SearchView) view.findViewById(2131296909);
                            Intrinsics.checkExpressionValueIsNotNull(searchView, "dialogView.searchView");
                            searchView.setVisibility(VisibilityMapper.toVisibility(dialogHolder.searchViewVisibility));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                    }
                    // A visible close button gets a ClickHandler with kind 8, the configured text
                    // and the configured text color; otherwise only its visibility is applied.
                    if (VisibilityMapper.toVisibility(dialogHolder.closeButtonVisibility) == 0) {
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        ((Button) view.findViewById(2131296441)).setOnClickListener(new ClickHandler(8, dialogHolder));
                        View view2 = dialogHolder.dialogView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        Button button = (Button) view2.findViewById(2131296441);
                        Intrinsics.checkExpressionValueIsNotNull(button, "dialogView.buttonClose");
                        button.setText(dialogHolder.closeButtonText);
                        View view3 = dialogHolder.dialogView;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        Button button2 = (Button) view3.findViewById(2131296441);
                        button2.setTextColor(dialogHolder.closeButtonTextColor);
                    } else {
                        View view = dialogHolder.dialogView;
                        if (view != null) {
                            Button button = (Button) view.findViewById(2131296441);
                            Intrinsics.checkExpressionValueIsNotNull(button, "dialogView.buttonClose");
                            button.setVisibility(VisibilityMapper.toVisibility(dialogHolder.closeButtonVisibility));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                    }
                    // The spinner list is wired only when a recyclerAdapter exists. The adapter
                    // receives the holder's item-select listener before it is attached to the
                    // RecyclerView.
                    SpinnerAdapter spinnerAdapter = dialogHolder.recyclerAdapter;
                    if (spinnerAdapter != null) {
                        spinnerAdapter.onItemSelectListener = dialogHolder.onItemSelectListener;
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131296879);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "dialogView.recyclerView");
                        SpinnerAdapter spinnerAdapter2 = dialogHolder.recyclerAdapter;
                        if (spinnerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(spinnerAdapter2);
                    }

                    // The header and close-button colors are optional Integers; a null value
                    // leaves that view's background as inflated.
                    if (dialogHolder.headerBackgroundColor != null) {
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        LinearLayout headLayout = (LinearLayout) view.findViewById(2131296632);
                        Intrinsics.checkExpressionValueIsNotNull(headLayout, "dialogView.headLayout");
                        Integer num = dialogHolder.headerBackgroundColor;
                        if (num == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        int color = num;
                        headLayout.setBackground(new ColorDrawable(color));
                    }
                    if (dialogHolder.closeButtonBackgroundColor != null) {
                        View view = dialogHolder.dialogView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        Button buttonClose = (Button) view.findViewById(2131296441);
                        Intrinsics.checkExpressionValueIsNotNull(buttonClose, "dialogView.buttonClose");
                        Integer num2 = dialogHolder.closeButtonBackgroundColor;
                        if (num2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The close button's color is applied as a background tint, while the
                        // header gets a plain ColorDrawable.
                        buttonClose.setBackgroundTintList(ColorStateList.valueOf(num2));
                    }

                    Dialog dialogToShow = dialogHolder.dialog;
                    if (dialogToShow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    // The window is adjusted only after show, and every step that follows acts on
                    // this same dialog.
                    dialogToShow.show();

                    Dialog dialog2 = dialogHolder.dialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    // A fully transparent color, wrapped with insets of 50 px on the left and
                    // right and 40 px on the top and bottom, becomes the window background.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 50, 40, 50, 40);

                    Window window3 = dialog2.getWindow();
                    if (window3 !=null) {
                        window3.setBackgroundDrawable(insetDrawable);
                    }

                    // Height -2 is WRAP_CONTENT and width -1 is MATCH_PARENT. Both are written on
                    // the attributes object the window returns, and a missing window skips them.
                    Window window4 = dialog2.getWindow();
                    WindowManager.LayoutParams layoutParams = window4 != null ? window4.getAttributes() : null;
                    Window window5 = dialog2.getWindow();
                    layoutParams = window5 != null ? window5.getAttributes() : null;
                    if (layoutParams != null) {
                        layoutParams.height = -2;
                    }

                    Window window6 = dialog2.getWindow();
                    layoutParams = window6 != null ? window6.getAttributes() : null;
                    if (layoutParams != null) {
                        layoutParams.width = -1;
                    }
                    Window window7 = dialog2.getWindow();
                    if (window7 != null) {
                        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the soft
                        // keyboard opens.
                        window7.setSoftInputMode(16);
                    }
                }
                break;

            default:
                ThemedCategoryAdapter categoryAdapter = (ThemedCategoryAdapter) this.first;
                // The adapter is emptied before the coroutine is launched, so the collector always
                // starts from an empty adapter.
                categoryAdapter.clear();
                TeaFragment fragment = (TeaFragment) second;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // The collector gets the fragment, the cleared adapter and third, and runs in the
                // fragment's lifecycle scope.
                BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeaFlowCollector(fragment, categoryAdapter, (X1.c_2) third, null));
                break;
        }
    }

    /**
     * Used when binding an item row; it always yields kind 0, and the position argument is not
     * stored.
     */
    public ShoppingListClickListener(ShoppingListAdapter adapter, ShoppingItem item, CheckBox box, int position) {
        this.kind = 0;
        this.first = adapter;
        this.second = item;
        this.third = box;
    }
}
