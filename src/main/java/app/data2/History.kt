/*
 * A tea pick; teaId stays null when no tea had that name.
 */
package app.data2

import java.util.Date

data class History(
    @JvmField val historyId: Int = 0,
    @JvmField val teaName: String,
    @JvmField val teaId: Int?,
    @JvmField val date: Date
)
