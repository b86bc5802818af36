/*
 * A setting row; HistoryInsertCallable maps its id column to settingId.
 */
package app.data2

data class Setting(
    @JvmField val settingId: Int,
    @JvmField val name: String,
    @JvmField var value: String
)
