/*
 * Edits one saved filter through a form with a name field, a two-way type choice and a chip group
 * of category names, stored through the filter and category DAOs of TeaDatabase. onViewCreated
 * opens the database, wires the controls and loads category suggestions and the saved filter
 * names. onResume reloads the filter whose name is in the name field through populateForm, which
 * also sets filterId and rebuilds the chips. saveFilter writes the Filter row first, so that
 * filterId is known, and then saveCategories replaces its category links.
 */
package com.fentenia.tearandomizer.randomize

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.category.ClickDispatcher
import app.data.dao.CategoryDao
import app.data.dao.FilterDao
import app.data2.Category
import app.data2.Filter
import app.data2.FilterCategoryCrossRef
import app.data2.FilterWithCategories
import app.listeners.TeaUi
import app.randomize.FragmentItemClickListener
import app.randomize.ItemLongClickListener
import app.randomize.SecondFragmentClickListener
import app.randomize.SuggestionItemClickListener
import binding.SettingsBinding
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.data.TeaDatabase
import com.fentenia.tearandomizer.category.InstantAutoComplete
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class SecondFragment : Fragment() {

    /**
     * Set in onViewCreated; refreshFilters, saveFilter, saveCategories and addChip all read these,
     * so they must run after it.
     */
    lateinit var _database: TeaDatabase
    lateinit var _categoryDao: CategoryDao
    lateinit var _filterDao: FilterDao
    private var _binding: SettingsBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!
    var adapter: ArrayAdapter<String>? = null
    /**
     * Zero means the form holds a filter with no row yet, so saveFilter inserts; any other value
     * is the row id that saveFilter updates.
     */
    var filterId: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding throws after this, so coroutines that touch views run in the view lifecycle
        // scope and are cancelled here.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The name field decides what to reload; an empty name means nothing has been saved or
        // chosen, so the form is left as it is.
        val filterName = (binding.imageView as EditText).text.toString()
        if(filterName == "") return
        viewLifecycleOwner.lifecycleScope.launch {
            val filter = _filterDao.getFilterWithCategories(filterName)
            if (filter != null) populateForm(filter)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener(SecondFragmentClickListener(this, 0))
        _database = TeaDatabase.getDatabase(requireContext())
        _categoryDao = _database.categoryDao()
        _filterDao = _database.filterDao()
        // Suggestions are the names of every stored category; the adapter is attached only when
        // the query returns.
        val autoTextView = binding.rootLayout as InstantAutoComplete
        viewLifecycleOwner.lifecycleScope.launch {
            val names = _categoryDao.getAll().map { it.name }
            autoTextView.setAdapter(ArrayAdapter(requireContext(), androidx.appcompat.R.layout.select_dialog_item_material, names))
        }
        autoTextView.onItemClickListener = SuggestionItemClickListener(this, autoTextView,0);
        binding.themeSwitch.setOnClickListener(SecondFragmentClickListener(this, 2))
        (binding.subtitleView as ListView).setOnItemLongClickListener(ItemLongClickListener(this))
        // Created empty here; refreshFilters fills it and attaches it to the list each time it
        // runs.
        adapter = ArrayAdapter<String>(requireActivity(), androidx.appcompat.R.layout.select_dialog_item_material)
        refreshFilters(); // load the saved filters into the list.

        (binding.subtitleView as ListView).onItemClickListener = FragmentItemClickListener(this);
        binding.contentLayout.setOnClickListener(SecondFragmentClickListener(this, 1))
    }
    fun refreshFilters(){
        // Tied to the view, so a query still running when the view goes is cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch {
            val names = _filterDao.getAll().map { it.name }
            // Clearing first makes each refresh replace the names rather than append a second
            // copy.
            adapter?.clear()
            adapter?.addAll(names)
            (binding.subtitleView as ListView).adapter = adapter
        };
    }
    fun addChip(categoryName: String){
        val chipGroup = binding.titleView as ChipGroup
        // The match is exact and case-sensitive, so "Green" blocks a second "Green" but not
        // "green".
        if (chipGroup.children.filter { it is Chip && it.text.toString() == categoryName }.any()) {
            val view = requireView()
            val snackbar = Snackbar.make(view, "$categoryName already added", Snackbar.LENGTH_SHORT)
            snackbar.setTextColor(view.context.getColor(R.color.md_theme_warning))
            snackbar.show()
            return
        }
        val chip = Chip(requireContext())
        // The chip is added at once with the default colour and recoloured when the lookup
        // finishes; a name with no stored category keeps the default.
        lifecycleScope.launch {
            val category = _categoryDao.findByNames(listOf(categoryName)).firstOrNull()
            if (category != null) chip.chipBackgroundColor = ColorStateList.valueOf(category.color)
        }
        chip.text = categoryName
        chip.isChipIconVisible = true
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.isCheckable = false

        chipGroup.addView(chip)
        chip.setOnCloseIconClickListener(ClickDispatcher(this@SecondFragment, chip, 3));
    }

    /**
     * Returns the saved name, or, when a new name clashes, the existing filter's name with nothing
     * written.
     */
    suspend fun saveFilter (showMessage : Boolean) : String{
            val filter = Filter(
                name = "",
                type = 0,
                filterId = filterId
            )
            filter.name = (binding.imageView as EditText).text.toString()
            // Type is 1 when the button with firstLabel's id is checked, otherwise 0; populateForm
            // maps it back the same way.
            filter.type = if((binding.secondLabel as RadioGroup).checkedRadioButtonId == binding.firstLabel.id) 1
            else{0}
            var msg = ""
            // With a known id, the row with that id is updated, so renaming keeps the same filter
            // and its links.
            if(filterId != 0) {
                filterDaoUpdate(filter)
                msg = "Updated '" + filter.name + "'."
                refreshFilters()
                if(showMessage){
                    TeaUi.showSuccessDialog(
                        requireContext(),
                        msg
                    )
                }
            }else {

                // The clash check covers only new filters, and its early return also skips
                // saveCategories.
                val existing = _filterDao.findByName(filter.name)
                if(existing != null){
                    val view = requireView()
                    val snackbar = Snackbar.make(view, "There is already a filter named '" + filter.name + "'. Please choose another name." , Snackbar.LENGTH_SHORT)
                    snackbar.setTextColor(view.context.getColor(R.color.md_theme_warning))
                    snackbar.show()
                    return existing.name
                }
               val newId =
                 _filterDao.insertFilter(filter).toInt()
                filterId = newId
                refreshFilters(); // new entry in the filter list.
            }


            // Reached only after filterId is nonzero in both branches, so the links never point at
            // id 0.
            saveCategories()

            return filter.name

    }
    private suspend fun filterDaoUpdate(filter: Filter) {
        _filterDao.updateFilter(filter)
    }
    suspend fun saveCategories() {

        val chips = (binding.titleView as ChipGroup).children
            .filter { it is Chip }
            .map { (it as Chip).text.toString() }
            .toList()

        // Chip names with no matching category row get no link.
        val existingCategories = _categoryDao.findByNames(chips)
        // Old links are removed before the inserts, so the saved set equals the current chips.
        _filterDao.clearFilterCategories(filterId)
        // Sorted by lowercase name, then by exact name: "black", "Green", "Black" are inserted as
        // Black, black, Green.
        existingCategories.sortedWith(compareBy<Category>({ it.name.lowercase() }, { it.name }))
            .forEach { global_category -> _filterDao.insertFilterCategory(FilterCategoryCrossRef(global_category.categoryId, filterId)) }
    }
    fun populateForm(filter: FilterWithCategories) {
        (binding.imageView as EditText).setText(filter.filter.name)
        if(filter.filter.type == 1) (binding.secondLabel as RadioGroup).check(binding.firstLabel.id)
        else{
            (binding.secondLabel as RadioGroup).check(binding.seekBar.id)
        }
        // Later saves of this form now update this filter instead of inserting a new one.
        filterId = filter.filter.filterId
        (binding.titleView as ChipGroup).removeAllViews()
        // The chip group is emptied first, so addChip's duplicate check only sees this filter's
        // own categories.
        filter.categories.sortedWith(compareBy<Category>({ it.name.lowercase() }, { it.name }))
        .forEach{
         addChip(it.name)
        }
    }

}
