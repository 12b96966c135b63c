/*
 * Hosts the navigation graph behind a toolbar and a bottom navigation bar, styles the status bar
 * to match the app theme, and passes reward-ad requests to the injected AdsTool. Bottom-bar taps
 * go through onNavigationItemSelected, which fires graph actions directly. A preference flag
 * triggers a one-time import of bundled emoticons into the database through the list view model.
 * After the import the flag is cleared and the activity is recreated.
 */
package dev.ixtetec.asciiemoticons

import android.animation.LayoutTransition
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import dev.ixtetec.ads.initialization.AdsTool
import dev.ixtetec.ads.interfaces.IAdListener
import dev.ixtetec.asciiemoticons.databinding.ActivityMainBinding
import dev.ixtetec.asciiemoticons.fragments.base.EmotionsListViewModel
import dev.ixtetec.asciiemoticons.objects.EmotionData
import dev.ixtetec.cat_ui.utils.isAppDarkTheme
import dev.ixtetec.cat_ui.utils.views.gone
import dev.ixtetec.catlib.catJson
import dev.ixtetec.catlib.extensions.readFileFromAssets
import dev.ixtetec.catlib.helpers.isR

import javax.inject.Inject

import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    SharedPreferences.OnSharedPreferenceChangeListener,
    IAdListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Hilt fills this field, and showRewardAd delegates to it.
     */
    @Inject
    lateinit var adTool: AdsTool

    private lateinit var navController: NavController

    /**
     * Writes to the toolbar that onCreate installs as the support action bar.
     */
    override fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Each known item fires its global graph action by id. Returning true marks the tapped item as
     * selected, even when its id matches no branch.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.emotions -> findNavController(R.id.nav_host_fragment).navigate(R.id.to_emotionsViewPagerFragment)
            R.id.favorite -> findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_favoriteEmotionsListFragment)
            R.id.my_emotions -> findNavController(R.id.nav_host_fragment).navigate(R.id.to_myEmotionsViewPagerFragment)
            R.id.settings -> findNavController(R.id.nav_host_fragment).navigate(R.id.to_settingsFragment)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isR()) {
            // A dark theme clears the light-status-bar flag so the icons draw light. Otherwise the
            // flag is set so the icons draw dark on a light bar. The second argument is the mask
            // that limits the change to that one flag.
            if (isAppDarkTheme(this, preferences.appTheme)) {
                window.decorView.windowInsetsController?.setSystemBarsAppearance(
                    0,
                    APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                window.decorView.windowInsetsController?.setSystemBarsAppearance(
                    APPEARANCE_LIGHT_STATUS_BARS,
                    APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

        // The cast throws if the container is not a NavHostFragment. The controller has to exist
        // before the bottom bar is wired to it below.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        setSupportActionBar(binding.toolbar)

        binding.adView.gone()

        loadInsets(binding.root)

        binding.appBarLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.navView.setupWithNavController(navController)
        // This must come after setupWithNavController, because it replaces the selection listener
        // that call installed. Taps then go to onNavigationItemSelected.
        binding.navView.setOnNavigationItemSelectedListener(this)

        // Pads the app bar by topPadding on every insets pass. The insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, insets ->
            v.updatePadding(top = topPadding)
            insets
        }
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        super.onSharedPreferenceChanged(sharedPreferences, key)

        // Reacts only when this key changes and its stored value is true, so the import runs once
        // per time the flag is raised.
        if (key == "load_1_2_data" && preferences.getBoolean("load_1_2_data", false)) {
            val viewModel = ViewModelProvider(this)[EmotionsListViewModel::class.java]

            // Each decoded entry is rebuilt from only its emotion and category, so every other
            // EmotionData field takes its default value.
            val allEmotions =
                catJson.decodeFromString<Array<EmotionData>>(readFileFromAssets(this, "1_2.json"))

            allEmotions.forEach {
                viewModel.addNewEmotion(EmotionData(mEmotion = it.mEmotion, mCategory = it.mCategory))
            }

            // The flag is cleared before recreate so the import does not repeat. If this write
            // notifies the listener again, the false value skips the branch.
            preferences.edit("load_1_2_data", false)
            recreate()
        }
    }

    override fun showRewardAd() {
        adTool.showRewardAd()
    }

    override fun hideAd() {

    }
}
