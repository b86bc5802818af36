/*
 * One item-click listener that serves several lists, with the branch fixed by kind at construction
 * and target cast to that branch's type on each click. Kind 0 updates the host's ChoiceListAdapter
 * checked state, refreshes the host and may submit it. Kind 1 selects the clicked row in the
 * dialog's list G, re-dispatches the click there and dismisses the dialog. Any kind above 2
 * reports the chosen item through t_2.a, forwards the click to the spinner's own listener and
 * dismisses its popup.
 */
package choice.model;

import app.data.ChoiceListAdapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import o.A0_2;
import o.K_2;

import s2.t_2;

/**
 * 统一的 OnItemClickListener，处理多种场景的点击回调。
 *
 * 通过 kind 字段区分：
 * - 0：对话框内列表项点击（切换选中状态）
 * - 1：下拉弹窗内列表项点击（选中并关闭弹窗）
 * - 2：SearchView 下拉提示项点击
 * - 其余：弹出列表项点击（更新选中项 + 关闭弹窗）
 */
public final class ChoiceItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Target must be of the type the matching branch casts to, or the first click throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChoiceItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                // 对话框内列表项点击：切换选中状态
                ContextHost host = (ContextHost) target;
                host.onItemClick(parent, view, position, id);
                ChoiceListAdapter adapter = host.adapter;
                // Mode 2 flips the current flag, so two clicks on one row end unselected. Mode 1
                // always sets true. Any other mode leaves the items unchanged but still notifies
                // and refreshes.
                if (adapter.mode == 2) {
                    // 多选模式：切换选中状态
                    adapter.setChecked(position, !((ChoiceItem) adapter.items.get(position)).selected);
                } else if (adapter.mode == 1) {
                    // 单选模式：直接选中
                    adapter.setChecked(position, true);
                }
                host.adapter.notifyDataSetChanged();
                host.refresh();
                // Auto-submits as soon as one item is selected, but only when the dialog was
                // created with choice mode 11 in its arguments.
                if (host.adapter.getSelectedCount() > 0
                        && host.getArguments().getInt("CustomListDialogchoiceMode") == 11) {
                    host.submit();
                }
                break;
            }
            case 1: {
                // 下拉弹窗内列表项点击：选中并关闭
                K_2 dialog = (K_2) target;
                dialog.G.setSelection(position);
                // The click is re-dispatched only when G has a listener, using D's item id for
                // that position.
                if (dialog.G.getOnItemClickListener() != null) {
                    dialog.G.performItemClick(view, position, dialog.D.getItemId(position));
                }
                dialog.dismiss();
                break;
            }
            case 2: {
                // SearchView 下拉提示项点击
                // The suggestion click is private to SearchView; no public call runs it for a position.
                SearchView searchView = (SearchView) target;
                break;
            }
            default: {
                // 弹出列表项点击
                t_2 spinner = (t_2) target;
                A0_2 dialog = spinner.e;
                // A negative position means no row was given, so the popup's current selection is
                // used, or null when popup z is not showing.
                Object item = (position < 0)
                        ? (!dialog.z.isShowing() ? null : dialog.c.getSelectedItem())
                        : spinner.getAdapter().getItem(position);
                t_2.a(spinner, item);
                AdapterView.OnItemClickListener listener = spinner.getOnItemClickListener();
                if (listener != null) {
                    View v = view;
                    int pos = position;
                    long itemId = id;
                    // Example: position -1 with the popup hidden gives a null view,
                    // INVALID_POSITION and Long.MIN_VALUE as the forwarded click.
                    if (v == null || pos < 0) {
                        v = (!dialog.z.isShowing()) ? null : dialog.c.getSelectedView();
                        pos = (!dialog.z.isShowing()) ? AdapterView.INVALID_POSITION
                                : dialog.c.getSelectedItemPosition();
                        itemId = (!dialog.z.isShowing()) ? Long.MIN_VALUE
                                : dialog.c.getSelectedItemId();
                    }
                    // The forwarded parent is the popup list c, not the parent that received the
                    // click.
                    listener.onItemClick(dialog.c, v, pos, itemId);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
