/*
 * Saves the fragment's current filter, asking it to show a message.
 */
package app.randomize

import com.fentenia.tearandomizer.randomize.SecondFragment

suspend fun reloadFragment(fragment: SecondFragment) {
    fragment.saveFilter(showMessage = true)
}
