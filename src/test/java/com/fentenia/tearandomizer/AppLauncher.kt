package com.fentenia.tearandomizer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android's launcher does, under Robolectric, and shows what is on screen.
 * Run it with `mvn -q test -Dtest=AppLauncher [-Dclicks="Teas,..."]`: each name in clicks is a
 * view's text or id name, or the title of an options-menu item, clicked in turn; an activity of
 * the app that a click starts comes to the front. The visible views are printed, and the window is
 * written to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        launch.setClassName(info.packageName, info.name)
        var activity = start(launch)
        for (name in System.getProperty("clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val target = find(topWindow(activity), name)
            if (target != null) {
                target.performClick()
            } else {
                // Not on screen: an item of the activity's options menu.
                val menu = androidx.appcompat.view.menu.MenuBuilder(activity)
                activity.onCreateOptionsMenu(menu)
                val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title.toString() == name }
                    ?: error("nothing on screen or in the menu is called \"$name\"")
                shadowOf(activity).clickMenuItem(item.itemId)
            }
            settle()
            val started = shadowOf(activity).nextStartedActivity
            if (started?.component?.packageName == context.packageName) activity = start(started)
        }
        val root = topWindow(activity)
        print(root, 0)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window written to target/screen.png")
    }

    private fun start(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        settle()
        return activity
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The newest window: a dialog when one is open, else the activity's. */
    private fun topWindow(activity: Activity): View {
        val global = android.view.WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }.lastOrNull { it.isShown } ?: activity.window.decorView
    }

    private fun idName(view: View): String =
        if (view.id <= 0xFFFFFF) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun find(view: View, name: String): View? {
        if (view.isShown && (idName(view) == name || (view is TextView && view.text.toString() == name))) {
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            return clickable ?: view
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), name)?.let { return it }
        return null
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = idName(view).takeIf { it.isNotEmpty() }?.let { " #$it" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
