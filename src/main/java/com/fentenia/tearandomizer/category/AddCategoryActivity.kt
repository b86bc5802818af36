/*
 * Builds the category editor from intent extras. A categoryId equal to DEFAULT_CATEGORY_ID puts it
 * in add mode. Any other id puts it in edit mode, with the name and colour filled from the extras
 * and the rest loaded in a coroutine. The colour swatch opens a colour dialog whose answer comes
 * back through handleCommand to applyColor, and selectedColor keeps that value for
 * getSelectedColor. The save and delete buttons hand their work to listeners and coroutines
 * outside this class.
 */
package com.fentenia.tearandomizer.category

import C2.j_2
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.category.ClickDispatcher
import app.category.SaveCategoryListener
import app.category.confirmDelete
import app.category.loadCategory
import app.data.dao.CategoryDao
import app.dialog.BundleCallback
import app.listeners.ValueProvider
import binding.ActivityAddCategoryBinding
import com.fentenia.tearandomizer.R
import eltos.simpledialogfragment.color.SimpleColorDialog
import kotlinx.coroutines.launch

/**
 * Adds a category, or edits the one given by the "categoryId", "categoryName" and
 * "categoryColor" extras: name, colour, exclusion from the statistics and sort order. An edited
 * category can be deleted here; the result then carries "DeletedCategory".
 */
class AddCategoryActivity : AppCompatActivity(), BundleCallback {

    lateinit var _binding: ActivityAddCategoryBinding

    /**
     * The DAO is resolved on first use, so the lookup through ValueProvider(1, this) does not
     * happen until something reads it.
     */
    val categoryDao: CategoryDao by lazy { ValueProvider(1, this).invoke() as CategoryDao }

    /**
     * Only applyColor sets this, so it stays 0 until onCreate applies the default colour or the
     * passed one.
     */
    private var selectedColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAddCategoryBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The dialog offers the default palette and, with the custom flag set to true, a custom
        // colour as well; the same dialog object serves every tap on the swatch.
        val colorDialog = j_2().p("SimpleDialog.title", getString(R.string.choose_color))
        colorDialog.m().putIntArray(SimpleColorDialog.COLORS, SimpleColorDialog.DEFAULT_COLORS)
        colorDialog.q("SimpleColorDialog.custom", true)
        _binding.colorView.setOnClickListener(ClickDispatcher(colorDialog, this, 0))

        val categoryId = intent.getIntExtra("categoryId", DEFAULT_CATEGORY_ID)
        // With no "categoryId" extra the value is 0, which equals DEFAULT_CATEGORY_ID, so the
        // screen adds a new category.
        if (categoryId == DEFAULT_CATEGORY_ID) {
            supportActionBar?.title = getString(R.string.add_category)
            applyColor(getColor(R.color.default_item_color))
            _binding.saveButton.setOnClickListener(ClickDispatcher(_binding.nameInput, this, 1))
            // A category that is not saved yet has nothing to delete.
            _binding.deleteButton.visibility = View.GONE
        } else {
            supportActionBar?.title = getString(R.string.edit_category)
            _binding.nameInput.setText(intent.getStringExtra("categoryName"))
            // If the colour extra is missing, both the swatch and selectedColor get colour 0.
            applyColor(intent.getIntExtra("categoryColor", 0))
            lifecycleScope.launch { loadCategory(this@AddCategoryActivity, categoryId) }
            _binding.saveButton.setOnClickListener(SaveCategoryListener(_binding.nameInput, this, categoryId))
            _binding.deleteButton.setOnClickListener {
                lifecycleScope.launch { confirmDelete(this@AddCategoryActivity, categoryId) }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun getSelectedColor(): Int = selectedColor

    /** The colour dialog's answer: the chosen colour becomes the category's colour. */
    override fun handleCommand(dialogTag: String, which: Int, bundle: Bundle?): Boolean {
        if (dialogTag != "categoryColorDialog") {
            return false
        }
        // A cancelled dialog, or an answer without a bundle, leaves the colour as it was, but the
        // tag still counts as handled.
        if (which == DialogInterface.BUTTON_POSITIVE && bundle != null) {
            applyColor(bundle.getInt(SimpleColorDialog.COLOR))
        }
        return true
    }

    /**
     * selectedColor is set before the drawable is checked. It therefore holds the colour even when
     * the swatch background is none of the three handled types and shows no change.
     */
    private fun applyColor(color: Int) {
        selectedColor = color
        val background = _binding.colorView.background
        if (background is ShapeDrawable) {
            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }
    }

    companion object {
        /** The "categoryId" of a category that is not saved yet. */
        const val DEFAULT_CATEGORY_ID = 0
    }
}
