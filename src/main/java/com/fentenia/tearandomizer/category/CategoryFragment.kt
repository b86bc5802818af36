package com.fentenia.tearandomizer.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.category.CategoryLoader
import app.category.ItemAdapter
import app.category.TeaDatabaseLoader
import app.data.dao.CategoryDao
import app.dialog.ViewClickListener
import app.listeners.ActivityResultHandler
import binding.FabHolder
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.data.TeaDatabase
import kotlinx.coroutines.launch

/**
 * The category list: a row tap edits the category, a long press offers to delete it, the button
 * adds one. The list follows the category table.
 */
class CategoryFragment : Fragment() {

    lateinit var _categoryAdapter: ItemAdapter

    val database: TeaDatabase by lazy { TeaDatabaseLoader(this, 0).invoke() as TeaDatabase }
    val categoryDao: CategoryDao by lazy { TeaDatabaseLoader(this, 1).invoke() as CategoryDao }

    /** Opens AddCategoryActivity for a category; a deletion there comes back to ActivityResultHandler(1). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val addCategoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(1, this)
    )

    private var binding: FabHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_category, container, false) as ConstraintLayout
        binding = FabHolder(root, root.findViewById(R.id.addCategoryButton))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.fab.setOnClickListener(ViewClickListener(1, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Rebuilds the list, so it also serves as the refresh after a deletion. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { CategoryLoader(this@CategoryFragment).load() }
    }
}
