package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for R.layout.settings_activity.xml.
 */
public final class SettingsActivityBinding implements ViewBinding {
  /**
   * The root is a LinearLayout holding the toolbar and the settings container. bind casts the
   * supplied view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * References <code>R.id.settings</code>.
   */
  @NonNull
  public final FrameLayout settings;

  /**
   * References <code>R.id.toolbar</code>.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settings,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link SettingsActivityBinding} from {@link LayoutInflater}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean) #inflate.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link SettingsActivityBinding} from {@link LayoutInflater}.
   * @param parent         Optional view to be the parent of the generated hierarchy.
   * @param attachToParent whether the inflated hierarchy should be attached to
   *               the parent; if false, attachToRoot is ignored.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still using the parent for
    // layout params.
    View root = inflater.inflate(R.layout.settings_activity,parent, false);
    // A null parent together with true throws a NullPointerException at addView.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link SettingsActivityBinding} from the view.
   *
   * @param rootView The view passed as the root view of the hierarchy
   * @return A binding of the view.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.settings;
    // The settings container must exist, or binding fails with its resource name in the message.
    FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
    if (settings == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.toolbar;
    // A view with this id that is not a MaterialToolbar causes a ClassCastException rather than
    // the missing-view error.
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // The cast throws if the root is not a LinearLayout.
    return new SettingsActivityBinding((LinearLayout) rootView, settings, toolbar);
  }
}
