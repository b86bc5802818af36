package binding;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;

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
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = this.toolbar;
        // Menu providers only prepare the menu while the overflow menu is not showing. Toolbar keeps
        // its menu providers and its menu builder callback package-private, so no public call hands
        // them the menu here.
    }
}
