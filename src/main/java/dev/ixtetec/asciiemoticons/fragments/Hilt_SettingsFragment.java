package dev.ixtetec.asciiemoticons.fragments;

import dev.ixtetec.cat_ui.fragments.CatPreferenceFragment;

/**
 * SettingsFragment's base; it has no injected fields.
 */
public abstract class Hilt_SettingsFragment extends CatPreferenceFragment {
}
