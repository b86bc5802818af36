// Stand-in for the date picker's render and visibility callbacks (DatePickerController's
// renderMonthItems, goBackVisibility, goForwardVisibility), for the date-picker code kept in the
// first commit: set hands the value to the callback.
package app.navigation

class StateHolder(val callback: (Any) -> Unit) {
    fun set(value: Any) = callback(value)
}
