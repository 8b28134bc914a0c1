/*
 * Static one-line wrappers that forward each call unchanged to one View method on an AppBarLayout,
 * BottomAppBar or MaterialCardView, holding no state.
 */
package androidx.webkit.internal;

import android.view.ViewOutlineProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;

public final /* synthetic */ class ApiHelperForM$$ExternalSyntheticApiModelOutline5 {
    public static /* synthetic */ ViewOutlineProvider m(AppBarLayout appBarLayout) {
        return appBarLayout.getOutlineProvider();
    }

    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean value) {
        appBarLayout.setKeyboardNavigationCluster(value);
    }

    /**
     * Same parameters as the boolean m above, so only the name m$1 selects the touchscreen-focus
     * setter over the keyboard-cluster one.
     */
    public static /* synthetic */ void m$1(AppBarLayout appBarLayout, boolean value) {
        appBarLayout.setTouchscreenBlocksFocus(value);
    }

    public static /* synthetic */ void m(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineAmbientShadowColor(color);
    }

    /**
     * Likewise, m$1 sets the spot shadow colour where m sets the ambient one.
     */
    public static /* synthetic */ void m$1(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineSpotShadowColor(color);
    }

    public static /* synthetic */ void m(MaterialCardView materialCardView, boolean value) {
        materialCardView.setClipToOutline(value);
    }
}
