// Stand-in for a library interface that R8 renamed and emptied (implemented beside
// MenuBuilder.Callback by binding.ToolbarMenuCallback); nothing calls it.
package widget;

public interface MenuItemCallback {
}
