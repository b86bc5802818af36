// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// what a pick in the spinner's list is handed to.
package app.spinner;

public interface OnItemSelectListener {
    void onItemSelected(int position, String item);
}
