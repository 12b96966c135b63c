package dev.ixtetec.ads.data

/**
 * The ads settings that remote config gives; ads are on until it says otherwise.
 */
data class RemoteConfigData(val adsEnabled: Boolean = true)
