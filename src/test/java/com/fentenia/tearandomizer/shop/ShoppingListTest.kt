/*
 * Tests the shopping list screen and its add/edit form, opened from MainActivity's options menu on
 * rows inserted by SQL. The list is read back from the RecyclerView's children: shown() names each
 * row, marking ticked ones and the row with no check box, and row() finds one row by name for
 * clicks. Each add or edit opens an AddShoppingItem activity, which nextForm builds from the
 * intent the list started. save then waits for that form to finish before the database is read.
 * The last test adds items from the tea list's long-press menu and from the add-tea screen, then
 * checks that they appear in the list.
 */
package com.fentenia.tearandomizer.shop

import android.graphics.Color
import android.view.View
import android.widget.AbsListView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.shop.Shop.query
import com.fentenia.tearandomizer.shop.Shop.sql
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem
import com.fentenia.tearandomizer.tea.AddTeaActivity
import eltos.simpledialogfragment.color.SimpleColorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    private lateinit var main: MainActivity

    @After
    fun tearDown() = TestApp.tearDown()

    /**
     * Colours are kept as ARGB ints so they compare directly with stored and drawn colours.
     */
    private val red = 0xFFFF0000.toInt()
    private val yellow = 0xFFFFFF00.toInt()

    /** Three items: Milk (active, yellow), Bread (checked), Honey (active, no colour). */
    private fun seedAndOpen() {
        sql("INSERT INTO shoppingItem (name, quantity, color, isActive) VALUES ('Milk', '2 l', $yellow, 1), ('Bread', '', 0, 0), ('Honey', '1 jar', 0, 1)")
        open()
        // Four rows are expected: the three items plus the clear-checked row, which is shown
        // because Bread is checked.
        TestApp.settle { shown().size == 4 }
    }

    private fun open() { main = Shop.open(R.id.ShoppingList) }

    /**
     * Only the row views that the RecyclerView has created are seen.
     */
    private fun rows(): List<View> = main.findViewById<RecyclerView>(R.id.shoppingListRecycler).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** The rows shown: "[clear]" for the clear-checked row, else the name, with "+" when ticked. */
    private fun shown(): List<String> = rows().map { row ->
        val box = row.findViewById<CheckBox?>(R.id.shoppingItemCheckBox)
        // Only the clear row lacks a check box, so a null lookup identifies it.
        if (box == null) "[clear]" else row.findViewById<TextView>(R.id.shoppingItemName).text.toString() + if (box.isChecked) "+" else ""
    }

    /**
     * The nullable lookup skips the clear row. first throws if no row has that name.
     */
    private fun row(name: String) = rows().first { it.findViewById<TextView?>(R.id.shoppingItemName)?.text == name }

    /** The add/edit screen the list just started. */
    private fun nextForm(): AddShoppingItem {
        // nextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // screen started after the previous one.
        val form = Robolectric.buildActivity(AddShoppingItem::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestApp.settle()
        return form
    }

    private fun save(form: AddShoppingItem) {
        TestApp.click(form, "addShoppingBtn")
        // The form finishing means it accepted the entry, so the caller can read the database
        // next.
        TestApp.settle { form.isFinishing }
    }

    @Test
    fun showsActiveItemsThenTheClearRowThenCheckedOnesInTheirColours() {
        seedAndOpen()
        // ORDER BY color: yellow is a negative int, so Milk comes first.
        assertEquals(listOf("Milk", "Honey", "[clear]", "Bread+"), shown())
        // The quantity is drawn in the contrast colour of the item colour: black on yellow, white
        // on the default slate.
        fun quantity(name: String) = row(name).findViewById<TextView>(R.id.shoppingItemQuantity)
        assertEquals("2 l" to Color.BLACK, quantity("Milk").let { it.text.toString() to it.currentTextColor })
        assertEquals("1 jar" to Color.WHITE, quantity("Honey").let { it.text.toString() to it.currentTextColor })
    }

    @Test
    fun addRefusesAnEmptyNameAndSavesNamedItems() {
        open()
        TestApp.click(main, "addShoppingBtn")
        val empty = nextForm()
        assertEquals("Add shopping item", empty.supportActionBar!!.title)
        TestApp.click(empty, "addShoppingBtn")
        // With an empty name the form stays open and shows a snackbar instead of saving.
        assertEquals("Please enter a name", (TestApp.find(empty.window.decorView, "snackbar_text") as TextView).text.toString())
        assertFalse(empty.isFinishing)

        for ((name, qty) in listOf("Milk" to "2 l", "Bread" to "", "Honey" to "1 jar")) {
            TestApp.click(main, "addShoppingBtn")
            val form = nextForm()
            form.findViewById<EditText>(R.id.item_name).setText(name)
            form.findViewById<EditText>(R.id.item_quantity).setText(qty)
            save(form)
        }
        // Each new item is stored as active, and an empty quantity is stored as an empty string.
        assertEquals(listOf("Milk|2 l|1", "Bread||1", "Honey|1 jar|1"), query("SELECT name, quantity, isActive FROM shoppingItem ORDER BY id"))
        // Choosing the menu entry again brings the list back after the forms. With nothing checked
        // the clear row is absent, so there are three rows, compared as a set so that their order
        // is not checked.
        shadowOf(main).clickMenuItem(R.id.ShoppingList)
        TestApp.settle { shown().size == 3 }
        assertEquals(setOf("Milk", "Bread", "Honey"), shown().toSet())
    }

    @Test
    fun tappingANameEditsThatItemAndKeepsItChecked() {
        seedAndOpen()
        // Tapping the name opens the editor for that item.
        row("Bread").findViewById<View>(R.id.shoppingItemName).performClick()
        val form = nextForm()
        assertEquals("Edit shopping item", form.supportActionBar!!.title)
        TestApp.settle { form.findViewById<EditText>(R.id.item_name).text.toString() == "Bread" }
        form.findViewById<EditText>(R.id.item_quantity).setText("2 loaves")
        save(form)
        // Editing keeps isActive at 0, so the checked item stays checked.
        assertEquals(listOf("Bread|2 loaves|0"), query("SELECT name, quantity, isActive FROM shoppingItem WHERE name = 'Bread'"))
    }

    @Test
    fun theColourDialogOffersCategoryColoursAndThePickIsSaved() {
        val green = 0xFF00FF00.toInt()
        // Red appears twice, with sort orders 0 and 2, and Green has sort order 1.
        sql("INSERT INTO category (name, color, excludeFromStatistics, sortOrder) VALUES ('Green', $green, 0, 1), ('Red', $red, 0, 0), ('Red too', $red, 0, 2)")
        seedAndOpen()
        // A tap on the quantity also opens the editor.
        row("Honey").findViewById<View>(R.id.shoppingItemQuantity).performClick()
        val form = nextForm()
        // Waits until the form has loaded the item and wired its colour indicator before tapping
        // it.
        TestApp.settle { form.findViewById<View>(R.id.itemColorIndicator).hasOnClickListeners() && form.findViewById<EditText>(R.id.item_name).text.isNotEmpty() }
        TestApp.click(form, "itemColorIndicator")
        val dialog = form.supportFragmentManager.findFragmentByTag("shoppingItemDialog") as SimpleColorDialog
        // The dialog is offered the category colours in sortOrder with the second red dropped: red
        // (0), then green (1).
        assertEquals(listOf(red, green), dialog.arguments!!.getIntArray(SimpleColorDialog.COLORS)!!.toList())
        val grid = Shop.first<AbsListView>(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Picks grid position 1, which is green in that colour list.
        grid.performItemClick(grid.getChildAt(1), 1, grid.adapter.getItemId(1))
        TestApp.settle()
        // Confirms the colour chosen in the dialog; save then stores it with the item.
        TestApp.click(form, "OK")
        save(form)
        assertEquals(listOf("Honey|$green"), query("SELECT name, color FROM shoppingItem WHERE name = 'Honey'"))
    }

    @Test
    fun checkingAnItemMovesItBelowTheClearRowAndUncheckingBringsItBack() {
        seedAndOpen()
        row("Milk").findViewById<View>(R.id.shoppingItemCheckBox).performClick()
        // Checking Milk stores isActive 0 and moves it under the clear row next to Bread, in an
        // order the test does not check.
        TestApp.settle { shown().take(2) == listOf("Honey", "[clear]") }
        assertEquals(setOf("Bread+", "Milk+"), shown().drop(2).toSet())
        assertEquals(listOf("0"), query("SELECT isActive FROM shoppingItem WHERE name = 'Milk'"))
        row("Bread").findViewById<View>(R.id.shoppingItemCheckBox).performClick()
        // Unchecking Bread makes it active again and lists it above the clear row.
        TestApp.settle { shown() == listOf("Bread", "Honey", "[clear]", "Milk+") }
        assertEquals(listOf("1"), query("SELECT isActive FROM shoppingItem WHERE name = 'Bread'"))
    }

    @Test
    fun clearingCheckedItemsAsksFirstThenDeletesThem() {
        seedAndOpen()
        TestApp.click(main, "clearCheckedButton")
        // Cancel closes the dialog and leaves all three items.
        TestApp.click(main, "cancel_button")
        TestApp.settle { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(3, query("SELECT name FROM shoppingItem").size)

        TestApp.click(main, "clearCheckedButton")
        TestApp.click(main, "confirm_button")
        // Confirm removes the only checked item, Bread, and the clear row goes with it.
        TestApp.settle { shown() == listOf("Milk", "Honey") }
        assertEquals(listOf("Honey", "Milk"), query("SELECT name FROM shoppingItem ORDER BY name"))
        assertTrue(TestApp.texts(TestApp.topView(main)).contains("Clear was successful"))
    }

    @Test
    fun theHelpButtonShowsItsTooltip() {
        open()
        val help = main.findViewById<View>(R.id.barcodeFab)
        TestApp.click(main, "barcodeFab")
        // The help button's tooltip holds exactly the shopping-list help string.
        assertEquals(listOf(main.getString(R.string.shopping_list_help)), TestApp.texts(help.tooltipView!!))
    }

    @Test
    fun itemsAddedFromTheTeaScreensShowUp() {
        // Sencha carries red, which the shopping item must copy.
        sql("INSERT INTO tea (name, brewingTime, brewingTimeMinutes, brewingTimeSeconds, temperature, shuffleWeight, description, color, isActive, numberOfPicks, rating) " +
            "VALUES ('Sencha', 2.0, 2, 0, 80, 1, '', $red, 1, 0, 0)")
        main = TestApp.start().get()
        TestApp.click(main, "Teas")
        TestApp.settle { TestApp.find(main.window.decorView, "Sencha") != null }
        var teaRow = TestApp.find(main.window.decorView, "Sencha")!!
        // Climbs from the view showing the name up to the first ancestor that handles long clicks.
        while (!teaRow.isLongClickable) teaRow = teaRow.parent as View
        teaRow.performLongClick()
        TestApp.settle()
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Item 1 of the tea's long-press menu adds the tea to the shopping list.
        menu.performItemClick(menu.getChildAt(1), 1, 1)
        TestApp.settle { TestApp.texts(TestApp.topView(main)).contains("Successfully added 'Sencha' to the shopping list.") }
        // Dismisses the success message.
        TestApp.click(main, "confirm_button")
        TestApp.settle { !ShadowDialog.getLatestDialog().isShowing }

        TestApp.click(main, "addTeaButton")
        // The add-tea screen is started for a result, so its intent comes from that queue.
        val addTea = Robolectric.buildActivity(AddTeaActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        TestApp.settle()
        shadowOf(addTea).clickMenuItem(R.id.action_add_tea_to_shopping_list)
        TestApp.settle()
        // With no name entered, the add-tea screen shows its name error, and the shopping list
        // still holds only Sencha.
        assertTrue(TestApp.texts(addTea.window.decorView).contains(addTea.getString(R.string.error_enter_tea_name)))
        assertEquals(listOf("Sencha|$red"), query("SELECT name, color FROM shoppingItem"))
        addTea.findViewById<EditText>(R.id.teaNameInput).setText("Oolong")
        shadowOf(addTea).clickMenuItem(R.id.action_add_tea_to_shopping_list)
        TestApp.settle { query("SELECT name FROM shoppingItem").size == 2 }

        shadowOf(main).clickMenuItem(R.id.ShoppingList)
        TestApp.settle { shown().size == 2 }
        // Both added items are listed, Sencha above Oolong.
        assertEquals(listOf("Sencha", "Oolong"), shown())
    }
}
