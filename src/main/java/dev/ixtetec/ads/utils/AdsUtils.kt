/*
 * Ads show only when the config allows them and no rewarded no-ads time is running.
 */
package dev.ixtetec.ads.utils

import android.app.Activity
import dev.ixtetec.ads.initialization.adsConfig
import dev.ixtetec.catlib.preferences.PreferencesTool

/**
 * The preference that keeps when a rewarded day without ads ends, in epoch milliseconds.
 */
const val NO_ADS_UNTIL = "noAdsUntil"

/**
 * An unset deadline reads as 0, so only adsEnabled decides.
 */
fun Activity.canShowAds(preferences: PreferencesTool): Boolean =
    adsConfig.adsEnabled && System.currentTimeMillis() >= preferences.getLong(NO_ADS_UNTIL, 0L)
