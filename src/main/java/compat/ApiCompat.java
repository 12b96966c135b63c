/*
 * Static helpers that each forward one call, with its arguments untouched, to a Material or custom
 * view and return that view's result. They hold no state and add no checks, so each behaves
 * exactly like the view method it wraps.
 */
package compat;

import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import dev.ixtetec.cat_ui.views.LinksCompatTextView;

// Out-of-line wrappers around newer platform View APIs.
public final class ApiCompat {
    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void noop() {}

    /**
     * Hands back the layout's root window insets as they are, including null when none are
     * reported.
     */
    public static WindowInsets getWindowInsets(Snackbar.SnackbarLayout layout) {
        return layout.getRootWindowInsets();
    }

    public static void provideAutofillStructure(TextInputLayout layout, ViewStructure structure, int flags) {
        layout.onProvideAutofillStructure(structure, flags);
    }

    public static void provideAutofillVirtualStructure(TextInputLayout layout, ViewStructure structure, int flags) {
        layout.onProvideAutofillVirtualStructure(structure, flags);
    }

    public static AutofillId getAutofillId(TextInputLayout layout) {
        return layout.getAutofillId();
    }

    /**
     * The focus value is the platform's int focus mode, not a boolean, and is passed on unchecked.
     */
    public static void setFocusable(LinksCompatTextView textView, int focusable) {
        textView.setFocusable(focusable);
    }

    public static void setDefaultFocusHighlight(NavigationBarItemView item, boolean enable) {
        item.setDefaultFocusHighlightEnabled(enable);
    }

    /**
     * The callback is handed over without a null check and is not run here.
     */
    public static void setHandwritingCallback(SearchBar bar, Runnable callback) {
        bar.setHandwritingDelegatorCallback(callback);
    }
}
