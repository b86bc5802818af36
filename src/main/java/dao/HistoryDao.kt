/*
 * Declares suspending queries over the pick history: read every pick with its categories, find the
 * oldest date (null once no picks are left), and delete picks by id, tea, name or age.
 */
package dao

import app.data2.HistoryWithCategories
import java.util.Date

/** The pick history queries; app.data.dao.HistoryDao runs them on Room. */
interface HistoryDao {
    suspend fun getAllHistory(): List<HistoryWithCategories>
    suspend fun getOldestHistoryDate(): Date?
    suspend fun deleteAllPicks()
    suspend fun deleteAllTeaNames()
    suspend fun deleteOldPicks(date: Date)
    suspend fun deleteUnusedTeaNames(date: Date)
    suspend fun deletePick(historyId: Int)
    suspend fun deletePicksOfTea(teaId: Int)
    suspend fun deletePicksOfTeaName(teaName: String)
}
