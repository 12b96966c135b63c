/*
 * Shared helpers for the Robolectric tests: they start MainActivity, find the fragment its
 * navigation host shows, find its emoticon list, read the texts that list has laid out, and wait
 * on the main looper.
 */
package dev.ixtetec.asciiemoticons

import android.os.Looper
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until condition holds: Room answers on its own threads.
 */
fun idleUntil(condition: () -> Boolean) {
    // 500 rounds with a 10 ms pause each give about five seconds before the final assert fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    assertTrue("timed out", condition())
}

fun startMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

/**
 * The !! fails the test when the host has no primary fragment.
 */
fun MainActivity.currentScreen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/**
 * The first emoticon list in the window (on the emoticons screen, the current tab's).
 */
fun MainActivity.emotionList(): RecyclerView = window.decorView.allViews
    .first { it.id == dev.ixtetec.catlib.ui.R.id.recyclerView } as RecyclerView

/**
 * The emoticon texts that a list shows, as laid out.
 */
fun RecyclerView.texts(): List<String> =
    (0 until childCount).map { getChildAt(it).findViewById<android.widget.TextView>(R.id.emotion).text.toString() }
