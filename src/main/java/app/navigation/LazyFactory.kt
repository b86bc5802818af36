package app.navigation

import android.database.sqlite.SQLiteOpenHelper
import com.fentenia.tearandomizer.R

/**
 * Produces a value on demand; [kind] selects what is built from [target].
 */
class LazyFactory(val kind: Int, val target: Any?) : () -> Any? {
    
    /**
     * A bare function is stored as kind 11 and is called on each invoke.
     */
    constructor(function: () -> Any?) : this(11, function)

    /**
     * Cases without an explicit return end with Unit.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> (target as com.afollestad.date.DatePicker).c.a(1)
            1 -> return com.bumptech.glide.d_2.H(target as R0.c_2, 2130968830, null, 5)
            2 -> {
                val field = target as T0.b_2
                val prop = T0.c_2.h[1]
                T0.c_2.i(field.c, (field.c.g.r(prop) as Number).toInt())
            }
            3 -> {
                val dialogHost = target as T0.c_2
                T0.c_2.h(dialogHost).visibility = android.view.View.GONE
                dialogHost.e?.dismiss()
            }
            4 -> return androidx.lifecycle.Q_2.f(target as androidx.lifecycle.b0_2)
            5 -> return (target as com.afollestad.materialdialogs.internal.message.DialogContentLayout).resources.getDimensionPixelSize(2131165801)
            6 -> {
                val owner = target as l0.g_2
                return androidx.lifecycle.U_2(
                    owner.a?.applicationContext as? android.app.Application,
                    owner,
                    owner.a()
                )
            }
            7 -> {
                val controller = target as l0.A_2
                return l0.B_2(controller.a, controller.u_3)
            }
            8 -> return l0.s_2(target as String, null, null)
            9 -> {
                val fragment = target as androidx.navigation.fragment.NavHostFragment
                // This case needs an attached fragment and throws before any state is touched.
                val context = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = l0.A_2(context)
                // The observer is removed from the previous lifecycle owner before being added to
                // this fragment, so only one lifecycle drives it.
                if (fragment != navController.n) {
                    val lifecycleOwner = navController.n
                    val observer = navController.r
                    lifecycleOwner?.getLifecycle()?.b(observer)
                    navController.n = fragment
                    fragment.getLifecycle().a(observer)
                }
                val viewModelStore = fragment.getViewModelStore()
                // The ViewModelStore may change only while navController.g is empty; otherwise
                // this throws.
                if (navController.o != y3.d_2.t(viewModelStore)) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o = y3.d_2.t(viewModelStore)
                }
                val fragmentNavigator = n0.d_2(fragment.requireContext(), fragment.getChildFragmentManager())
                val navigatorProvider = navController.u_3
                navigatorProvider.a(fragmentNavigator)
                var i2 = fragment.id
                // A fragment id of 0 or -1 falls back to nav_host_fragment_content_main.
                if (i2 == 0 || i2 == -1) {
                    i2 = R.id.nav_host_fragment_content_main
                }
                navigatorProvider.a(n0.f_2(fragment.requireContext(), fragment.getChildFragmentManager(), i2))
                val registry = fragment.savedStateRegistry
                val key = "android-support-nav:fragment:navControllerState"
                val state = registry.a(key)
                if (state != null) {
                    state.setClassLoader(context.classLoader)
                    navController.d = state.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = state.getParcelableArray("android-support-nav:controller:backStack")
                    val stack = navController.m
                    // The stack is cleared before restoring so entries from earlier state do not
                    // mix with saved ones.
                    stack.clear()
                    val ids = state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val inputs = state.getStringArrayList("android-support-nav:controller:backStackIds")
                    // ids and inputs pair by index, so inputs must have at least as many entries
                    // as ids.
                    if (ids != null && inputs != null) {
                        for ((index, id) in ids.withIndex()) {
                            navController.l[id] = inputs[index]
                        }
                    }
                    val outputs = state.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (outputs != null) {
                        for (id in outputs) {
                            // Each saved id has its own array under a key ending in that id. A
                            // missing array is skipped.
                            val parcels = state.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (parcels != null) {
                                val array = N2.h_2(parcels.size)
                                for (parcel in parcels) {
                                    array.addLast(parcel as l0.h_2)
                                }
                                stack[id] = array
                            }
                        }
                    }
                    navController.f = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after restore, so the next save writes the restored
                // controller.
                fragment.savedStateRegistry.c(key, androidx.lifecycle.M(2, navController))
                val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (savedState != null) {
                    fragment.c = savedState.getInt("android-support-nav:fragment:graphId")
                }
                val graphKey = "android-support-nav:fragment:graphId"
                fragment.savedStateRegistry.c(graphKey, androidx.lifecycle.M(3, fragment))
                val navGraph = fragment.c
                // A saved graph id wins. Arguments are read only when it is 0, and an id of 0 sets
                // no graph.
                if (navGraph != 0) {
                    navController.t((navController.B.value as l0.B_2).b(navGraph), null)
                } else {
                    val args = fragment.arguments
                    val id = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
                    val arguments = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (id != 0) {
                        navController.t((navController.B.value as l0.B_2).b(id), arguments)
                    }
                }
                return navController
            }
            10 -> return target as List<*>
            11 -> {
                val dispatch = target as () -> Any?
                val result = try {
                    dispatch() as List<*>
                } catch (_: javax.net.ssl.SSLPeerUnverifiedException) {
                    N2.s_2.a
                }
                return result
            }
            12 -> return (target as s0.v_2).b()
            else -> {
                val config = target as x0.h_2
                val dbRef = x0.d_2()
                dbRef.a = null
                val helper: SQLiteOpenHelper = x0.g_2(config.a, config.b, dbRef, config.c)
                // Write-ahead logging follows config.e on every helper built here.
                helper.setWriteAheadLoggingEnabled(config.e)
                return helper
            }
        }
        return Unit
    }
}
