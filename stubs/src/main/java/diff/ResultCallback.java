// Stand-in for the commit callback of recyclerview's AsyncListDiffer, as the merged result latch
// (app.dialog.TaskRunner kind 8) sees it: told the computed diff result.
package diff;

public interface ResultCallback {
    void onResult(Object result);
}
