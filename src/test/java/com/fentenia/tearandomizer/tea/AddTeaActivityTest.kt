/*
 * Drives the tea editor through the real app: each test starts MainActivity, opens the Teas
 * screen, takes the intent it started for AddTeaActivity and builds the editor from that intent,
 * so the editor gets the same extras as when the list opens it. Rows are seeded and checked with
 * TeaData's direct SQL. Robolectric does not carry results between activities, so the results that
 * the editor, the image picker and uCrop return are handed back by hand with receiveResult.
 * openEditor sets main and request, and it must run before a test feeds a result back or builds a
 * second editor.
 */
package com.fentenia.tearandomizer.tea

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.GridView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.google.android.material.chip.Chip
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import io.github.fentenia.imagepicker.ImagePickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The tea editor, opened from the Teas screen by its add button or a row tap. */
@RunWith(RobolectricTestRunner::class)
class AddTeaActivityTest {

    /**
     * Replaced on every openEditor call; the delete test hands the editor's result to this
     * activity.
     */
    private lateinit var main: MainActivity
    /**
     * The intent MainActivity started for the editor; the delete test returns the result against
     * it, and the rating test builds a second editor from it.
     */
    private lateinit var request: Intent

    @After
    fun tearDown() = TestApp.tearDown()

    /** Opens the editor as the Teas screen does: for a new tea, or for the row [tea]. */
    private fun openEditor(tea: String? = null): AddTeaActivity {
        // Each call starts a fresh MainActivity, so a second openEditor in one test, as in the
        // image test, replaces main and request.
        main = TestApp.start().get()
        TestApp.click(main, "Teas")
        if (tea == null) {
            TestApp.click(main, "addTeaButton")
        } else {
            // The list fills only after its data arrives, so the row is awaited before it is
            // tapped; TeaData.row fails a check if the text is absent.
            TestApp.settle { TeaData.rows(main, R.id.teaListRecycler, R.id.me_tea_name).contains(tea) }
            TeaData.row(main, R.id.teaListRecycler, R.id.me_tea_name, tea).performClick()
            // The row tap may start the editor only after more work on the looper, so the started
            // intent is awaited before it is taken.
            TestApp.settle { shadowOf(main).peekNextStartedActivity() != null }
        }
        // nextStartedActivity also removes the intent from the queue, so later checks of started
        // activities see only what came after.
        request = shadowOf(main).nextStartedActivity
        // setup() takes the activity through create, start, resume and visible, so the form's
        // views exist before the test touches them.
        val editor = Robolectric.buildActivity(AddTeaActivity::class.java, request).setup().get()
        TestApp.settle()
        return editor
    }

    /**
     * Only clicks save and settles; whether the editor finished or showed an error is left to the
     * caller to check.
     */
    private fun save(editor: AddTeaActivity) {
        editor._binding.saveButton.performClick()
        TestApp.settle()
    }

    /**
     * The form first refuses an empty name, then 75 seconds, and neither attempt writes a row. The
     * final save stores minutes, seconds, temperature, weight and description from the inputs 3,
     * 30, 85, 4 and "First flush" as "3|30|85|4|First flush|1|<colour>": isActive is 1 although
     * the form never set it. Green is seeded too, so picking item 0 must link only that one
     * category.
     */
    @Test
    fun addChecksNameAndSecondsThenSavesTheTeaWithItsCategory() {
        val black = TeaData.category("Black")
        TeaData.category("Green", sortOrder = 1)
        val editor = openEditor()
        val b = editor._binding

        save(editor)
        assertTrue(TeaData.snackbarSays(editor, editor.getString(R.string.error_enter_tea_name)))
        b.linkInput.setText("Darjeeling")
        b.noteInput.setText("75")
        save(editor)
        assertTrue(TeaData.snackbarSays(editor, editor.getString(R.string.error_seconds_over_59)))
        assertEquals("0", TeaData.value("SELECT COUNT(*) FROM tea"))

        b.titleInput.setText("3")
        b.noteInput.setText("30")
        b.memoInput.setText("85")
        b.amountInput.setText("4")
        b.labelInput.setText("First flush")
        TestApp.settle { b.categoryInput.adapter != null }
        b.categoryInput.showDropDown()
        TestApp.settle()
        // The shown drop-down lives in its own popup window, the newest root that
        // WindowManagerGlobal knows, so its ListView is searched for there and not in the
        // activity.
        val global = WindowManagerGlobal.getInstance()
        val dropDown = findView<ListView>(global.getRootView(global.viewRootNames.last()))!!
        dropDown.performItemClick(dropDown.adapter.getView(0, null, dropDown), 0, 0)   // "Black"
        // The pick shows up as one chip in tagGroup; waiting for it ensures the selection reached
        // the form before saving.
        TestApp.settle { b.tagGroup.childCount == 1 }

        b.thirdImage.performClick()                           // the colour dialog
        TestApp.settle()
        // The colour dialog is a DialogFragment added under the tag teaColorDialog, and its grid
        // is found inside that dialog's window.
        val colors = editor.supportFragmentManager.findFragmentByTag("teaColorDialog") as DialogFragment
        val grid = findView<GridView>(colors.dialog!!.window!!.decorView)!!
        // Position 2 is clicked, then the positive button confirms it; the Int the adapter holds
        // at item 2 is what the saved row's color must equal.
        grid.performItemClick(grid.adapter.getView(2, null, grid), 2, grid.adapter.getItemId(2))
        colors.dialog!!.findViewById<View>(android.R.id.button1).performClick()
        TestApp.settle()
        val chosen = grid.adapter.getItem(2) as Int

        save(editor)
        // A valid save finishes the editor, and the row is read only after that.
        TestApp.settle { editor.isFinishing }
        val id = TeaData.value("SELECT teaId FROM tea WHERE name = 'Darjeeling'")!!
        assertEquals(
            "3|30|85|4|First flush|1|$chosen",
            TeaData.value("SELECT brewingTimeMinutes || '|' || brewingTimeSeconds || '|' || temperature || '|' || shuffleWeight || '|' || description || '|' || isActive || '|' || color FROM tea")
        )
        // Only Black's categoryId is linked, since only item 0 was picked.
        assertEquals(listOf(black.toString()), TeaData.column("SELECT categoryId FROM TeaCategoryCrossRef WHERE teaId = ?", id))
    }

