// Stand-in for the analytics service, which is not here; nothing of it is called.
package dev.ixtetec.catlib.analytics

class CatAnalytics
