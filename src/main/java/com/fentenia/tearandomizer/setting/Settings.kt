/*
 * Hosts the settings screen: it inflates the layout, checks that every required view is present
 * and keeps a subset of them in binding, then opens the tea database and wires the four buttons to
 * SettingClickListener instances. Once the view exists, it starts LoadSettingsTask in the
 * lifecycle scope. saveSetting writes a setting by name, inserting or updating as needed.
 * loadTeaNames appends recently picked tea names to a text view. binding must be set by
 * onCreateView and the DAOs by onViewCreated before the suspend methods run, or the lateinit reads
 * throw.
 */
package com.fentenia.tearandomizer.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.fentenia.tearandomizer.data.TeaDatabase
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import app.category.TeaSelector
import app.data.dao.HistoryDao
import dao.SettingDao
import app.data.dao.SettingWriteCallable
import dao.TeaDao
import app.data2.Setting
import binding.SettingsBinding2
import app.randomize.RecentTeaHelper
import app.settings.tasks.LoadSettingsTask
import tasks.SettingClickListener

import kotlinx.coroutines.launch

class Settings : Fragment() {

    /**
     * Assigned only on the success path of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding2
    val maxItems = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 填充布局并查找所有必需的控件；缺少任何一个时抛出异常并给出其资源名
        val view = inflater.inflate(2131493021, container, false)
        // missingId is set before each lookup, so when a lookup yields null it still names the
        // view that failed. For example, if the fourth button lookup returns null, the error
        // reports ID 2131296440.
        var missingId = 2131296435
        // The labeled run block lets any failed lookup jump straight to the error path after the
        // block.
        run bind@{
            val firstButton = com.bumptech.glide.d_2.o(view, 2131296435) as MaterialButton? ?: return@bind
            missingId = 2131296436
            val secondButton = com.bumptech.glide.d_2.o(view, 2131296436) as MaterialButton? ?: return@bind
            missingId = 2131296438
            val thirdButton = com.bumptech.glide.d_2.o(view, 2131296438) as MaterialButton? ?: return@bind
            missingId = 2131296440
            val fourthButton = com.bumptech.glide.d_2.o(view, 2131296440) as MaterialButton? ?: return@bind
            missingId = 2131296476
            val checkBox = com.bumptech.glide.d_2.o(view, 2131296476) as CheckBox? ?: return@bind
            missingId = 2131296734
            val firstInput = com.bumptech.glide.d_2.o(view, 2131296734) as EditText? ?: return@bind
            missingId = 2131296735
            // Some views are looked up only to confirm they exist; their results are discarded and
            // never reach binding.
            com.bumptech.glide.d_2.o(view, 2131296735) as TextInputLayout? ?: return@bind
            missingId = 2131296805
            com.bumptech.glide.d_2.o(view, 2131296805) as NestedScrollView? ?: return@bind
            missingId = 2131296870
            val firstRadio = com.bumptech.glide.d_2.o(view, 2131296870) as RadioButton? ?: return@bind
            missingId = 2131296871
            val secondRadio = com.bumptech.glide.d_2.o(view, 2131296871) as RadioButton? ?: return@bind
            missingId = 2131296873
            val radioGroup = com.bumptech.glide.d_2.o(view, 2131296873) as RadioGroup? ?: return@bind
            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException rather than the missing-view error.
            val layout = view as ConstraintLayout
            missingId = 2131297028
            val secondInput = com.bumptech.glide.d_2.o(view, 2131297028) as EditText? ?: return@bind
            missingId = 2131297029
            com.bumptech.glide.d_2.o(view, 2131297029) as TextInputLayout? ?: return@bind
            missingId = 2131297098
            com.bumptech.glide.d_2.o(view, 2131297098) as TextView? ?: return@bind
            missingId = 2131297100
            com.bumptech.glide.d_2.o(view, 2131297100) as TextView? ?: return@bind
            missingId = 2131297107
            com.bumptech.glide.d_2.o(view, 2131297107) as TextView? ?: return@bind
            missingId = 2131297108
            com.bumptech.glide.d_2.o(view, 2131297108) as TextView? ?: return@bind
            missingId = 2131297109
            com.bumptech.glide.d_2.o(view, 2131297109) as TextView? ?: return@bind
            missingId = 2131297112
            com.bumptech.glide.d_2.o(view, 2131297112) as TextView? ?: return@bind
            missingId = 2131297113
            com.bumptech.glide.d_2.o(view, 2131297113) as TextView? ?: return@bind
            missingId = 2131297114
            val recentTeasText = com.bumptech.glide.d_2.o(view, 2131297114) as TextView? ?: return@bind
            missingId = 2131297116
            com.bumptech.glide.d_2.o(view, 2131297116) as TextView? ?: return@bind
            // The constructor takes twelve views, with the root first, in this exact order.
            binding = SettingsBinding2(
                layout, firstButton, secondButton, thirdButton, fourthButton, checkBox, firstInput,
                firstRadio, secondRadio, radioGroup, secondInput, recentTeasText
            )
            return layout
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * These are set in onViewCreated; saveSetting and loadTeaNames depend on them.
     */
    lateinit var _database: TeaDatabase
    lateinit var _settingDao: SettingDao
    lateinit var _teaDao: TeaDao
    lateinit var _historyDao: HistoryDao

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化数据库和DAO
        _database = TeaDatabase.getDatabase(requireContext())
        _settingDao = _database.settingDao()
        _teaDao = _database.teaDao()
        _historyDao = _database.historyDao()

