package app.theme;

import soltelin.eczgeo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context in a theme overlay read from the view's attributes and puts the view's own theme
 * on top of it.
 */
public class ThemeOverlayHelper {

    public static final int[] themeAttrs = new int[] {
            android.R.attr.theme, R.attr.theme
    };
    public static final int[] overlayAttrs = new int[] {
            R.attr.materialThemeOverlay
    };

    /**
     * Wraps the given {@code themedContext} in a {@link ContextThemeWrapper} using the overlay given in
     * {@code overlayAttrs}, if one is given and not already applied, and applies the theme
     * given in {@code themeAttrs} on top of it. Otherwise returns {@code themedContext}.
     */
    public static Context wrapWithOverlay(
            Context themedContext,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {

        TypedArray a =
                themedContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // Zero means no overlay was found in the attributes, the default style attribute or the
        // default style resource, so the context is returned as it is.
        int themeOverlayResourceId =
                a.getResourceId(0, 0 /* default */);
        a.recycle();

        // Comparing the resource id keeps a context that this method already wrapped from being
        // wrapped again with the same overlay.
        boolean alreadyAppliedOverlay =
                themedContext instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) themedContext).getThemeResId() == themeOverlayResourceId;

        if (themeOverlayResourceId != 0 && !alreadyAppliedOverlay) {
            ContextThemeWrapper overlayContext = new ContextThemeWrapper(themedContext, themeOverlayResourceId);

            // android:theme wins over the app's theme attribute.
            TypedArray themeArray = themedContext.obtainStyledAttributes(attrs, themeAttrs);
            int themeResourceId =
                    themeArray.getResourceId(0 /* android:theme */, 0 /* default */);
            int appThemeResourceId =
                    themeArray.getResourceId(1 /* theme */, 0 /* default */);
            themeArray.recycle();
            // The app's theme attribute is used only when android:theme resolves to zero.
            if (themeResourceId == 0) {
                themeResourceId = appThemeResourceId;
            }

            if (themeResourceId != 0) {
                // Force is true, so the view's theme replaces values the overlay already set.
                overlayContext.getTheme().applyStyle(themeResourceId, true);
            }

            return overlayContext;
        }

        return themedContext;
    }
}
