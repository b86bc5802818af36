package com.fentenia.tearandomizer.randomize

/**
 * Toggles the favourite mark of the shown tea on its button. The database has no favourite
 * column, so the mark is not stored and a new overview starts unmarked.
 */
fun toggleFavouriteTea(overview: RandomizeOverview) {
    val favButton = overview.binding.favButton
    favButton.isSelected = !favButton.isSelected
}
