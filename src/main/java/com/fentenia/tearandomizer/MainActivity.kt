package com.fentenia.tearandomizer

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.findNavController
import app.data.DatabaseHolder
import app.listeners.BackupPickerListener
import com.google.android.material.snackbar.Snackbar

/**
 * Hosts the screens in its navigation host. The options menu opens the shopping list, the
 * settings and the customization, and backs the database up to, or restores it from, a folder the
 * user picks.
 */
class MainActivity : AppCompatActivity() {

    // The backup and restore code reaches this activity through the holder.
    private val databaseHolder = DatabaseHolder(0, this)
    private val backupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackupPickerListener(databaseHolder, 0))
    private val restoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackupPickerListener(databaseHolder, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A restart after a backup, a restore or new settings carries the message to show.
        intent.getStringExtra("backup")?.let { message ->
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
            intent.removeExtra("backup")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.backup -> backupLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            R.id.restore -> restoreLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            else -> findNavController(R.id.nav_host_fragment_content_main).navigate(item.itemId)
        }
        return true
    }
}
