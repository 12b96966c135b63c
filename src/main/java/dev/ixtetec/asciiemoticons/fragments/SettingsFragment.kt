/*
 * Shows a preferences screen whose "dayWithoutAds" entry is visible only while the hosting
 * activity's canShowAds check passes. Tapping that entry passes a reward-ad request to the
 * activity, but only if the activity implements IAdListener. hideAd hides the entry again. Each
 * resume registers this fragment with coreListener as the current one.
 */
package dev.ixtetec.asciiemoticons.fragments

import android.os.Bundle
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import dev.ixtetec.ads.interfaces.IAdListener
import dev.ixtetec.ads.utils.canShowAds

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), IAdListener {

    private var _noAdsPreference: Preference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)

        _noAdsPreference = findPreference("dayWithoutAds")
        // A detached fragment has a null activity, and that case falls back to hidden.
        _noAdsPreference?.isVisible = activity?.canShowAds(preferences) ?: false

        _noAdsPreference?.setOnPreferenceClickListener {
            showRewardAd()

            return@setOnPreferenceClickListener true
        }
    }

    override fun hideAd() {
        _noAdsPreference?.isVisible = false
    }

    override fun showRewardAd() {
        if (activity is IAdListener) {
            (activity as IAdListener).showRewardAd()
        }
    }

    override fun onResume() {
        super.onResume()

        coreListener?.setCurrentFragment(this)
    }
}
