/*
 * Keeps one module-wide RemoteConfigData that is writable inside this module only and readable
 * everywhere through adsConfig.
 */
package dev.ixtetec.ads.initialization

import dev.ixtetec.ads.data.RemoteConfigData

internal var _adsConfig = RemoteConfigData()

val adsConfig get() = _adsConfig
