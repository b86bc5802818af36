package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View references of the tea list layout (fragment_tea). Filled by TeaFragment.onCreateView after
 * it has checked every view; the field names are the ones the tea list listeners read.
 */
public final class FragmentTeaBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton addTeaButton;
    public final MaterialButton categoryButton;
    /** Shows or hides the active teas (layout id collapseFab). */
    public final ExtendedFloatingActionButton btnShowActive;
    /** Shows or hides the inactive teas (layout id expandFilterFab). */
    public final ExtendedFloatingActionButton btnShowInactive;
    /** Shows or hides the two filter buttons (layout id expandedSearchFab). */
    public final FloatingActionButton fab;
    /** Opens the sort dialog (layout id expandedSortFab). */
    public final MaterialButton sortButton;
    /** Shows the help tooltips. */
    public final FloatingActionButton shuffleFab;
    /** The tea list (layout id teaListRecycler). */
    public final RecyclerView recyclerView;

    public FragmentTeaBinding(ConstraintLayout rootView, FloatingActionButton addTeaButton, MaterialButton categoryButton, ExtendedFloatingActionButton btnShowActive, ExtendedFloatingActionButton btnShowInactive, FloatingActionButton fab, MaterialButton sortButton, FloatingActionButton shuffleFab, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addTeaButton = addTeaButton;
        this.categoryButton = categoryButton;
        this.btnShowActive = btnShowActive;
        this.btnShowInactive = btnShowInactive;
        this.fab = fab;
        this.sortButton = sortButton;
        this.shuffleFab = shuffleFab;
        this.recyclerView = recyclerView;
    }
}
