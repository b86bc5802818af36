// Stand-in for the list a background diff of recyclerview's AsyncListDiffer was computed for, as the
// merged result latch (app.dialog.TaskRunner kind 8) sees it: its differ, generation and items.
package diff;

import java.util.List;

public class Snapshot {
    public Registry registry;
    public int version;
    public List items;
}