        // 设置按钮点击监听器
        binding!!.thirdButton.setOnClickListener(SettingClickListener(this, 0))
        binding!!.firstButton.setOnClickListener(SettingClickListener(this, 1))
        binding!!.secondButton.setOnClickListener(SettingClickListener(this, 2))
        binding!!.fourthButton.setOnClickListener(SettingClickListener(this, 3))

        // 在生命周期作用域中启动加载任务
        lifecycleScope.launch { LoadSettingsTask(this@Settings).run() }
    }

    /**
     * The parameters are value first, then key. The method reads by name, then inserts or updates.
     * For example, saveSetting("5", "count") with no existing row inserts Setting(0, "count",
     * "5").
     */
    public suspend fun saveSetting(value: String, key: String) {
        // 查询数据库中是否已经存在该键的设置
        val setting = _settingDao.getSettingByName(key)

        if (setting == null) {
            // 如果没有找到，则创建一个新的 Setting 对象并写入数据库
            val newSetting = Setting(0, key, value)
            _settingDao.insert(newSetting)
        } else {
            // 如果找到设置，更新该设置的值并写回数据库
            setting.value = value
            _settingDao.update(setting)
        }
    }

    // 显示最近抽取的茶名，没有可显示的茶名时隐藏该文本
    public suspend fun loadTeaNames()
    {
        val recentPicks = RecentTeaHelper.getLastPickedTeas(requireContext())
        if (recentPicks.isEmpty()) {
            binding!!.recentTeasText.visibility = View.GONE
        }
        else{
            binding!!.recentTeasText.visibility = View.VISIBLE
            val names = mutableListOf<String>()
            for (pick in recentPicks) {
                // Picks whose tea cannot be found are skipped, so names can be shorter than
                // recentPicks.
                _teaDao.findTeaById(pick.teaId)?.let { names.add(it.name) }
            }
            if (names.isNotEmpty()) {
                // Each name goes through TeaSelector(3) and the results are joined with the
                // default ", " separator.
                val display = names.joinToString(transform = TeaSelector(3) as (String) -> CharSequence)
                // The names are appended to the current text after a line separator instead of
                // replacing it, so each call adds another line. For example, "Recent:" with names
                // A and B becomes "Recent:" plus a newline plus the joined display.
                binding!!.recentTeasText.text = binding!!.recentTeasText.text.toString() + System.lineSeparator() + display
            }
            else{
                // The text is hidden again when no pick resolved to a tea.
                binding!!.recentTeasText.visibility = View.GONE
            }
        }
    }

}
