/*
 * Tea list screen with controls for category, sort, shuffle, adding and showing active or inactive
 * teas. The constructor sets up five lazies through TeaListLoader selectors 0 to 4 and registers
 * an activity-result launcher. onCreateView checks and binds the layout. onViewCreated builds a
 * category dialog and a sort dialog, wires every button, starts CategoryListContinuation for the
 * recycler and sets sortKey to "CategoryId". onResume then calls loadTeas with that key to launch
 * SortedTeaListLoader, and onDestroyView drops the binding.
 */
package com.fentenia.tearandomizer.tea;

import app.dialog.ViewClickListener;

import app.listeners.ActivityResultHandler;
import app.listeners.DialogButtonListener;
import app.listeners.TeaUi;

import app.category.ItemAdapter;

import app.data.dao.ItemDao;
import app.data.dao.SettingDao;
import app.data.dao.TeaDao;

import app.shoppinglist.jobs.ShoppingListClickListener;

import binding.FragmentTeaBinding;

import kotlin.Lazy;

import app.tea.ui.CategoryListContinuation;
import app.tea.ui.FilterDialogListener;
import app.tea.ui.TeaFragmentClickListener;
import app.tea.ui.TeaListLoader;
import app.tea.ui.SortedTeaListLoader;
import app.tea.ui.ThemedCategoryAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.fentenia.tearandomizer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.BuildersKt;

import X1.c_2;

public final class TeaFragment extends Fragment {
    public FragmentTeaBinding binding;
    /**
     * TeaListLoader selector 4; handed out as a Lazy by getFilterLazy without being resolved here.
     */
    public final Lazy filterLazy$delegate;
    /**
     * TeaListLoader selector 2; getSettingsDao resolves it as a SettingDao.
     */
    public final Lazy selectLazy$delegate;
    /**
     * TeaListLoader selector 1; getTeaDao resolves it as a TeaDao, and getSortLazy returns the
     * same Lazy.
     */
    public final Lazy sortLazy$delegate;
    public final Lazy categoryLazy$delegate;
    /**
     * TeaListLoader selector 3; getShoppingDao resolves it as an ItemDao.
     */
    public final Lazy searchLazy$delegate;
    /**
     * Results of activities started through this launcher go to ActivityResultHandler with
     * selector 6.
     */
    public final ActivityResultLauncher pickerLauncher;
    public boolean isFirstLoad = true;
    /**
     * Replaced by "CategoryId" in onViewCreated, which runs before the first onResume, so the
     * first loadTeas call uses "CategoryId" and not this value.
     */
    public String sortKey = "ShuffleWeight";
    public Integer selectedCategoryId;
    public boolean isCategoryShown;
    public boolean isSortAscending;
    public ItemAdapter adapter;

