/*
 * Builds the tea editor. onCreate reads "tId", wires the buttons, the colour swatch, the weight
 * image and the category field to listeners, and starts runPicker, which loads a saved tea's
 * details into the form. The form is the working copy of the tea: bindTea copies it into a Tea,
 * and after a save notifySaved rewrites the tea's category links from the chips in tagGroup. The
 * tea's colour lives only in the swatch's background drawable, written by applyColor and read back
 * by shownColor. imageUri is the image state that updateImageView shows. The menu offers deletion,
 * adding the tea to the shopping list, and a result that asks for this tea in the randomizer.
 */
package com.fentenia.tearandomizer.tea

import C2.j_2
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.category.ClickDispatcher
import app.category.TeaSelector
import app.data.dao.CategoryDao
import app.data.dao.ItemDao
import app.data.dao.SettingDao
import app.data.dao.StatementExecuteCallable
import app.data.dao.TeaDao
import app.data2.Tea
import app.data2.TeaCategoryCrossRef
import app.dialog.BundleCallback
import app.listeners.ActivityResultHandler
import app.mask.MaskTransformation
import app.randomize.ChipTextMatcher
import app.randomize.SuggestionItemClickListener
import app.tea.ui.TeaClickListener
import app.tea.ui.TeaDataLoader
import app.tea.ui.applyChipColor
import app.tea.ui.collectCategories
import app.tea.ui.confirmTeaDelete
import app.tea.ui.loadAverageWeight
import app.tea.ui.loadMinWeight
import app.tea.ui.loadTeaDetails
import app.tea.ui.submitNewTea
import app.tea.ui.updateRatingsVisibility
import binding.EditCategoryBinding
import com.bumptech.glide.Glide
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.data.TeaDatabase
import com.google.android.material.chip.Chip
import eltos.simpledialogfragment.color.SimpleColorDialog
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

/**
 * Adds a tea (no "tId" extra) or edits the tea with id "tId": its details, colour, categories,
 * image and rating. Saving goes through TeaClickListener(0); a deletion returns "DeletedTea".
 */
@Suppress("UNCHECKED_CAST")
class AddTeaActivity : AppCompatActivity(), BundleCallback {

    lateinit var _binding: EditCategoryBinding

    /**
     * The database and each DAO come from a lazy over TeaDataLoader with its own index, so none of
     * them is looked up until it is first read. The tea DAO is reached through teaDao().
     */
    @JvmField
    val databaseLazy: Lazy<TeaDatabase> = lazy(TeaDataLoader(this, 1)) as Lazy<TeaDatabase>
    private val teaDaoLazy: Lazy<TeaDao> = lazy(TeaDataLoader(this, 2)) as Lazy<TeaDao>
    val categoryDao: CategoryDao by (lazy(TeaDataLoader(this, 3)) as Lazy<CategoryDao>)
    val settingDao: Lazy<SettingDao> = lazy(TeaDataLoader(this, 4)) as Lazy<SettingDao>
    val itemDao: Lazy<ItemDao> = lazy(TeaDataLoader(this, 0)) as Lazy<ItemDao>

    /** The tea's image file, or null when it has none. */
    @JvmField
    var imageUri: Uri? = null

