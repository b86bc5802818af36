/*
 * Shows the details of one tea in a fragment and drives its brew-timer display. onCreate reads the
 * category list and type from the arguments. onCreateView builds the binding from the layout's
 * views and hides the tea details. onViewCreated opens the DAOs, takes the timer client and
 * AlarmManager kept in TeaUi, builds the notification PendingIntent and wires the buttons.
 * onResume starts loadRandomTea and restores the timer state. The private loadOverview fills the
 * views from a Tea, and it reads _settingDao and _teaDao, so it needs onViewCreated to have run
 * first.
 */
package com.fentenia.tearandomizer.randomize

import app.listeners.TeaUi
import app.listeners.CategoryLoader
import app.listeners.TimerNotifications
import app.randomize.OverviewButtonListener
import app.randomize.TimerTimeSetListener
import app.randomize.colorCategoryChip
import app.randomize.loadRandomTea
import app.category.ClickDispatcher
import app.listeners.ActivityResultHandler
import app.listeners.DurationPickerDialog
import app.data.dao.CategoryDao
import app.data.dao.HistoryDao
import dao.SettingDao
import app.data.dao.TeaDao
import app.data2.Tea
import binding.RandomizeBinding as RandomizeOverviewBinding
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TeaReadyNotification
import com.fentenia.tearandomizer.data.TeaDatabase
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.DateFormat
import java.util.ArrayList
import kotlinx.coroutines.launch
import app.data2.Database
import java.util.Locale

class RandomizeOverview : Fragment() {

    var _binding: RandomizeOverviewBinding? = null
    /**
     * Throws if read before onCreateView has assigned it.
     */
    lateinit var binding: RandomizeOverviewBinding
    /**
     * The database and DAOs are assigned in onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _database : TeaDatabase
    lateinit var _teaDao : TeaDao
    lateinit var categoryDao : CategoryDao
    lateinit var _historyDao : HistoryDao
    lateinit var _settingDao : SettingDao
    @JvmField var teaInfoDao : Tea? = null
    /**
     * Holds the CategoryLoader kept in TeaUi.scope, so every overview instance uses the same
     * object.
     */
    lateinit var _notificationTimer : CategoryLoader
    lateinit var _alarmManager : AlarmManager
    /**
     * A broadcast to TeaReadyNotification, built in onViewCreated with request code 7.
     */
    lateinit var _alarmManagerIntent : PendingIntent

    /**
     * Filled from the fragment arguments in onCreate. It stays an empty list and 0 when no
     * arguments are given.
     */
    var categories = arrayListOf<String>()
    var type = 0

