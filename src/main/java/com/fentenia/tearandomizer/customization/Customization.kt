/*
 * A settings screen where a seek bar sets a color opacity percentage and a day/night switch
 * changes the theme, with the chosen percentage kept in the database as the "Color-Opacity"
 * setting. onCreateView inflates the layout and builds the binding. onViewCreated then opens the
 * database, wires the switch, save button and seek bar, and loads the stored percentage.
 * onProgressChanged saves each new value and recolors the views. onResume reloads the stored
 * value. The methods share the progress field and _settingDao, and _settingDao must be set in
 * onViewCreated before saveSetting or the onResume load runs.
 */
package com.fentenia.tearandomizer.customization

import theme.ThemeHelper
import dao.SettingDao
import app.data2.Setting
import app.dialog.ViewClickListener
import binding.SettingsBinding
import androidx.core.graphics.ColorUtils
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.data.TeaDatabase
import com.google.android.material.button.MaterialButton
import com.vimalcvs.switchdn.DayNightSwitch
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Acts as its own seek bar listener, so onProgressChanged runs for user drags and also when the
 * loaded value is assigned to the seek bar in code.
 */
class Customization : Fragment(), SeekBar.OnSeekBarChangeListener {
    private lateinit var _database: TeaDatabase
    lateinit var _settingDao: SettingDao
    private var _binding: SettingsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    /**
     * Current opacity percentage, replaced by the stored value or defaultProgress once the
     * database is read.
     */
    private var progress: Int = 100
    /**
     * Used when no "Color-Opacity" row exists yet.
     */
    @JvmField var defaultProgress: Int = 100
    // Read and written by the ColorOpacity*Continuation helpers.
    var colorOpacityPercentage: Int = 100
    var initialColorOpacityPercentage: Int = 100

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.settings, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun findRequiredView(id: Int): View =
            com.bumptech.glide.d_2.o(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to its expected widget type, so a wrong type throws
        // ClassCastException. Lookups whose results are discarded still make inflation fail if the
        // view is absent.
        val saveButton = findRequiredView(2131296437) as MaterialButton
        val themeSwitch = findRequiredView(2131296439) as DayNightSwitch
        val rootLayout = view as ConstraintLayout
        val subtitleView = findRequiredView(2131296599) as TextView
        findRequiredView(2131296616) as FrameLayout
        findRequiredView(2131296618) as FrameLayout
        findRequiredView(2131296805) as NestedScrollView
        val seekBar = findRequiredView(2131296920) as SeekBar
        val secondLabel = findRequiredView(2131296946) as TextView
        val imageView = findRequiredView(2131297017) as ImageView
        val contentLayout = findRequiredView(2131297019) as ConstraintLayout
        val firstLabel = findRequiredView(2131297064) as TextView
        findRequiredView(2131297093) as TextView
        val titleView = findRequiredView(2131297106) as TextView
        (findRequiredView(2131297117) as TextView).setOnClickListener(ViewClickListener(2, this))

        // Only the views passed here are reachable later through binding.
        _binding = SettingsBinding(
            rootLayout, saveButton, themeSwitch, subtitleView, seekBar,
            secondLabel, imageView, contentLayout, firstLabel, titleView
        )
        // This starting state is overwritten in onViewCreated with the system night-mode flag.
        themeSwitch.setIsNight(true)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // _settingDao is set here, and onResume and saveSetting depend on it. Fragments reach
        // onResume only after onViewCreated.
        _database = TeaDatabase.getDatabase(requireContext())
        _settingDao = _database.settingDao()
        (binding.seekBar as SeekBar).setOnSeekBarChangeListener(this)
        (binding.themeSwitch as DayNightSwitch).setListener(
            // Switch changes the theme and updates the color settings
            { night ->
                lifecycleScope.launch {
                    // Dark theme applies only when ThemeHelper reports no theme and the switch is
                    // turned to night; every other case falls back to the base theme.
                    if (!ThemeHelper.hasTheme(requireActivity()) && night){
                        requireContext().setTheme(R.style.Theme_Dark)
                        ThemeHelper.reapplyTheme(requireActivity())
                        // The alpha is the inverse of the percentage: progress 30 gives 1 - 0.3 =
                        // 0.7.
                        ThemeHelper.applyColors(1f - progress.toFloat() / 100f, 0xFF3F51B5.toInt(), binding.firstLabel, binding.titleView, binding.rootLayout, requireContext())
                    }else{
                        requireContext().setTheme(R.style.Theme_Base)
                        ThemeHelper.reapplyTheme(requireActivity())
                        ThemeHelper.applyColors(1f - progress.toFloat() / 100f, 0xFF3F51B5.toInt(), binding.firstLabel, binding.titleView, binding.rootLayout, requireContext())
                    }
                }
            }
        )

        // Writes the current progress through the same upsert that onProgressChanged uses.
        binding.saveButton.setOnClickListener {
            lifecycleScope.launch {
                saveSetting(progress.toString(), "Color-Opacity")
            }
        }

        lifecycleScope.launch {
            val currentOpacitySetting = _settingDao.getSettingByName("Color-Opacity")
            // A stored null value throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            progress = if (currentOpacitySetting != null){
                currentOpacitySetting.value!!.toInt()
            }else{
                defaultProgress
            }
            (binding.seekBar as SeekBar).progress = progress
            (binding.imageView.background as? GradientDrawable)?.setColor(Color.argb(100 - progress, 0x43, 0x3f, 0x35))
            (binding.seekBar as SeekBar).secondaryProgress = progress
        }

