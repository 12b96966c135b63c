/*
 * start waits for the emotion list to fill, prints the toolbar title, bottom-bar items, tab names
 * and the selected tab's rows, then draws the window into a PNG. main runs this class through
 * JUnit and turns the result into an exit code.
 */
package dev.ixtetec.asciiemoticons

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric as Android does (manifest's ASCApp and MainActivity), prints
 * what the first screen shows and saves it as target/first-screen.png. Not part of the test run:
 * the README's start command runs main.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val activity = startMain()
        idleUntil { activity.emotionList().childCount > 0 }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val menu = activity.binding.navView.menu
        println("Toolbar: ${activity.binding.toolbar.title}")
        println("Bottom bar: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title.toString() })
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })
        // A tab must be selected; with none selected, getTabAt returns null and the !! throws.
        println("Rows of '${tabs.getTabAt(tabs.selectedTabPosition)!!.text}':")
        activity.emotionList().texts().forEach { println("  $it") }

        val window = activity.window.decorView
        // The qualifiers give 360×740 dp at xhdpi's density of 2, so a decor view filling the
        // screen makes a 720×1480 pixel bitmap.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The path is resolved against the working directory, and the target folder must exist or
        // opening the stream fails.
        val png = File("target/first-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved $png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Exits with 0 on success and 1 on any failure, so scripts can check the result.
            exitProcess(if (JUnitCore.runClasses(AppStart::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
