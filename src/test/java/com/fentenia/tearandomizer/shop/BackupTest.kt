/*
 * Tests backup and restore of the app database through the Storage Access Framework, using
 * FolderProvider, a small documents provider over one folder in the app's files directory. Before
 * each test the provider is created under the authority test.folder and registered for the
 * DocumentsContract provider interface. The app's folder picker is then answered with a tree URI
 * rooted at that folder. Backups are checked by the written file's header and the message after
 * restart, restores by the rows of shoppingItem afterwards. The companion's folder and refuse flag
 * are static, so serveFolder sets both again before every test.
 */
package com.fentenia.tearandomizer.shop

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.shop.Shop.query
import com.fentenia.tearandomizer.shop.Shop.sql
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A document tree over one folder: the folder is document "root", its files are documents by name. */
class FolderProvider : ContentProvider() {
    /**
     * Maps a document id to a file: "root" is the folder itself, any other id is a file name
     * inside it.
     */
    private fun file(uri: Uri) = DocumentsContract.getDocumentId(uri).let { if (it == "root") folder else File(folder, it) }

    /**
     * A URI ending in "children" yields one row per file in the folder, sorted by name; any other
     * URI yields one row for its own id.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME)
        val ids = if (uri.lastPathSegment == "children") folder.list()!!.sorted() else listOf(DocumentsContract.getDocumentId(uri))
        return MatrixCursor(columns).apply {
            // Every column holds the id except the MIME type, so a document's display name is its
            // file name.
            for (id in ids) addRow(columns.map { if (it == Document.COLUMN_MIME_TYPE) "application/db" else id })
        }
    }

    /**
     * Handles the document calls that arrive through call(). Delete removes the mapped file.
     * Create makes an empty file and returns its document URI under the tree. Any other method, or
     * create while refuse is set, returns an empty Bundle with no URI.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val uri = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
        if (method == "android:deleteDocument") file(uri).delete()
        if (method != "android:createDocument" || refuse) return Bundle()
        val name = extras.getString(Document.COLUMN_DISPLAY_NAME)!!
        File(folder, name).createNewFile()
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, name)) }
    }

    /**
     * Opens the mapped file in the requested mode, so the app reads and writes the real file in
     * the folder.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Set in serveFolder before each test; being lateinit, it throws if read before then.
         */
        lateinit var folder: File
        /** When set, the folder creates no document, as a full or read-only one would. */
        var refuse = false
    }
}

@RunWith(RobolectricTestRunner::class)
class BackupTest {

    private lateinit var main: MainActivity
    /**
     * Tree URI for the document "root" under the test authority, given back as the folder picker's
     * result.
     */
    private val tree = DocumentsContract.buildTreeDocumentUri("test.folder", "root")

    @Before
    fun serveFolder() {
        FolderProvider.folder = File(TestApp.context.filesDir, "backups").apply { mkdirs() }
        FolderProvider.refuse = false
        // Documents providers are protected by MANAGE_DOCUMENTS for reads and writes, and tree
        // access relies on URI grants.
        val info = ProviderInfo().apply {
            authority = "test.folder"; exported = true; grantUriPermissions = true
            readPermission = "android.permission.MANAGE_DOCUMENTS"; writePermission = readPermission
        }
        Robolectric.buildContentProvider(FolderProvider::class.java).create(info)
        // Makes the provider turn up when the package manager is queried for documents providers.
        shadowOf(TestApp.context.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE), ResolveInfo().apply { providerInfo = info })
    }

    @After
    fun tearDown() = TestApp.tearDown()

    /** Picks [item] from the options menu and answers the folder picker with the served tree. */
    private fun pickFolder(item: Int): AlertDialog {
        shadowOf(main).clickMenuItem(item)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        TestApp.settle()
        // After a folder is chosen, the app's dialog is a name prompt for backup and a file list
        // for restore.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun backup(name: String) {
        val dialog = pickFolder(R.id.backup)
        // The first EditText takes the backup's name: "weekly" yields TeaRandomizer-weekly.db, an
        // empty name TeaRandomizer.db.
        Shop.first<EditText>(dialog.window!!.decorView)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.settle()
    }

    private fun restoreFirst(): AlertDialog {
        val dialog = pickFolder(R.id.restore)
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        TestApp.settle()
        return dialog
    }

    private fun names() = query("SELECT name FROM shoppingItem ORDER BY id")

    @Test
    fun backupWritesTheDatabaseToTheFolderAndRestarts() {
        main = TestApp.start().get()
        sql("INSERT INTO shoppingItem (name, quantity, color, isActive) VALUES ('Milk', '1', 0, 1)")
        backup("weekly")
        val copy = File(FolderProvider.folder, "TeaRandomizer-weekly.db")
        // Every SQLite database file begins with the 15 bytes "SQLite format 3", so this confirms
        // a database was written.
        assertEquals("SQLite format 3", copy.readBytes().decodeToString(0, 15))
        assertTrue(TestApp.texts(Shop.restarted(main).window.decorView).contains("Backup completed"))
    }

    @Test
    fun aBackupTheFolderRefusesSaysSo() {
        main = TestApp.start().get()
        // With refuse set no file is created, so the app shows its retry message and puts no
        // backup extra on its intent.
        FolderProvider.refuse = true
        backup("weekly")
        assertTrue(TestApp.texts(main.window.decorView).contains("Unable to backup database. Retry"))
        assertNull(main.intent.getStringExtra("backup"))
    }

    @Test
    fun restoreBringsBackTheRowsOfTheChosenBackup() {
        main = TestApp.start().get()
        sql("INSERT INTO shoppingItem (name, quantity, color, isActive) VALUES ('Milk', '1', 0, 1), ('Tea', '2', 0, 1)")
        // An empty name gives TeaRandomizer.db, the only file the restore dialog lists below.
        backup("")
        main = Shop.restarted(main)
        sql("DELETE FROM shoppingItem")
        sql("INSERT INTO shoppingItem (name, quantity, color, isActive) VALUES ('Changed', '9', 0, 1)")
        // A file not named as a backup, which the restore list leaves out.
        File(FolderProvider.folder, "notes.txt").writeText("not a backup")

        val dialog = restoreFirst()
        assertEquals(listOf("TeaRandomizer.db"), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        // The backed-up rows replace the changed one.
        assertEquals(listOf("Milk", "Tea"), names())
        assertTrue(TestApp.texts(Shop.restarted(main).window.decorView).contains("Restore completed"))
    }

    @Test
    fun aFailedRestoreSaysSo() {
        main = TestApp.start().get()
        sql("INSERT INTO shoppingItem (name, quantity, color, isActive) VALUES ('Milk', '1', 0, 1)")
        // The broken file is listed, then deleted before it is chosen, so the restore fails on
        // opening it.
        File(FolderProvider.folder, "TeaRandomizer-broken.db").writeText("x")
        val dialog = pickFolder(R.id.restore)
        File(FolderProvider.folder, "TeaRandomizer-broken.db").delete()
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        TestApp.settle()
        assertTrue(TestApp.texts(main.window.decorView).contains("Unable to restore. Retry"))
        // The data from before the restore stays.
        assertEquals(listOf("Milk"), names())
    }
}
