package dao

import app.data2.Tea
import app.data2.TeaWithCategories

/** The tea queries; app.data.dao.TeaDao runs them on Room. */
interface TeaDao {
    suspend fun getTeaById(teaId: Int): Tea?
    suspend fun observeTeaById(teaId: Int): TeaWithCategories?
    suspend fun findTeaById(teaId: Int): Tea?
    suspend fun updateTea(tea: Tea)
    suspend fun deleteAllTea()
}
