// Stand-in for the ad network, which is not here: it shows no ad and grants no reward of its own.
// Only a test's own call of onUserEarnedReward grants one.
package dev.ixtetec.ads.initialization

import dev.ixtetec.ads.interfaces.IAdListener
import dev.ixtetec.ads.utils.NO_ADS_UNTIL
import dev.ixtetec.cat_ui.activities.CatActivity
import java.util.concurrent.TimeUnit

class AdsTool(private val activity: CatActivity<*>) {
    fun showRewardAd() {
        // No ad network: no ad is shown, so no reward follows.
    }

    /**
     * A granted reward: a day without ads, and the current screen hides its ad.
     */
    fun onUserEarnedReward() {
        activity.preferences.edit(NO_ADS_UNTIL, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
        (activity.currentFragment as? IAdListener)?.hideAd()
    }
}
