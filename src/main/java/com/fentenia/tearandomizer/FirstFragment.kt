package com.fentenia.tearandomizer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.FragmentNavListener

class FirstFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_first, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.statisticsButton).setOnClickListener(FragmentNavListener(this, 0))
        view.findViewById<View>(R.id.categoriesButton).setOnClickListener(FragmentNavListener(this, 1))
        view.findViewById<View>(R.id.randomizeButton).setOnClickListener(FragmentNavListener(this, 2))
        view.findViewById<View>(R.id.teasButton).setOnClickListener(FragmentNavListener(this, 3))
    }
}
