/*
 * Tests the Categories list and AddCategoryActivity against rows that TeaData writes straight to
 * the database. Each test starts MainActivity and opens Categories, and the editor is built from
 * the intent the list started. That intent is kept in request so the editor's result can be handed
 * back to main. rows() lays out the RecyclerView and reads list_category_name from each row in
 * screen order.
 */
package com.fentenia.tearandomizer.tea

import android.app.Activity
import android.content.Intent
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.category.AddCategoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Categories screen (home → Categories) and its editor, AddCategoryActivity. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    private lateinit var main: MainActivity
    /**
     * Set by editor(); the delete test returns the editor's result to main against it.
     */
    private lateinit var request: Intent

    @After
    fun tearDown() = TestApp.tearDown()

    private fun openCategories() {
        main = TestApp.start().get()
        TestApp.click(main, "Categories")
    }

    private fun rows() = TeaData.rows(main, R.id.ItemRecyclerView, R.id.list_category_name)

    private fun row(name: String) = TeaData.row(main, R.id.ItemRecyclerView, R.id.list_category_name, name)

    /** Builds the editor the list started, by its add button or a row tap. */
    private fun editor(): AddCategoryActivity {
        // A row tap may start the editor only after more looper work, so the intent is awaited
        // before nextStartedActivity takes it off the queue.
        TestApp.settle { shadowOf(main).peekNextStartedActivity() != null }
        request = shadowOf(main).nextStartedActivity
        val editor = Robolectric.buildActivity(AddCategoryActivity::class.java, request).setup().get()
        TestApp.settle()
        return editor
    }

    /**
     * Black and Green share sortOrder 1, so their names decide their order; Oolong's 2 puts it
     * last although it was written first.
     */
    @Test
    fun listShowsTheCategoriesBySortOrderThenName() {
        TeaData.category("Oolong", sortOrder = 2)
        TeaData.category("Green", sortOrder = 1)
        TeaData.category("Black", sortOrder = 1)
        openCategories()
        TestApp.settle { rows() == listOf("Black", "Green", "Oolong") }
    }

    /**
     * An empty name is refused with a snackbar and the editor stays open. checkBox then sets
     * excludeFromStatistics and secondImage sets sortOrder, so the saved row reads Herbal|1|3, the
     * editor finishes and the list shows the new category.
     */
    @Test
    fun addRejectsAnEmptyNameThenSavesTheCategory() {
        openCategories()
        TestApp.click(main, "addCategoryButton")
        val editor = editor()
        val b = editor._binding

        b.saveButton.performClick()
        TestApp.settle()
        assertTrue(TeaData.snackbarSays(editor, editor.getString(R.string.error_enter_category_name)))
        assertTrue(!editor.isFinishing)

        b.nameInput.setText("Herbal")
        b.checkBox.isChecked = true
        b.secondImage.setText("3")
        b.saveButton.performClick()
        TestApp.settle { TeaData.value("SELECT name || '|' || excludeFromStatistics || '|' || sortOrder FROM category") == "Herbal|1|3" }
        assertTrue(editor.isFinishing)
        TestApp.settle { rows() == listOf("Herbal") }
    }

    /**
     * The row tap passes the categoryId extra, and the editor loads sortOrder 4 into secondImage
     * and the excluded flag into checkBox. Saving changes that same row to Sencha|0|4 and adds no
     * second category.
     */
    @Test
    fun rowTapLoadsTheCategoryAndSaveUpdatesIt() {
        val green = TeaData.category("Green", sortOrder = 4, excluded = true)
        openCategories()
        TestApp.settle { rows() == listOf("Green") }
        row("Green").performClick()
        val editor = editor()
        val b = editor._binding
        assertEquals(green, request.getIntExtra("categoryId", 0))
        // The form fills after loading, so the sortOrder field is awaited before the others are
        // read.
        TestApp.settle { b.secondImage.text.toString() == "4" }
        assertEquals("Green", b.nameInput.text.toString())
        assertTrue(b.checkBox.isChecked)

        b.nameInput.setText("Sencha")
        b.checkBox.isChecked = false
        b.saveButton.performClick()
        TestApp.settle { TeaData.value("SELECT name || '|' || excludeFromStatistics || '|' || sortOrder FROM category WHERE categoryId = ?", green) == "Sencha|0|4" }
        assertEquals("1", TeaData.value("SELECT COUNT(*) FROM category"))
        TestApp.settle { rows() == listOf("Sencha") }
    }

    /**
     * A long press opens a list dialog whose Delete item asks for a SweetAlert confirm. The
     * database row goes only after the confirm, and then the list row goes.
     */
    @Test
    fun longPressDeleteRemovesTheCategoryAfterTheConfirm() {
        TeaData.category("Black")
        TeaData.category("Green", sortOrder = 1)
        openCategories()
        TestApp.settle { rows().size == 2 }
        row("Black").performLongClick()
        TestApp.settle()
        TeaData.choose("Delete")
        TeaData.sweet(cn.pedant.SweetAlert.R.id.confirm_button)
        TestApp.settle { TeaData.column("SELECT name FROM category") == listOf("Green") }
        TestApp.settle { rows() == listOf("Green") }
    }

    /**
     * Deleting from the editor needs a confirm, then the editor finishes with RESULT_OK. The
     * list's activity shows the success message once that result is handed back against the
     * request it sent.
     */
    @Test
    fun deleteFromTheEditorReturnsDeletedCategoryToTheList() {
        TeaData.category("Black")
        openCategories()
        TestApp.settle { rows() == listOf("Black") }
        row("Black").performClick()
        val editor = editor()
        editor._binding.deleteButton.performClick()
        TestApp.settle()
        TeaData.sweet(cn.pedant.SweetAlert.R.id.confirm_button)
        TestApp.settle { editor.isFinishing }
        assertEquals("0", TeaData.value("SELECT COUNT(*) FROM category"))
        val result = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        TestApp.settle()
        assertTrue(TeaData.dialogTexts().contains("Successfully deleted 'Black'"))
        // The last category gone, the list is empty.
        TestApp.settle { rows().isEmpty() }
    }
}
