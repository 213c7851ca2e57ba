/*
 * Checks ThemeOverlayHelper.wrapWithOverlay under Robolectric: attributes that name an overlay
 * make it wrap the context in a ContextThemeWrapper, android:theme is laid over that overlay, and
 * a context with nothing to apply comes back as it was.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import app.theme.ThemeOverlayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soltelin.eczgeo.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    @Test
    public void wrapsOnceInOverlayWithAndroidThemeOnTop() {
        Context context = RuntimeEnvironment.getApplication();
        // The overlay and app theme are dark while android:theme is light, so a light
        // colorBackground shows that the android:theme style was applied on top.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Light")
                .addAttribute(R.attr.theme, "@style/ThemeOverlay.AppCompat.Dark")
                .build();

        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        TypedValue background = new TypedValue();
        wrapped.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(context.getColor(R.color.background_material_light), background.data);

        // Passing the wrapped context again returns the same object, so wraps do not stack; with
        // an empty attribute set the plain context is returned.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithOverlay(wrapped, attrs, 0, 0));
        assertSame(context, ThemeOverlayHelper.wrapWithOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