    /**
     * TeaData.tea writes 2 minutes, 30 seconds and 80 degrees, and the test passes weight 3, which
     * gives the expected fields 2, 30, 80 and 3. The seeded tea has numberOfPicks 0, to match the
     * not_picked label. The menu's shopping-list action writes a shoppingItem named after the tea.
     * The save updates the same teaId and keeps its single category link.
     */
    @Test
    fun editLoadsTheFormAddsTheTeaToTheShoppingListAndSavesTheChanges() {
        val assam = TeaData.tea("Assam", weight = 3)
        TeaData.link(assam, TeaData.category("Black"))
        val editor = openEditor("Assam")
        val b = editor._binding
        // The form loads from the database after the editor starts, so the name field is awaited
        // before the other fields are compared.
        TestApp.settle { b.linkInput.text.toString() == "Assam" }
        assertEquals(listOf("2", "30", "80", "3"), listOf(b.titleInput, b.noteInput, b.memoInput, b.amountInput).map { it.text.toString() })
        assertEquals("Black", (b.tagGroup.getChildAt(0) as Chip).text.toString())
        assertEquals(editor.getString(R.string.not_picked), b.subtitleLabel.text.toString())

        shadowOf(editor).clickMenuItem(R.id.action_add_tea_to_shopping_list)
        TestApp.settle { TeaData.value("SELECT name FROM shoppingItem") == "Assam" }

        b.linkInput.setText("Assam Gold")
        b.noteInput.setText("45")
        save(editor)
        TestApp.settle { editor.isFinishing }
        assertEquals("Assam Gold|45", TeaData.value("SELECT name || '|' || brewingTimeSeconds FROM tea WHERE teaId = ?", assam))
        assertEquals("1", TeaData.value("SELECT COUNT(*) FROM TeaCategoryCrossRef WHERE teaId = ?", assam))
    }

    /**
     * Sencha is seeded so the test shows that only the chosen tea goes. The delete waits for the
     * SweetAlert confirm, and the editor then finishes with RESULT_OK. Handing that result to
     * MainActivity against the same request makes it show the success message that names the tea.
     */
    @Test
    fun deleteFromTheEditorReturnsDeletedTeaToTheList() {
        TeaData.tea("Assam")
        TeaData.tea("Sencha")
        val editor = openEditor("Assam")
        TestApp.settle { editor._binding.linkInput.text.toString() == "Assam" }

        shadowOf(editor).clickMenuItem(R.id.action_delete_tea)
        TestApp.settle()
        TeaData.sweet(cn.pedant.SweetAlert.R.id.confirm_button)
        TestApp.settle { editor.isFinishing }
        assertEquals(listOf("Sencha"), TeaData.column("SELECT name FROM tea"))
        val result = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        TestApp.settle()
        assertTrue(TeaData.dialogTexts().contains("Successfully deleted 'Assam'"))
    }

