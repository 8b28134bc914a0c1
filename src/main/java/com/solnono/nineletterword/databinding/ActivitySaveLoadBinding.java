/*
 * Wraps the save/load screen layout: a save button, a RecyclerView, an app bar and its toolbar,
 * all held as typed fields. bind resolves them by id in declaration order and stops at the first
 * absent one with a NullPointerException naming that id. Both inflate overloads route through
 * bind.
 */
package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySaveLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button SaveCurrentGameBtn;

  @NonNull
  public final RecyclerView SaveLoadRecyc;

  /**
   * This is not a looked-up child. bind fills it with the root itself, so this field and getRoot()
   * return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout saveLoadAppBar;

  @NonNull
  public final MaterialToolbar saveLoadToolbar;

  private ActivitySaveLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button SaveCurrentGameBtn, @NonNull RecyclerView SaveLoadRecyc,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull AppBarLayout saveLoadAppBar,
      @NonNull MaterialToolbar saveLoadToolbar) {
    this.rootView = rootView;
    this.SaveCurrentGameBtn = SaveCurrentGameBtn;
    this.SaveLoadRecyc = SaveLoadRecyc;
    this.coordinatorLayout = coordinatorLayout;
    this.saveLoadAppBar = saveLoadAppBar;
    this.saveLoadToolbar = saveLoadToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the returned root is always the inflated
    // layout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_save_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveLoadBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.SaveCurrentGame_Btn;
      Button SaveCurrentGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveCurrentGameBtn == null) {
        break missingId;
      }

      id = R.id.SaveLoad_Recyc;
      RecyclerView SaveLoadRecyc = ViewBindings.findChildViewById(rootView, id);
      if (SaveLoadRecyc == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so this step never breaks out to the
      // missing-id path.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.saveLoadAppBar;
      AppBarLayout saveLoadAppBar = ViewBindings.findChildViewById(rootView, id);
      if (saveLoadAppBar == null) {
        break missingId;
      }

      id = R.id.saveLoadToolbar;
      MaterialToolbar saveLoadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (saveLoadToolbar == null) {
        break missingId;
      }

      return new ActivitySaveLoadBinding((ConstraintLayout) rootView, SaveCurrentGameBtn,
          SaveLoadRecyc, coordinatorLayout, saveLoadAppBar, saveLoadToolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, for
    // example ending in :id/saveLoadToolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
