/*
 * Inflates the home layout and, once the view exists, fetches the settings DAO and starts applying
 * the stored dark mode in a coroutine. It then gives each of the four buttons a
 * FragmentNavListener with its own number, from 0 to 3.
 */
package com.fentenia.tearandomizer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.data.dao.SettingDao
import app.listeners.FragmentNavListener
import app.listeners.applyDarkModeSetting
import com.fentenia.tearandomizer.data.TeaDatabase
import kotlinx.coroutines.launch

/**
 * The home screen: statistics, categories, the randomizer and the teas. The stored dark mode is
 * applied when it opens.
 */
class FirstFragment : Fragment() {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _settingDao: SettingDao

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_first, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _settingDao = TeaDatabase.getDatabase(requireContext()).settingDao()
        // launch returns at once, so the click listeners below are set before the dark mode is
        // applied. lifecycleScope cancels the coroutine if the fragment is destroyed first.
        lifecycleScope.launch { applyDarkModeSetting(this@FirstFragment) }
        view.findViewById<View>(R.id.statisticsButton).setOnClickListener(FragmentNavListener(this, 0))
        view.findViewById<View>(R.id.categoriesButton).setOnClickListener(FragmentNavListener(this, 1))
        view.findViewById<View>(R.id.randomizeButton).setOnClickListener(FragmentNavListener(this, 2))
        view.findViewById<View>(R.id.teasButton).setOnClickListener(FragmentNavListener(this, 3))
    }
}