    /**
     * Follows the image through four activities: the editor starts the picker, the picker sends
     * GET_CONTENT to a gallery, then it starts uCrop, and each answer is passed back by hand to
     * the activity that asked. Native graphics lets the 64×48 PNG written below decode, so uCrop
     * has a bitmap to show and crop.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryImageIsPickedCroppedShownOpenedAndRemoved() {
        val editor = openEditor()
        val b = editor._binding
        b.primaryFab.performClick()                           // the picker's source chooser
        TestApp.settle()
        TestApp.click(editor, "lytGalleryPick")
        // The gallery choice in the source chooser starts ImagePickerActivity from the editor.
        val pick = shadowOf(editor).nextStartedActivity
        assertEquals(ImagePickerActivity::class.java.name, pick.component!!.className)

        // A gallery app that answers GET_CONTENT for images with a content uri of a picture made here.
        val gallery = ComponentName("org.example.gallery", "org.example.gallery.Pick")
        shadowOf(editor.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(editor.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("image/*")
        })
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick).setup().get()
        val open = shadowOf(picker).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, open.action)
        val picture = File(editor.cacheDir, "leaf.png")
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture)
        val leaf = Uri.parse("content://org.example.gallery/images/leaf")
        // The content resolver returns the PNG's bytes for the gallery's uri, so the picture can
        // be read without a real provider behind that uri.
        shadowOf(editor.contentResolver).registerInputStreamSupplier(leaf) { picture.inputStream() }
        // The gallery's answer goes to the picker against the request the picker made.
        shadowOf(picker).receiveResult(open, Activity.RESULT_OK, Intent().setData(leaf))
        TestApp.settle()

        // uCrop's screen, started from the picker's request: it loads the picture, and its crop
        // action writes the output the picker asked for and answers it.
        val crop = shadowOf(picker).nextStartedActivity
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        val image = cropper.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop).cropImageView
        // The picture loads after setup, so the crop action is pressed only once the image view
        // holds a bitmap.
        TestApp.settle { image.viewBitmap != null }
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        TestApp.settle { cropper.isFinishing }
        // The output uri is the one the picker put in its request. The crop result must name it,
        // and the file at that uri must have content.
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        assertEquals(output, UCrop.getOutput(shadowOf(cropper).resultIntent))
        assertTrue(File(output.path!!).length() > 0)
        // The cropper's result goes back to the picker, which then finishes with the same uri as
        // its data.
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        TestApp.settle { picker.isFinishing }
        val answer = shadowOf(picker)
        assertEquals(output, answer.resultIntent.data)

        // The picker's answer reaches the editor, which keeps the uri in imageUri and shows
        // secondaryFab; the end of this test uses that button to remove the image.
        shadowOf(editor).receiveResult(pick, answer.resultCode, answer.resultIntent)
        TestApp.settle()
        assertEquals(output, editor.imageUri)
        assertEquals(View.VISIBLE, b.secondaryFab.visibility)

        b.photoView.performClick()                            // view it full
        val view = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)

        b.linkInput.setText("Leaf")                           // saved with the tea
        save(editor)
        TestApp.settle { editor.isFinishing }
        assertEquals(output.toString(), TeaData.value("SELECT imageUri FROM tea WHERE name = 'Leaf'"))

        // openEditor starts a new MainActivity, so main and request now belong to this second
        // editor.
        val edit = openEditor("Leaf")                         // shown again, then removed
        TestApp.settle { edit.imageUri == output }
        // Removing the image clears imageUri, deletes the cropped file and hides the button again.
        edit._binding.secondaryFab.performClick()
        assertNull(edit.imageUri)
        assertFalse(File(output.path!!).exists())
        assertEquals(View.GONE, edit._binding.secondaryFab.visibility)
    }

    /**
     * Ratings stay hidden while ShowRatings is unset. The active teas weigh 2 and 6, so a click on
     * firstImage fills the weight with their average, 4, and shows an Info dialog, and a long
     * click fills their minimum, 2. Counting the inactive tea of weight 1 would give 3 and 1. Once
     * ShowRatings is written as true, a second editor built from the same request shows the rating
     * bar.
     */
    @Test
    fun ratingBarFollowsTheShowRatingsSettingAndWeightHelpersFillTheAverageAndMinimum() {
        TeaData.tea("Assam", weight = 2)
        TeaData.tea("Sencha", weight = 6)
        TeaData.tea("Old Oolong", weight = 1, active = false)
        var editor = openEditor()
        assertEquals(View.GONE, editor._binding.ratingBar.visibility)

        editor._binding.firstImage.performClick()
        TestApp.settle { editor._binding.amountInput.text.toString() == "4" }
        assertTrue(TeaData.dialogTexts().contains("Info"))
        editor._binding.firstImage.performLongClick()
        TestApp.settle { editor._binding.amountInput.text.toString() == "2" }

        TeaData.sql("INSERT INTO setting (name, value) VALUES ('ShowRatings', 'true')")
        editor = Robolectric.buildActivity(AddTeaActivity::class.java, request).setup().get()
        TestApp.settle { editor._binding.ratingBar.visibility == View.VISIBLE }
    }

    /**
     * Returns the first view of type T in a depth-first walk from root, root included, or null if
     * none matches.
     */
    private inline fun <reified T : View> findView(root: View): T? = all(root).filterIsInstance<T>().firstOrNull()

    /**
     * Lists the view itself, then each child's whole subtree in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
