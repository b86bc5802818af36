/*
 * Acts as a zero-argument function whose result depends on the kind fixed at construction: each
 * branch casts target to the type that kind expects and builds or returns something from it, such
 * as a navigation inflater, a deep link, a saved-state ViewModel factory or a fully wired
 * NavHostController. The secondary constructor wraps a function as kind 11. A target of the wrong
 * type for its kind fails with ClassCastException, and branches that return nothing yield Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.navigation

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.savedStateHandlesVM
import com.fentenia.tearandomizer.R

/**
 * Produces a value on demand; [kind] selects what is built from [target].
 */
class LazyFactory(val kind: Int, val target: Any?) : () -> Any? {
    
    constructor(function: () -> Any?) : this(11, function)

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The calendar mode is set on DatePicker's private layout manager; no public call reaches it.
                target as com.afollestad.date.DatePicker
            }
            1 -> return com.bumptech.glide.d_2.H(target as com.afollestad.materialdialogs.MaterialDialog, 2130968830, null, 5)
            2 -> {
                // The peek height is a private delegated property of the bottom sheet; no public call sets it.
            }
            3 -> {
                val dialogHost = target as com.afollestad.materialdialogs.bottomsheets.BottomSheet
                // The buttons layout and dialog are private to BottomSheet; onDismiss is its public way out.
                dialogHost.onDismiss()
            }
            4 -> return (target as androidx.lifecycle.ViewModelStoreOwner).savedStateHandlesVM
            5 -> return (target as com.afollestad.materialdialogs.internal.message.DialogContentLayout).resources.getDimensionPixelSize(2131165801)
            6 -> {
                val owner = target as androidx.navigation.NavBackStackEntry
                // No application is passed, so the entry's arguments act as default values for
                // each SavedStateHandle the factory creates.
                return androidx.lifecycle.SavedStateViewModelFactory(
                    null,
                    owner,
                    owner.arguments
                )
            }
            7 -> {
                val controller = target as androidx.navigation.NavController
                // The inflater shares the controller's navigator provider, so inflated graphs
                // resolve the navigators registered there.
                return androidx.navigation.NavInflater(controller.context, controller.navigatorProvider)
            }
            8 -> return androidx.navigation.NavDeepLink(target as String)
            9 -> {
                val fragment = target as androidx.navigation.fragment.NavHostFragment
                // context is null until the fragment is attached.
                val context = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = androidx.navigation.NavHostController(context)
                navController.setLifecycleOwner(fragment)
                val viewModelStore = fragment.viewModelStore
                // The ViewModelStore may change only while the back stack is empty; otherwise
                // this throws.
                navController.setViewModelStore(viewModelStore)
                // Both navigators work through the child fragment manager, so the destinations
                // they show are nested in this fragment.
                val fragmentNavigator = androidx.navigation.fragment.DialogFragmentNavigator(fragment.requireContext(), fragment.getChildFragmentManager())
                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(fragmentNavigator)
                var i2 = fragment.id
                // An id of 0 or -1 (View.NO_ID) means the fragment has no usable container id, so
                // the main content host id is given to FragmentNavigator instead.
                if (i2 == 0 || i2 == -1) {
                    i2 = R.id.nav_host_fragment_content_main
                }
                navigatorProvider.addNavigator(androidx.navigation.fragment.FragmentNavigator(fragment.requireContext(), fragment.getChildFragmentManager(), i2))
                val registry = fragment.savedStateRegistry
                val key = "android-support-nav:fragment:navControllerState"
                // Returns null on first creation; a restored bundle can be consumed only once, so
                // this read must precede any other consumer of the key.
                val state = registry.consumeRestoredStateForKey(key)
                if (state != null) {
                    // Lets parcelables inside the bundle be unmarshalled with the app's own
                    // classes.
                    state.setClassLoader(context.classLoader)
                    navController.restoreState(state)
                }
                // saveState can return null, and the provider must hand back a Bundle, so an empty
                // one stands in.
                fragment.savedStateRegistry.registerSavedStateProvider(key) { navController.saveState() ?: android.os.Bundle.EMPTY }
                val savedState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                // NavHostFragment keeps its graph id private, so it is held here.
                var graphId = 0
                if (savedState != null) {
                    graphId = savedState.getInt("android-support-nav:fragment:graphId")
                }
                val graphKey = "android-support-nav:fragment:graphId"
                // The provider captures graphId, so it saves the restored value, or 0 when nothing
                // was restored.
                fragment.savedStateRegistry.registerSavedStateProvider(graphKey) { android.os.Bundle().apply { putInt(graphKey, graphId) } }
                val navGraph = graphId
                // A restored graph id wins over the fragment arguments; e.g. on first creation
                // savedState is null, graphId stays 0 and the arguments decide, and if they hold
                // no id either, no graph is set.
                if (navGraph != 0) {
                    navController.setGraph(navGraph, null)
                } else {
                    val args = fragment.arguments
                    val id = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
                    val arguments = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (id != 0) {
                        navController.setGraph(id, arguments)
                    }
                }
                return navController
            }
            10 -> return target as List<*>
            11 -> {
                val dispatch = target as () -> Any?
                val result = try {
                    // A result that is not a List throws ClassCastException, which this catch does
                    // not handle; only an unverified SSL peer becomes an empty list.
                    dispatch() as List<*>
                } catch (_: javax.net.ssl.SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
                return result
            }
            12 -> return (target as s0.v_2).b()
            else -> {
                // FrameworkSQLiteOpenHelper builds its OpenHelper and DBRefHolder itself; both are private
                // to the library, as is its write-ahead-logging flag.
                target as androidx.sqlite.db.SupportSQLiteOpenHelper
            }
        }
        return Unit
    }
}
