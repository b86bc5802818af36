// Stand-in for the date picker's header render callback (DatePickerController's renderHeaders), for
// the date-picker code kept in the first commit: bind hands both calendars to the callback.
package app.navigation

import java.util.Calendar

class HeadersContentBinding(val render: (Calendar, Calendar) -> Unit) {
    fun bind(month: Calendar, selected: Calendar) = render(month, selected)
}
