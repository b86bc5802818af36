/*
 * Declares one method that returns a RecyclerView ViewHolder.
 */
package core.factory;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public interface HolderProvider {

    ViewHolder create();

}