    /**
     * This is registered in a property initializer because registerForActivityResult must be
     * called before the fragment reaches STARTED. Results go to an ActivityResultHandler built
     * with code 3 and this fragment.
     */
    @JvmField val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(3, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "Categories" entry gives an empty list, so callers never see null. getInt
            // returns 0 when "Type" is absent.
            categories = if (it.getStringArrayList("Categories") == null)
                ArrayList()
            else
                it.getStringArrayList("Categories")!!
            type = it.getInt("Type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.activity_randomize_overview, container, false)
        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> find(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return com.bumptech.glide.d_2.o(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val back: MaterialButton = find(R.id.back)
        val backLayout: FrameLayout = find(R.id.backLayout)
        val favButton: MaterialButton = find(R.id.favButton)
        val favLayout: FrameLayout = find(R.id.favLayout)
        val editButton: MaterialButton = find(R.id.editButton)
        val editLayout: FrameLayout = find(R.id.editLayout)
        val brewButton: MaterialButton = find(R.id.brewButton)
        val timerButton: MaterialButton = find(R.id.timerButton)
        val categoryChipTeas: ChipGroup = find(R.id.teaCategoryFlex)
        val checkButton: FloatingActionButton = find(R.id.checkButton)
        val image: AppCompatImageView = find(R.id.image)
        val imageLayout: RelativeLayout = find(R.id.imageLayout)
        val loadingBar: ProgressBar = find(R.id.loadingBar)
        val ratingBar: RatingBar = find(R.id.ratingOverview)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val mainLayout = view as ConstraintLayout
        val teaBrewTimeLabel: TextView = find(R.id.teaBrewTime)
        val timerText: TextView = find(R.id.timerText)
        val teaDescription: TextView = find(R.id.teaDescription)
        val lastPicked: TextView = find(R.id.lastPicked)
        val teaPicks: TextView = find(R.id.picksOverview)
        val teaReady: TextView = find(R.id.teaReady)
        val teaName: TextView = find(R.id.teaOverviewLabel)
        val teaTemperature: TextView = find(R.id.temperatureLabel)
        // The arguments are positional, so their order has to match the binding constructor's
        // parameter order exactly.
        binding = RandomizeOverviewBinding(
            mainLayout,
            back,
            backLayout,
            favButton,
            favLayout,
            editButton,
            editLayout,
            brewButton,
            timerButton,
            categoryChipTeas,
            checkButton,
            image,
            imageLayout,
            loadingBar,
            ratingBar,
            teaBrewTimeLabel,
            timerText,
            teaDescription,
            lastPicked,
            teaPicks,
            teaReady,
            teaName,
            teaTemperature
        )
        // All details stay hidden until a tea is loaded. The five views below are not covered by
        // setViewsVisibility, so they are hidden separately, and loadOverview shows them again
        // only when its conditions hold.
        setViewsVisibility(View.GONE)
        binding.lastPicked.visibility = View.GONE
        binding.teaReady.visibility = View.GONE
        binding.brewButton.visibility = View.GONE
        binding.imageLayout.visibility = View.GONE
        binding.ratingOverview.visibility = View.GONE
        return binding.root
    }
    /**
     * Shows or hides the seven core detail views together. loadOverview calls it with VISIBLE
     * before it fills them.
     */
    fun setViewsVisibility(visibility: Int)
    {
        binding.teaOverviewLabel.visibility = visibility
        binding.teaDescription.visibility = visibility
        binding.temperatureLabel.visibility = visibility
        binding.teaBrewTime.visibility = visibility
        binding.picksOverview.visibility = visibility
        binding.timerButton.visibility = visibility
        binding.checkButton.visibility = visibility
    }

    /**
     * Restores the timer UI when the fragment resumes. A start time is read only when the shared
     * timer client exists. With no start time and the brew button hidden, nothing changes. With no
     * start time but the brew button visible, the earlier timer has ended, so the countdown is
     * cancelled and "time is up" is shown. Otherwise the brew button is shown and the countdown
     * restarts. Only that last case is reached with a non-null brewTime, which is why the !!
     * holds.
     */
    private fun setOnBrewTimeListener()
    {
        val context = requireContext()
        val brewTime = if(TeaUi.scope != null)
            TimerNotifications.startTime
        else
            null
        if(brewTime==null && binding.brewButton.visibility!=View.VISIBLE)
            return
        else if(brewTime==null && binding.brewButton.visibility==View.VISIBLE) {
            TeaUi.countdown?.cancel()
            binding.teaBrewTime.text = context.getString(R.string.brew_time_is_up)
            binding.timerText.visibility = View.GONE
        }
        else
        {
            binding.timerButton.text = context.getString(R.string.checking_brewing_time)
            binding.brewButton.visibility = View.VISIBLE
            TeaUi.instance.startCountdown(brewTime!!)
        }
    }
    override fun onResume() {
        super.onResume()
        // launch does not wait for the load to finish, so setOnBrewTimeListener may run before the
        // tea is shown. The coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch { loadRandomTea(this@RandomizeOverview) }
        setOnBrewTimeListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag comes from the hosting activity's intent. When a tea has already been picked,
        // only the favourite button is shown. Otherwise the edit and back buttons are shown
        // instead.
        val hasTeaBeenPicked = requireActivity().intent.getBooleanExtra("TeaPicked",false)
        if(hasTeaBeenPicked)
        {
            binding.editLayout.visibility = View.GONE
            binding.backLayout.visibility = View.GONE
            binding.favLayout.visibility = View.VISIBLE
        }
        else
        {
            binding.editLayout.visibility = View.VISIBLE
            binding.backLayout.visibility = View.VISIBLE
            binding.favLayout.visibility = View.GONE
        }
        _database = TeaDatabase.getDatabase(requireContext())
        _teaDao = _database.teaDao()
        categoryDao = _database.categoryDao()
        _historyDao = _database.historyDao()
        _settingDao = _database.settingDao()
        // Stores this fragment in TeaUi, so that shared object always refers to the most recently
        // created overview.
        TeaUi.overview = this
        val requestCodeNotification = 7
        val applicationContext = requireContext().applicationContext
        // The timer client is built with the application context and kept in TeaUi.scope, so every
        // overview shares one client instead of holding this fragment's context.
        if (TeaUi.scope == null) {
            synchronized(TeaUi::class.java) {
                TeaUi.scope = CategoryLoader.setUpNotification(applicationContext)
            }
        }
        _notificationTimer = TeaUi.scope!!
        binding.back.setOnClickListener(OverviewButtonListener(this, 3))
        binding.editButton.setOnClickListener(OverviewButtonListener(this, 1))
        val alarmContext = requireContext()
        // Like the timer client, the AlarmManager is fetched once and then reused through TeaUi.
        if (TeaUi.alarmManager == null) {
            synchronized(TeaUi::class.java) {
                TeaUi.alarmManager = alarmContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            }
        }
        _alarmManager = TeaUi.alarmManager!!
        val notificationIntent = Intent(
            requireContext().applicationContext,
            TeaReadyNotification::class.java
        )
        // From Android 12 (API level 31, Build.VERSION_CODES.S), a PendingIntent must state its
        // mutability, so FLAG_MUTABLE is given there. Older versions use FLAG_UPDATE_CURRENT,
        // which updates the extras of a matching intent that already exists.
        _alarmManagerIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    requestCodeNotification,
                    notificationIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    requestCodeNotification,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        binding.timerButton.setOnClickListener {
            ClickDispatcher(this, DurationPickerDialog(requireContext(), TimerTimeSetListener(this)), 2).onClick(it)
        }
        // Tapping the image switches the header to the same favourite-only state as a picked tea,
        // and then hands the click to the listener built with code 5.
        binding.image.setOnClickListener {
            binding.editLayout.visibility = View.GONE
            binding.backLayout.visibility = View.GONE
            binding.favLayout.visibility = View.VISIBLE
            OverviewButtonListener(this, 5).onClick(it)
        }
        binding.checkButton.setOnClickListener(OverviewButtonListener(this, 4))
        binding.brewButton.setOnClickListener(OverviewButtonListener(this, 2))
        binding.favButton.setOnClickListener { toggleFavouriteTea(this) }
        binding.image.setOnLongClickListener {
            // A long press opens the tea's image.
            OverviewButtonListener(this, 0).onClick(it)
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            true
        }
    }

    suspend fun loadOverview(tea: Tea) = loadOverview(this, tea)

    companion object {
        @JvmStatic
        suspend fun loadOverview(overview: RandomizeOverview, tea: Tea) =
            com.fentenia.tearandomizer.randomize.loadOverview(overview, tea)
    }
}

private suspend fun loadOverview(overview: RandomizeOverview, tea: Tea)
{

    overview.setViewsVisibility(View.VISIBLE)

    // Ratings become visible only when the stored value parses as true, ignoring case. This
    // function never hides them, so they otherwise stay hidden from onCreateView.
    val showRating = overview._settingDao.getSettingByName("ShowRatings")
    if(showRating!=null && showRating.value.toBoolean())
        overview.binding.ratingOverview.visibility = View.VISIBLE

    overview.binding.teaOverviewLabel.text = tea.name
    val brewTime = if(TeaUi.scope != null)
        TimerNotifications.startTime
    else
        null
    // Without a running timer the plain brewing time is shown, otherwise the timer state
    if(TeaUi.countdown==null || (brewTime==null && overview.binding.brewButton.visibility==View.GONE))
        // For a tea with 3 minutes and 5 seconds, this formats "03:05" into the brewing_time
        // string, using the default locale's digits.
        overview.binding.teaBrewTime.text = overview.getString(R.string.brewing_time, String.format(Locale.getDefault(),"%02d:%02d",tea.brewingTimeMinutes,tea.brewingTimeSeconds))
    else if((brewTime!=null && brewTime==0L)||(brewTime==null && overview.binding.brewButton.visibility==View.VISIBLE)) {
        overview.binding.teaBrewTime.text = overview.getString(R.string.brew_time_is_up)
        overview.binding.timerText.visibility = View.GONE
    }
    else
        overview.binding.teaBrewTime.text = overview.getString(R.string.brew_time_set_remaining)

    val showTemperatureAsFahrenheit = overview._settingDao.getSettingByName("TemperatureUnit")
    // A stored value of "1" selects the Fahrenheit label, and any other number selects Celsius.
    // The number is printed as stored, with no conversion. A non-numeric value makes toInt throw
    // NumberFormatException.
    if(showTemperatureAsFahrenheit!=null && showTemperatureAsFahrenheit.value.toInt()==1)
        overview.binding.temperatureLabel.text = overview.getString(R.string.temperature_f, tea.temperature.toString())
    else
        overview.binding.temperatureLabel.text = overview.getString(R.string.temperature_c, tea.temperature.toString())

    overview.binding.teaDescription.text = tea.description
    overview.binding.ratingOverview.rating = tea.rating
    // Zero picks uses its own string. For a count of 4, the text "4" is formatted into
    // number_of_picks.
    if(tea.numberOfPicks==0)
        overview.binding.picksOverview.text = overview.getString(R.string.number_of_picks_null)
    else
        overview.binding.picksOverview.text = String.format(overview.getString(R.string.number_of_picks),tea.numberOfPicks.toString())
    val date = tea.lastPickedDate
    if(date == null)
    {
        overview.binding.lastPicked.visibility = View.GONE
    }
    else
    {
        overview.binding.lastPicked.visibility = View.VISIBLE
        // The date uses the FULL style of the default locale, so its wording and order follow the
        // device language.
        overview.binding.lastPicked.text = String.format(overview.getString(R.string.tea_date_label),DateFormat.getDateInstance(DateFormat.FULL).format(date))
    }
    if(tea.imageUri!=null) {
        overview.binding.imageLayout.visibility = View.VISIBLE

        val imageView = overview.binding.image
        val uri = tea.imageUri
        if (uri != null) {
            Database.loadTeaImage(imageView, tea)
        }

        // setMargins and setPadding take pixels, not dp. Both branches set every value, so
        // repeated loads replace the earlier spacing instead of adding to it. With an image, the
        // name gets a 40 px top margin and 30 px bottom padding. The cast fails if the label's
        // parent does not use MarginLayoutParams.
        var layoutParams: ViewGroup.MarginLayoutParams = overview.binding.teaOverviewLabel.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 40, 0, 0)
        overview.binding.teaOverviewLabel.layoutParams = layoutParams
        overview.binding.teaOverviewLabel.setPadding(0, 0, 0, 30)
    }
    else
    {
        overview.binding.imageLayout.visibility = View.GONE

        var layoutParams: ViewGroup.MarginLayoutParams = overview.binding.teaOverviewLabel.layoutParams as ViewGroup.MarginLayoutParams
        // Without an image, the name gets a 10 px top margin, a 60 px right margin and 30 px
        // padding on the left, right and bottom.
        layoutParams.setMargins(0, 10, 60, 0)
        overview.binding.teaOverviewLabel.layoutParams = layoutParams
        overview.binding.teaOverviewLabel.setPadding(30, 0, 30, 30)
    }
    // The existing chips are cleared first, so loading the overview again does not duplicate them.
    overview.binding.teaCategoryFlex.removeAllViews()
    // The tea is looked up again by its id to get its categories. If no tea is found, the !! on
    // the next line throws.
    val teas = overview._teaDao.observeTeaById(tea.teaId)
    // Sorting compares names case-insensitively and then uses the exact name to break ties. For
    // example, "green", "black" and "Black" become "Black", "black", "green".
    val selectedCategories = teas!!.categories.sortedWith(compareBy({ it.name.lowercase() }, { it.name }))
    for(category in selectedCategories)
    {
        val categoryChip = Chip(overview.requireContext(),null)
        // Each chip is coloured in its own coroutine, so a chip can be added and shown before its
        // colour is applied.
        overview.lifecycleScope.launch { overview.colorCategoryChip(category.name, categoryChip)  }
        categoryChip.text = category.name
        categoryChip.isChipIconVisible = true
        // The chips only display categories: they have no close icon and cannot be clicked or
        // checked.
        categoryChip.isCloseIconVisible = false
        categoryChip.isClickable = false
        categoryChip.isCheckable = false
        overview.binding.teaCategoryFlex.addView(categoryChip)
    }
}
