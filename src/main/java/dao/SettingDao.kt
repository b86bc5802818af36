package dao

import app.data2.Setting

/** The setting queries; app.data.dao.SettingDao runs them on Room. */
interface SettingDao {
    suspend fun getSettingByName(name: String): Setting?
    suspend fun insert(setting: Setting): Long
    suspend fun update(setting: Setting)
}
