/*
 * Holds the single navigation argument contentToLoad and converts it to and from a Bundle or
 * SavedStateHandle under the key contentToLoad. Both readers fall back to 12 when the key is
 * absent, matching the constructor default.
 */
package dev.ixtetec.asciiemoticons.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmotionsListFragmentArgs(
    val contentToLoad: Int = 12
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("contentToLoad", this.contentToLoad)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("contentToLoad", this.contentToLoad)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmotionsListFragmentArgs {
            // The class loader is set before reading, so the bundle's values can be unpacked with
            // this app's classes.
            bundle.setClassLoader(EmotionsListFragmentArgs::class.java.classLoader)
            val __contentToLoad : Int
            if (bundle.containsKey("contentToLoad")) {
                __contentToLoad = bundle.getInt("contentToLoad")
            } else {
                __contentToLoad = 12
            }
            return EmotionsListFragmentArgs(__contentToLoad)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmotionsListFragmentArgs {
            // Nullable because the handle can hold an explicit null under the key; that case
            // throws IllegalArgumentException instead of falling back to 12, while an absent key
            // still gives 12.
            val __contentToLoad : Int?
            if (savedStateHandle.contains("contentToLoad")) {
                __contentToLoad = savedStateHandle["contentToLoad"]
                if (__contentToLoad == null) {
                    throw IllegalArgumentException("Argument \"contentToLoad\" of type integer does not support null values")
                }
            } else {
                __contentToLoad = 12
            }
            return EmotionsListFragmentArgs(__contentToLoad)
        }
    }
}
