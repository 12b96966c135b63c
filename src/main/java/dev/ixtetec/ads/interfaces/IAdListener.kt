/*
 * Callback contract that lets a host screen show a reward ad or hide ads.
 */
package dev.ixtetec.ads.interfaces

interface IAdListener {
    fun showRewardAd()
    fun hideAd()
}