        val isNight = (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        (binding.themeSwitch as DayNightSwitch).setIsNight(isNight)
    }

    override fun onProgressChanged(seekBar: SeekBar?, newProgress: Int, fromUser: Boolean) {

        // The label shows the raw value, e.g. "40%".
        progress = newProgress
        (binding.secondLabel as TextView).text = "$progress%"
        // Every change is saved, including the programmatic assignment made when the stored value
        // loads.
        lifecycleScope.launch {
            saveSetting(progress.toString(), "Color-Opacity")
        }

        val alpha = 1f - progress.toFloat() / 100f
        val color = 0xFF3F51B5.toInt()
        // The same shade the stored opacity gives the background when the screen loads.
        val background = Color.argb(100 - progress, 0x43, 0x3f, 0x35)

        val drawable = binding.imageView.background
        // Only these three drawable kinds are recolored; any other background is left unchanged.
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = background
            is GradientDrawable -> drawable.setColor(background)
            is ColorDrawable -> drawable.color = background
        }
        val luminance = ColorUtils.calculateLuminance(color)
        // The color is fixed, so its luminance gives the same white-or-black choice on every call.
        val textColor = if (luminance < 0.5) Color.WHITE else Color.BLACK

        (binding.subtitleView as TextView).setTextColor(textColor)
        // The seek bar recolors contentLayout, while the theme switch passes rootLayout.
        ThemeHelper.applyColors(alpha, color, binding.firstLabel, binding.titleView, binding.contentLayout, requireContext())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onResume() {
        super.onResume()

        // Repeats the onViewCreated load each time the screen returns to the foreground.
        lifecycleScope.launch {
            val currentOpacitySetting = _settingDao.getSettingByName("Color-Opacity")
            if (currentOpacitySetting != null){
                progress = currentOpacitySetting.value!!.toInt()
                (binding.seekBar as SeekBar).progress = progress
                // setBackgroundColor replaces a non-ColorDrawable background with a ColorDrawable,
                // so later progress changes go through the ColorDrawable branch of
                // onProgressChanged.
                binding.imageView.setBackgroundColor(Color.argb(100 - progress, 0x43, 0x3f, 0x35))
            }else{
                progress = defaultProgress
                (binding.seekBar as SeekBar).progress = progress
                binding.imageView.setBackgroundColor(Color.argb(100 - progress, 0x43, 0x3f, 0x35))
            }
        }
    }

    /**
     * Upserts by name: it looks up the row, inserts a new Setting if none exists, and otherwise
     * updates the value of the existing row.
     */
    suspend fun saveSetting(value: String, name: String){
        // If the setting has not been saved
        var setting = _settingDao.getSettingByName(name)
        if (setting == null){
            setting = Setting(
                0,
                name,
                value,
            )
            _settingDao.insert(setting)
        }else{
            setting.value = value
            _settingDao.update(setting)
        }
    }
}