    public TeaFragment() {
        this.categoryLazy$delegate = kotlin.LazyKt.lazy(new TeaListLoader(this, 0));
        this.sortLazy$delegate = kotlin.LazyKt.lazy(new TeaListLoader(this, 1));
        this.selectLazy$delegate = kotlin.LazyKt.lazy(new TeaListLoader(this, 2));
        this.searchLazy$delegate = kotlin.LazyKt.lazy(new TeaListLoader(this, 3));
        this.filterLazy$delegate = kotlin.LazyKt.lazy(new TeaListLoader(this, 4));
        // Registration happens during construction because the AndroidX result API requires it
        // before the fragment reaches the CREATED state.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(6, this));
        this.pickerLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // id follows each check so the exception at the end names the first missing view; e.g.
        // with shuffleFab absent, id is R.id.shuffleFab.
        View inflate = layoutInflater.inflate(2131492929, viewGroup, false);
        int id = R.id.addTeaButton;
        FloatingActionButton floatingActionButton = (FloatingActionButton) d_2.o(inflate, R.id.addTeaButton);
        if (floatingActionButton != null) {
            id = R.id.categoryButton;
            MaterialButton materialButton = (MaterialButton) d_2.o(inflate, R.id.categoryButton);
            if (materialButton != null) {
                id = R.id.collapseFab;
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) d_2.o(inflate, R.id.collapseFab);
                if (extendedFloatingActionButton != null) {
                    id = R.id.expandFilterFab;
                    ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) d_2.o(inflate, R.id.expandFilterFab);
                    if (extendedFloatingActionButton2 != null) {
                        id = R.id.expandedSearchFab;
                        FloatingActionButton floatingActionButton2 = (FloatingActionButton) d_2.o(inflate, R.id.expandedSearchFab);
                        if (floatingActionButton2 != null) {
                            id = R.id.expandedSortFab;
                            MaterialButton materialButton2 = (MaterialButton) d_2.o(inflate, R.id.expandedSortFab);
                            if (materialButton2 != null) {
                                id = R.id.filterChipsLayout;
                                // The four layouts checked from here on must exist, but only the
                                // root, buttons and recycler go into the binding.
                                if (((FlexboxLayout) d_2.o(inflate, R.id.filterChipsLayout)) != null) {
                                    id = R.id.recyclerFrame;
                                    if (((FlexboxLayout) d_2.o(inflate, R.id.recyclerFrame)) != null) {
                                        id = R.id.searchHorizontalScroll;
                                        if (((RelativeLayout) d_2.o(inflate, R.id.searchHorizontalScroll)) != null) {
                                            id = R.id.searchWrapper;
                                            if (((RelativeLayout) d_2.o(inflate, R.id.searchWrapper)) != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                id = R.id.shuffleFab;
                                                FloatingActionButton floatingActionButton3 = (FloatingActionButton) d_2.o(inflate, R.id.shuffleFab);
                                                if (floatingActionButton3 != null) {
                                                    id = R.id.teaListRecycler;
                                                    RecyclerView recyclerView = (RecyclerView) d_2.o(inflate, R.id.teaListRecycler);
                                                    if (recyclerView != null) {
                                                        // The binding holds the root and eight views, and
                                                        // each later use of a button goes through it until
                                                        // onDestroyView clears it.
                                                        this.binding = new FragmentTeaBinding(constraintLayout, floatingActionButton, materialButton, extendedFloatingActionButton, extendedFloatingActionButton2, floatingActionButton2, materialButton2, floatingActionButton3, recyclerView);
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTeaBinding fragmentTeaBinding = this.binding;
        // TeaFragmentClickListener selectors 0 to 4 give the add, shuffle, fab, show-active and
        // show-inactive buttons their actions.
        fragmentTeaBinding.addTeaButton.setOnClickListener(new TeaFragmentClickListener(this, 0));
        FragmentActivity requireActivity = requireActivity();
        // One adapter instance is shared by the category dialog and the category button's
        // listener.
        ThemedCategoryAdapter categoryAdapter = new ThemedCategoryAdapter(this, requireActivity);
        c_2 categoryDialogBuilder = new c_2(requireActivity(), 2131951618);
        Context requireContext = requireContext();
        // TeaUi.colorText turns the plain title into a Spanned that is set on the dialog.
        Spanned categoryTitle = TeaUi.colorText(requireContext, "Select a category:");
        // the builder's dialog parameters are filled in directly
        j.d_2 categoryParams = (j.d_2) categoryDialogBuilder.b;
        categoryParams.d = categoryTitle;
        String string = getString(2131886142);
        // FilterDialogListener selector 0 goes with the resource string, and selector 1 goes with
        // the adapter.
        FilterDialogListener confirmListener = new FilterDialogListener(this, 0);
        categoryParams.f = string;
        categoryParams.g = confirmListener;
        FilterDialogListener itemListener = new FilterDialogListener(this, 1);
        categoryParams.o = categoryAdapter;
        categoryParams.p = itemListener;
        FragmentTeaBinding fragmentTeaBinding3 = this.binding;
        // The category button's listener is given the adapter and the builder configured above,
        // with selector 2.
        fragmentTeaBinding3.categoryButton.setOnClickListener(new ShoppingListClickListener(categoryAdapter, this, categoryDialogBuilder, 2));
        // The sort dialog uses the same theme resource as the category dialog but has its own
        // builder.
        c_2 sortDialogBuilder = new c_2(requireActivity(), 2131951618);
        Context requireContext2 = requireContext();
        Spanned sortTitle = TeaUi.colorText(requireContext2, "Sort by:");
        j.d_2 sortParams = (j.d_2) sortDialogBuilder.b;
        sortParams.d = sortTitle;
        DialogButtonListener cancelListener = new DialogButtonListener(3);
        sortParams.h = "cancel";
        sortParams.i = cancelListener;
        // Sort choices are routed to FilterDialogListener selector 2.
        sortDialogBuilder.e(2130903047, new FilterDialogListener(this, 2));
        FragmentTeaBinding fragmentTeaBinding4 = this.binding;
        // ViewClickListener selector 6 receives the sort builder instead of the fragment.
        fragmentTeaBinding4.sortButton.setOnClickListener(new ViewClickListener(6, sortDialogBuilder));
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.teaListRecycler);
        // The category list loads asynchronously into this recycler and is cancelled with the
        // lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryListContinuation(this, recyclerView, null));
        this.sortKey = "CategoryId";
        FragmentTeaBinding fragmentTeaBinding5 = this.binding;
        // Both extended buttons start expanded, showing their labels.
        fragmentTeaBinding5.btnShowActive.extend();
        FragmentTeaBinding fragmentTeaBinding6 = this.binding;
        fragmentTeaBinding6.btnShowInactive.extend();
        FragmentTeaBinding fragmentTeaBinding7 = this.binding;
        fragmentTeaBinding7.shuffleFab.setOnClickListener(new TeaFragmentClickListener(this, 1));
        FragmentTeaBinding fragmentTeaBinding8 = this.binding;
        fragmentTeaBinding8.fab.setOnClickListener(new TeaFragmentClickListener(this, 2));
        FragmentTeaBinding fragmentTeaBinding9 = this.binding;
        fragmentTeaBinding9.btnShowActive.setOnClickListener(new TeaFragmentClickListener(this, 3));
        FragmentTeaBinding fragmentTeaBinding10 = this.binding;
        fragmentTeaBinding10.btnShowInactive.setOnClickListener(new TeaFragmentClickListener(this, 4));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and code that runs
        // after this point finds it null.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume with whatever sortKey holds, so the current key is kept when the
        // user returns to the screen.
        loadTeas(this.sortKey);
    }

    public final void loadTeas(String sortKey) {
        // Each call starts its own coroutine bound to the lifecycle scope, with the key passed by
        // value as it is at call time.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SortedTeaListLoader(this, sortKey, null));
    }

    // The lazies as Kotlin reads them (fragment.sortLazy.value, ...), and the DAOs they hold.
    public final Lazy getSortLazy() {
        return this.sortLazy$delegate;
    }

    public final Lazy getFilterLazy() {
        return this.filterLazy$delegate;
    }

    public final TeaDao getTeaDao() {
        // The first call to any of these getters runs the matching TeaListLoader supplier, and
        // later calls return the cached value.
        return (TeaDao) this.sortLazy$delegate.getValue();
    }

    public final SettingDao getSettingsDao() {
        return (SettingDao) this.selectLazy$delegate.getValue();
    }

    public final ItemDao getShoppingDao() {
        return (ItemDao) this.searchLazy$delegate.getValue();
    }
}
