package binding;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;

import app.AdapterDelegate;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.MenuItemCallback;

/**
 * Sends a Toolbar's menu events on to its menu providers and its menu builder callback. Only the
 * toolbar is stored.
 */
public final class ToolbarMenuCallback implements MenuItemCallback, MenuBuilder.Callback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        super();
        this.toolbar = toolbar;
    }

    /**
     * The CoordinatorLayout argument is not kept.
     */
    public ToolbarMenuCallback(CoordinatorLayout coordinatorlayout, Toolbar toolbar) {
        super();
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem2) {
        AdapterDelegate callback = toolbar.mMenuBuilderCallback;
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = this.toolbar;
        ActionMenuView menuView = toolbar.mMenuView;
        // The toolbar must already have its menu view, because mMenuView is read without a null
        // check.
        ActionMenuPresenter presenter = menuView.mPresenter;
        // Menu providers only prepare the menu while the overflow menu is not showing.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // Because this is a copy-on-write list, providers may be added or removed during the
            // loop without a ConcurrentModificationException.
            CopyOnWriteArrayList<MenuProvider> providers = toolbar.mMenuHostHelper.mMenuProviders;
            for (MenuProvider provider : providers) {
                provider.onPrepareMenu(menu);
            }
        }
        // This runs whether or not the overflow menu is showing. A null callback is skipped.
        AdapterDelegate callback = toolbar.mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }
}