    /** Starts the image picker; its result goes to ActivityResultHandler(5). */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(5, this)
    )

    /**
     * Holds DEFAULT_TEA_ID until onCreate reads "tId". The menu, the delete action and the
     * randomizer result all use this value.
     */
    private var teaId = DEFAULT_TEA_ID

    fun teaDao(): TeaDao = teaDaoLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = EditCategoryBinding.onOpenOptionsMenu(layoutInflater)
        setContentView(_binding.rootView)
        setSupportActionBar(_binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        teaId = intent.getIntExtra("tId", DEFAULT_TEA_ID)
        // With no "tId" extra the value is 0, which equals DEFAULT_TEA_ID, so the title reads as
        // adding a tea.
        supportActionBar?.title = getString(if (teaId == DEFAULT_TEA_ID) R.string.add_tea else R.string.edit_tea)

        // Each listener is told apart by its index; saving goes through index 0.
        _binding.saveButton.setOnClickListener(TeaClickListener(this, 0))
        _binding.photoView.setOnClickListener(TeaClickListener(this, 3))
        _binding.primaryFab.setOnClickListener(TeaClickListener(this, 4))
        _binding.secondaryFab.setOnClickListener(TeaClickListener(this, 5))

        val colorDialog = j_2().p("SimpleDialog.title", getString(R.string.choose_color))
        colorDialog.m().putIntArray(SimpleColorDialog.COLORS, SimpleColorDialog.DEFAULT_COLORS)
        colorDialog.q("SimpleColorDialog.custom", true)
        // The swatch and the palette icon on it both open the same colour dialog.
        _binding.thirdImage.setOnClickListener(ClickDispatcher(colorDialog, this, 6))
        _binding.secondImage.setOnClickListener(ClickDispatcher(colorDialog, this, 6))

        _binding.firstImage.setOnClickListener { lifecycleScope.launch { loadAverageWeight(this@AddTeaActivity) } }
        // Returning true consumes the long press, so the plain click that loads the average weight
        // does not run as well.
        _binding.firstImage.setOnLongClickListener {
            lifecycleScope.launch { loadMinWeight(this@AddTeaActivity) }
            true
        }

        val categoryInput = _binding.categoryInput
        categoryInput.onItemClickListener = SuggestionItemClickListener(this, categoryInput, 1)
        // Picking a suggestion goes to SuggestionItemClickListener. The suggestions themselves are
        // collected in a coroutine tied to this activity's lifecycle.
        lifecycleScope.launch { collectCategories(categoryInput) }

        // Only a new tea gets the default colour here, and both labels are hidden for it.
        if (teaId == DEFAULT_TEA_ID) {
            applyColor(getColor(R.color.default_item_color))
            _binding.titleLabel.visibility = View.GONE
            _binding.subtitleLabel.visibility = View.GONE
        }
        // imageUri is still null at this point, so the placeholder shows. The remove-image button
        // and its label stay hidden until an image is set.
        updateImageView()
        lifecycleScope.launch { runPicker(this@AddTeaActivity, teaId) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_tea, menu)
        // Deleting and randomizing need a saved tea.
        menu.findItem(R.id.action_delete_tea).isVisible = teaId != DEFAULT_TEA_ID
        menu.findItem(R.id.action_show_tea_in_randomizer).isVisible = teaId != DEFAULT_TEA_ID
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete_tea -> lifecycleScope.launch { confirmTeaDelete(this@AddTeaActivity, teaId) }
            R.id.action_add_tea_to_shopping_list -> lifecycleScope.launch { submitNewTea(this@AddTeaActivity) }
            R.id.action_show_tea_in_randomizer -> {
                // The caller gets RESULT_OK with "RandomizeTeaFromActivity" set to true and the
                // tea's id under "RandomTeaId", and then this screen closes.
                val result = Intent()
                result.putExtra("RandomizeTeaFromActivity", true)
                result.putExtra("RandomTeaId", teaId)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled item reports true; any other item goes to the base class.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /** The colour dialog's answer: the chosen colour becomes the tea's colour. */
    override fun handleCommand(dialogTag: String, which: Int, bundle: Bundle?): Boolean {
        if (dialogTag != "teaColorDialog") {
            return false
        }
        // A cancel, or an answer without a bundle, keeps the colour, but the tag still counts as
        // handled. Any other tag returns false.
        if (which == DialogInterface.BUTTON_POSITIVE && bundle != null) {
            applyColor(bundle.getInt(SimpleColorDialog.COLOR))
        }
        return true
    }

    /** Shows the colour on the swatch, with the palette icon in a colour readable on it. */
    fun applyColor(color: Int) {
        // No field stores the colour. The drawable is where it lives, and shownColor reads it back
        // when bindTea runs.
        val background = _binding.thirdImage.background
        if (background is ShapeDrawable) {
            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }
        // The icon turns white below luminance 0.5 and black from 0.5 up. For example, black (0.0)
        // gets a white icon and white (1.0) gets a black one.
        _binding.secondImage.setColorFilter(if (androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5) Color.WHITE else Color.BLACK)
    }

    /** The colour the swatch shows, which is the tea's colour. */
    private fun shownColor(): Int {
        // A background of none of the three types, or a GradientDrawable with no colour set, reads
        // as 0.
        val background = _binding.thirdImage.background
        return when (background) {
            is ShapeDrawable -> background.paint.color
            is GradientDrawable -> background.color?.defaultColor ?: 0
            is ColorDrawable -> background.color
            else -> 0
        }
    }

    /** Adds a chip for the category unless one with that name is already there. */
    fun addCategoryChip(name: String) {
        val group = _binding.tagGroup
        // A child that matches the name by ChipTextMatcher(name, 1) stops the add, so picking the
        // same category twice still leaves only one chip.
        if (group.children.any(ChipTextMatcher(name, 1) as (View) -> Boolean)) {
            return
        }
        val chip = Chip(this)
        chip.text = name
        chip.isCloseIconVisible = true
        chip.setOnClickListener(ClickDispatcher(chip, this, 7))
        chip.setOnCloseIconClickListener(ClickDispatcher(group, chip, 8))
        group.addView(chip)
        // The chip is added at once and coloured afterwards by a coroutine.
        lifecycleScope.launch { applyChipColor(name, chip) }
    }

    /** Copies the form into the tea. */
    fun bindTea(tea: Tea) {
        tea.name = _binding.linkInput.text.toString()
        tea.description = _binding.labelInput.text.toString()
        // Blank or non-numeric text gives 0, as on the next lines. For example, "3" gives 3, while
        // "", "3.5" or a number too large for an Int all give 0.
        tea.brewingTimeMinutes = _binding.titleInput.text.toString().toIntOrNull() ?: 0
        tea.brewingTimeSeconds = _binding.noteInput.text.toString().toIntOrNull() ?: 0
        tea.temperature = _binding.memoInput.text.toString().toIntOrNull() ?: 0
        tea.shuffleWeight = _binding.amountInput.text.toString().toIntOrNull() ?: 0
        tea.isActive = _binding.enabledCheckBox.isChecked
        // The colour is read from the swatch drawable, because applyColor keeps no other copy.
        tea.color = shownColor()
        tea.imageUri = imageUri
        tea.rating = _binding.ratingBar.rating
    }

    /**
     * After the tea is saved under teaId: its category links are replaced by the categories of the
     * chips.
     */
    suspend fun notifySaved(teaId: Int) {
        // Only children that pass TeaSelector(4) are read as chips, and each chip's text is taken
        // as the category name.
        val names = _binding.tagGroup.children
            .filter(TeaSelector(4) as (View) -> Boolean)
            .map { (it as Chip).text.toString() }
            .toList()
        val dao = teaDao()
        // The statement for teaId runs first, in its own transaction. Each link is then written in
        // a separate transaction, so a failure part-way leaves the links written before it in
        // place.
        CoroutinesRoom.execute(dao.database, true, StatementExecuteCallable(teaId, 1, dao))
        // With no chips the name query is skipped and no links are written. Only categories the
        // query returns get a link.
        val categories = if (names.isEmpty()) emptyList() else categoryDao.findByNames(names)
        for (category in categories) {
            CoroutinesRoom.execute(dao.database, true, Callable {
                dao.teaReplaceAdapter.g(TeaCategoryCrossRef(category.categoryId, teaId))
            })
        }
    }

    /** The quantity of the shopping item made from this tea. */
    fun amount(): String = ""

    /** Shows imageUri in the image view, or the placeholder when the tea has no image. */
    fun updateImageView() {
        // A local copy lets the null check smart-cast, since imageUri is a mutable field.
        val uri = imageUri
        if (uri == null) {
            _binding.photoView.setImageResource(R.drawable.tea_ic_image_placeholder)
            _binding.secondaryFab.visibility = View.GONE
            findViewById<View>(R.id.fabRemoveImageLabel).visibility = View.GONE
        } else {
            // Glide loads the image off the main thread and draws it through MaskTransformation.
            // The remove-image button and its label show only while there is an image.
            Glide.with(this).load(uri).transform(MaskTransformation()).into(_binding.photoView)
            _binding.secondaryFab.visibility = View.VISIBLE
            findViewById<View>(R.id.fabRemoveImageLabel).visibility = View.VISIBLE
        }
    }

    companion object {
        /** The "tId" of a tea that is not saved yet. */
        const val DEFAULT_TEA_ID = 0

        /**
         * Fills the form when the screen opens: the rating bar follows the "ShowRatings" setting,
         * and a saved tea's details are loaded.
         */
        @JvmStatic
        suspend fun runPicker(activity: AddTeaActivity, teaId: Int) {
            // The rating bar is set for both new and saved teas. Details are loaded only when
            // teaId names a saved tea.
            updateRatingsVisibility(activity)
            if (teaId != DEFAULT_TEA_ID) {
                activity.loadTeaDetails(teaId)
            }
        }
    }
}
