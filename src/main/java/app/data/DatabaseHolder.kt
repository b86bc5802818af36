/*
 * Wraps one of several unrelated objects, chosen by constructor, and serves whichever interface
 * role fits it: a content-info builder or view, a scroll-view fling handler, a window-insets
 * listener, a swipe-dismiss accessibility command, or a non-null number property delegate. Each
 * method casts obj to the type its role needs, so calling a method that belongs to another role
 * throws ClassCastException. The companion object creates the app's nine Room tables plus Room's
 * master table, and checks an opened database against that same schema. copyDatabase takes the
 * database offline, copies its file to or from a content Uri, and then opens it again.
 */
package app.data

import C2.c_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.data.TeaDatabase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import kotlin.reflect.KProperty
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo

open class DatabaseHolder : c_2, OnApplyWindowInsetsListener, R.c_2, R.e_2, R.h_2, androidx.core.view.accessibility.AccessibilityViewCommand {

    /**
     * Role tag fixed at construction; toString and onApplyWindowInsets branch on it, and the
     * specialised constructors set 20, 23, 22, 9, 7 and 6.
     */
    val kind: Int
    /**
     * The wrapped object for the current role; only setValue reassigns it after construction, and
     * a null here makes getValue throw.
     */
    var obj: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, obj: Any?) {
        this.kind = kind
        this.obj = obj
    }

    constructor(builder: com.bumptech.glide.f_2) {
        kind = 20
        // The builder's map is copied into a new HashMap before being wrapped read-only, so later
        // edits to the builder's map do not show through obj.
        obj = Collections.unmodifiableMap(HashMap(builder.a))
    }

    constructor(view: TextView) {
        kind = 23
        obj = androidx.emoji2.viewsintegration.EmojiTextViewHelper(view)
    }

    constructor(text: EditText) {
        kind = 22
        obj = androidx.emoji2.viewsintegration.EmojiEditTextHelper(text)
    }

    constructor() {
        kind = 9
        // The node provider wraps this holder itself, so the overridable getPageAt, getPageOrNull
        // and performAction below are where a subclass supplies its behaviour.
        obj = androidx.core.view.accessibility.AccessibilityNodeProviderCompat(this)
    }

    constructor(info: ContentInfo) {
        kind = 7
        obj = info
    }

    constructor(data: ClipData, source: Int) {
        kind = 6
        // Kind 6 holds a mutable builder that g, h and m change and d turns into a result; kind 7
        // holds a finished ContentInfo that b, e, f, i and toString read.
        obj = ContentInfo.Builder(data, source)
    }

    companion object {
        /**
         * Runs each CREATE with IF NOT EXISTS, so running it again on a database that already has
         * these tables does not fail; the column names, types and NOT NULL flags must stay in step
         * with onValidateSchema or every later open reports a mismatch.
         */
        @JvmStatic
        fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `tea` (`teaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brewingTime` REAL NOT NULL, `brewingTimeMinutes` INTEGER NOT NULL, `brewingTimeSeconds` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, `shuffleWeight` INTEGER NOT NULL, `description` TEXT NOT NULL, `color` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `lastPickedDate` INTEGER, `numberOfPicks` INTEGER NOT NULL, `imageUri` TEXT, `imageData` BLOB, `rating` REAL NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `categoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER NOT NULL, `excludeFromStatistics` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)")
            // The three cross-reference tables have composite primary keys, so a category can be
            // linked to a given tea, filter or history row at most once.
            db.execSQL("CREATE TABLE IF NOT EXISTS `TeaCategoryCrossRef` (`categoryId` INTEGER NOT NULL, `teaId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `teaId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `filter` (`filterId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `FilterCategoryCrossRef` (`categoryId` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `filterId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teaName` TEXT NOT NULL, `teaId` INTEGER, `date` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryCategoryCrossRef` (`categoryId` INTEGER NOT NULL, `historyId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `historyId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `quantity` TEXT NOT NULL, `color` INTEGER NOT NULL, `isActive` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE with the fixed id 42 keeps exactly one identity row, overwriting
            // it rather than adding a duplicate.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b114ea9fd411fd29be6b1ddddfe0ba8')")
        }

        /**
         * Builds a kind-8 holder around a platform CollectionItemInfo whose heading flag is always
         * false; note that selected comes first here but last in the platform call.
         */
        @JvmStatic
        fun obtainCollectionItemInfo(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): DatabaseHolder {
            return DatabaseHolder(8, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected))
        }

        /**
         * Checks the nine tables in a fixed order and returns on the first one whose live
         * TableInfo differs from the expected one, with a message holding both; the result is
         * valid, with a null message, only when every table matches, and room_master_table is not
         * checked.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun onValidateSchema(db: androidx.sqlite.db.SupportSQLiteDatabase): androidx.room.RoomOpenHelper.ValidationResult {
            // Column arguments are name, type, notNull, primary-key position, default and origin;
            // lastPickedDate, imageUri and imageData are the only nullable tea columns, matching
            // the missing NOT NULL in onCreate, so dropping rating from the table would fail here
            // with a message naming tea.
            val expected1 = TableInfo("tea", hashMapOf("teaId" to Column("teaId", "INTEGER", true, 1, null, 1), "name" to Column("name", "TEXT", true, 0, null, 1), "brewingTime" to Column("brewingTime", "REAL", true, 0, null, 1), "brewingTimeMinutes" to Column("brewingTimeMinutes", "INTEGER", true, 0, null, 1), "brewingTimeSeconds" to Column("brewingTimeSeconds", "INTEGER", true, 0, null, 1), "temperature" to Column("temperature", "INTEGER", true, 0, null, 1), "shuffleWeight" to Column("shuffleWeight", "INTEGER", true, 0, null, 1), "description" to Column("description", "TEXT", true, 0, null, 1), "color" to Column("color", "INTEGER", true, 0, null, 1), "isActive" to Column("isActive", "INTEGER", true, 0, null, 1), "lastPickedDate" to Column("lastPickedDate", "INTEGER", false, 0, null, 1), "numberOfPicks" to Column("numberOfPicks", "INTEGER", true, 0, null, 1), "imageUri" to Column("imageUri", "TEXT", false, 0, null, 1), "imageData" to Column("imageData", "BLOB", false, 0, null, 1), "rating" to Column("rating", "REAL", true, 0, null, 1)), hashSetOf(), hashSetOf()); val read1 = TableInfo.read(db, "tea"); if (!expected1.equals(read1)) return androidx.room.RoomOpenHelper.ValidationResult(false, "tea(com.fentenia.tearandomizer.data.Tea).\n Expected:\n$expected1\n Found:\n$read1")
            val expected2 = TableInfo("category", hashMapOf("name" to Column("name", "TEXT", true, 0, null, 1), "categoryId" to Column("categoryId", "INTEGER", true, 1, null, 1), "color" to Column("color", "INTEGER", true, 0, null, 1), "excludeFromStatistics" to Column("excludeFromStatistics", "INTEGER", true, 0, null, 1), "sortOrder" to Column("sortOrder", "INTEGER", true, 0, null, 1)), hashSetOf(), hashSetOf()); val read2 = TableInfo.read(db, "category"); if (!expected2.equals(read2)) return androidx.room.RoomOpenHelper.ValidationResult(false, "category(com.fentenia.tearandomizer.data.Category).\n Expected:\n$expected2\n Found:\n$read2")
            // Primary-key positions 1 and 2 encode the composite key order, categoryId then teaId,
            // so swapping the key order in onCreate makes this comparison fail.
            val expected3 = TableInfo("TeaCategoryCrossRef", hashMapOf("categoryId" to Column("categoryId", "INTEGER", true, 1, null, 1), "teaId" to Column("teaId", "INTEGER", true, 2, null, 1)), hashSetOf(), hashSetOf()); val read3 = TableInfo.read(db, "TeaCategoryCrossRef"); if (!expected3.equals(read3)) return androidx.room.RoomOpenHelper.ValidationResult(false, "TeaCategoryCrossRef(com.fentenia.tearandomizer.data.TeaCategoryCrossRef).\n Expected:\n$expected3\n Found:\n$read3")
            val expected4 = TableInfo("filter", hashMapOf("filterId" to Column("filterId", "INTEGER", true, 1, null, 1), "name" to Column("name", "TEXT", true, 0, null, 1), "type" to Column("type", "INTEGER", true, 0, null, 1)), hashSetOf(), hashSetOf()); val read4 = TableInfo.read(db, "filter"); if (!expected4.equals(read4)) return androidx.room.RoomOpenHelper.ValidationResult(false, "filter(com.fentenia.tearandomizer.data.Filter).\n Expected:\n$expected4\n Found:\n$read4")
            val expected5 = TableInfo("FilterCategoryCrossRef", hashMapOf("categoryId" to Column("categoryId", "INTEGER", true, 1, null, 1), "filterId" to Column("filterId", "INTEGER", true, 2, null, 1)), hashSetOf(), hashSetOf()); val read5 = TableInfo.read(db, "FilterCategoryCrossRef"); if (!expected5.equals(read5)) return androidx.room.RoomOpenHelper.ValidationResult(false, "FilterCategoryCrossRef(com.fentenia.tearandomizer.data.FilterCategoryCrossRef).\n Expected:\n$expected5\n Found:\n$read5")
            // teaId is nullable in history, so a history row can exist without a tea id while
            // teaName stays required.
            val expected6 = TableInfo("history", hashMapOf("historyId" to Column("historyId", "INTEGER", true, 1, null, 1), "teaName" to Column("teaName", "TEXT", true, 0, null, 1), "teaId" to Column("teaId", "INTEGER", false, 0, null, 1), "date" to Column("date", "INTEGER", true, 0, null, 1)), hashSetOf(), hashSetOf()); val read6 = TableInfo.read(db, "history"); if (!expected6.equals(read6)) return androidx.room.RoomOpenHelper.ValidationResult(false, "history(com.fentenia.tearandomizer.data.History).\n Expected:\n$expected6\n Found:\n$read6")
            val expected7 = TableInfo("HistoryCategoryCrossRef", hashMapOf("categoryId" to Column("categoryId", "INTEGER", true, 1, null, 1), "historyId" to Column("historyId", "INTEGER", true, 2, null, 1)), hashSetOf(), hashSetOf()); val read7 = TableInfo.read(db, "HistoryCategoryCrossRef"); if (!expected7.equals(read7)) return androidx.room.RoomOpenHelper.ValidationResult(false, "HistoryCategoryCrossRef(com.fentenia.tearandomizer.data.HistoryCategoryCrossRef).\n Expected:\n$expected7\n Found:\n$read7")
            val expected8 = TableInfo("setting", hashMapOf("id" to Column("id", "INTEGER", true, 1, null, 1), "name" to Column("name", "TEXT", true, 0, null, 1), "value" to Column("value", "TEXT", true, 0, null, 1)), hashSetOf(), hashSetOf()); val read8 = TableInfo.read(db, "setting"); if (!expected8.equals(read8)) return androidx.room.RoomOpenHelper.ValidationResult(false, "setting(com.fentenia.tearandomizer.data.Setting).\n Expected:\n$expected8\n Found:\n$read8")
            val expected9 = TableInfo("shoppingItem", hashMapOf("id" to Column("id", "INTEGER", true, 1, null, 1), "name" to Column("name", "TEXT", true, 0, null, 1), "quantity" to Column("quantity", "TEXT", true, 0, null, 1), "color" to Column("color", "INTEGER", true, 0, null, 1), "isActive" to Column("isActive", "INTEGER", true, 0, null, 1)), hashSetOf(), hashSetOf()); val read9 = TableInfo.read(db, "shoppingItem"); if (!expected9.equals(read9)) return androidx.room.RoomOpenHelper.ValidationResult(false, "shoppingItem(com.fentenia.tearandomizer.data.ShoppingItem).\n Expected:\n$expected9\n Found:\n$read9")
            return androidx.room.RoomOpenHelper.ValidationResult(true, null)
        }
    }

    /**
     * A zero velocity returns false without stopping any scroll; otherwise the velocity is
     * truncated to an int, so 2.7f flings at 2.
     */
    override fun a(velocityY: Float): Boolean {
        if (velocityY == 0f) return false
        // Any running non-touch nested scroll is stopped first, so the fling starts from the
        // current position.
        l()
        (obj as NestedScrollView).fling(velocityY.toInt())
        return true
    }

    override fun b(): ClipData { return (obj as ContentInfo).clip }

    override fun perform(child: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = obj as SwipeDismissBehavior<View>
        return if (behavior.canSwipeDismissView(child)) {
            // Layout direction 1 is right-to-left.
            val rtl = child.layoutDirection == 1
            val swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY
            // Slide the view out in the direction it was swiped away to
            child.offsetLeftAndRight(if (swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl) -child.width else child.width)
            // The child is moved out and made fully transparent before the listener runs, so the
            // dismissal looks finished even when no listener is set.
            child.setAlpha(0f)
            val dismiss = behavior.listener
            // With no listener nothing is notified, yet the command still reports that it was
            // handled.
            dismiss?.onDismiss(child)
            true
        } else false
    }

    /**
     * Each call builds a fresh ContentInfo from the builder's current state, so changes made
     * through g, h or m after the call are not in the earlier result.
     */
    override fun d(): androidx.core.view.ContentInfoCompat { return androidx.core.view.ContentInfoCompat.toContentInfoCompat((obj as ContentInfo.Builder).build()) }

    override fun e(): Int { return (obj as ContentInfo).flags }

    override fun f(): ContentInfo { return obj as ContentInfo }

    override fun g(extras: Bundle?) { (obj as ContentInfo.Builder).setExtras(extras) }

    override fun h(linkUri: Uri?) { (obj as ContentInfo.Builder).setLinkUri(linkUri) }

    override fun i(): Int { return (obj as ContentInfo).source }

    /**
     * Returns the platform's scaled vertical scroll factor with its sign flipped.
     */
    override fun j(): Float { return -ViewConfiguration.get((obj as NestedScrollView).context).scaledVerticalScrollFactor }

    /**
     * Kind 1 treats obj as a CoordinatorLayout and every other kind as an AppBarLayout; both
     * branches return the insets they received unchanged, never consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                val view = obj as CoordinatorLayout
                // Work happens only when the insets differ from the view's last ones, so repeated
                // dispatches of equal insets cause no relayout.
                if (view.lastWindowInsets != insets) {
                    // Only the top system-window inset decides whether drawing is needed.
                    val flag2 = insets.systemWindowInsetTop > 0
                    // Drawing stays enabled while the top inset is positive or a background is set.
                    view.setWillNotDraw(!flag2 && view.background == null)
                    if (!insets.isConsumed) {
                        val childCount = view.childCount
                        for (i in 0 until childCount) {
                            val childAt = view.getChildAt(i)
                            if (childAt.fitsSystemWindows && (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior != null && insets.isConsumed) {
                                break
                            }
                        }
                    }
                    view.requestLayout()
                }
                // Returned whether or not the insets changed, so equal insets pass straight
                // through.
                return insets
            }
            else -> {
                val n = obj as AppBarLayout
                // Insets apply only while fitsSystemWindows is set.
                val appliedInsets = if (n.fitsSystemWindows) insets else null
                if (appliedInsets != null) {
                    // Drawing is enabled only when a status bar foreground is set and the top inset
                    // is positive.
                    n.setWillNotDraw(!(n.statusBarForeground != null && appliedInsets.systemWindowInsetTop > 0))
                    // Layout is requested only when the bar fits system windows; otherwise the
                    // insets are ignored.
                    n.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * a relies on this running before each fling, so only touch-driven nested scrolling survives
     * into the new fling.
     */
    override fun l() { (obj as NestedScrollView).stopNestedScroll(ViewCompat.TYPE_NON_TOUCH) }

    override fun m(flags: Int) { (obj as ContentInfo.Builder).setFlags(flags) }

    fun copyDatabase(databaseFile: Z.a_2?, dbFile: File, direction: String) {
        // Found before the try so the failure snackbar has a view to attach to.
        val findViewById = (obj as MainActivity).window.decorView.findViewById<View>(android.R.id.content)
        // The database is closed and its instance cleared before the file is touched, then opened
        // again after copying. With "restore", the chosen Uri is copied into dbFile. Any other
        // direction copies dbFile out to the Uri; a null file, one the folder would not create,
        // fails like any other copy: the snackbar shows and the exception goes on to the caller.
        val databaseInstance = TeaDatabase.Companion; try {
            // After this the cached instance is cleared, so the getDatabase call after copying
            // builds a new instance over the copied file rather than reusing the old one.
            databaseInstance.getDatabase(obj as MainActivity).c()
            TeaDatabase.instance = null
            // For a restore, a null databaseFile throws here, inside the try, and so is reported
            // like a failed copy.
            val dataInputStream = if (direction == "restore") (obj as MainActivity).contentResolver.openInputStream(databaseFile!!.b()) as FileInputStream else FileInputStream(dbFile)
            // Both streams are closed by use even when the copy throws partway, before the catch
            // below runs.
            dataInputStream.use {
            val dataOutputStream = if (direction == "restore") FileOutputStream(dbFile) else (obj as MainActivity).contentResolver.openOutputStream(databaseFile!!.b()) as OutputStream
            dataOutputStream.use {
            // Copies in 1024-byte chunks until read returns no bytes; a 2500-byte file is written
            // as 1024, 1024 and 452.
            val byteArray = ByteArray(1024); var i: Int; while (dataInputStream.read(byteArray).also { i = it } > 0) { dataOutputStream.write(byteArray, 0, i) }
            dataOutputStream.flush() } }
            // Reopened only on success; when copying fails the instance stays cleared, so the next
            // getDatabase call opens it again.
            databaseInstance.getDatabase(obj as MainActivity)
        } catch (e: Exception) { val snackbar = com.google.android.material.snackbar.Snackbar.make(findViewById, "Unable to $direction database. Retry", -1); snackbar.setTextColor(findViewById.context.getColor(2131100529)); snackbar.show(); throw e }
    }

    /**
     * Default provider pages are null; subclasses override these to expose nodes.
     */
    open fun getPageAt(index: Int): androidx.core.view.accessibility.AccessibilityNodeInfoCompat? { return null }
    open fun getPageOrNull(index: Int): androidx.core.view.accessibility.AccessibilityNodeInfoCompat? { return null }

    /**
     * Returns the stored number while obj is non-null and throws IllegalStateException naming the
     * property while it is null; a non-Number in obj fails the cast instead.
     */
    fun getValue(property: KProperty<*>): Any { return obj as Number? ?: throw IllegalStateException("Property ${property.name} should be initialized before get.") }

    /**
     * Kind 7 wraps the platform ContentInfo's text, kind 19 reports the delegate's state, and
     * every other kind falls back to the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "ContentInfoCompat{" + (obj as ContentInfo) + "}"
            19 -> {
                // For example, after setValue(p, 3) a kind-19 holder prints
                // NotNullProperty(value=3), and after setValue(p, null) it prints the
                // not-initialized form again.
                val value = obj as Number?
                StringBuilder("NotNullProperty(").append(if (value != null) "value=$value" else "value not initialized yet").append(')').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Returns false, handling no action, unless a subclass overrides it.
     */
    open fun performAction(action: Int, n: Int, bundle: Bundle?): Boolean { return false }

    /**
     * Passing null puts the delegate back into its uninitialized state, so the next getValue
     * throws.
     */
    fun setValue(property: KProperty<*>, value: Number?) { obj = value }
}
