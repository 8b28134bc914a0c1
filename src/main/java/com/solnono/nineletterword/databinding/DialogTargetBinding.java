/*
 * Wraps the target dialog layout: three EditText and TextView pairs named Good, VeryGood and
 * Excellent, and a SwitchCompat, held as typed fields. bind looks them up by id in a fixed order
 * and throws a NullPointerException naming the first absent id. Both inflate overloads end in
 * bind, so a returned binding always has all seven views.
 */
package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;

public final class DialogTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ExcellentText;

  @NonNull
  public final TextView ExcellentTextView;

  @NonNull
  public final EditText GoodText;

  @NonNull
  public final TextView GoodTextView;

  /**
   * The single switch. It is the fifth lookup, between the Good and VeryGood pairs, so a missing
   * switch is reported only if both earlier pairs were found.
   */
  @NonNull
  public final SwitchCompat TargetSwitch;

  @NonNull
  public final EditText VeryGoodText;

  @NonNull
  public final TextView VeryGoodTextView;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private DialogTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ExcellentText, @NonNull TextView ExcellentTextView,
      @NonNull EditText GoodText, @NonNull TextView GoodTextView,
      @NonNull SwitchCompat TargetSwitch, @NonNull EditText VeryGoodText,
      @NonNull TextView VeryGoodTextView) {
    this.rootView = rootView;
    this.ExcellentText = ExcellentText;
    this.ExcellentTextView = ExcellentTextView;
    this.GoodText = GoodText;
    this.GoodTextView = GoodTextView;
    this.TargetSwitch = TargetSwitch;
    this.VeryGoodText = VeryGoodText;
    this.VeryGoodTextView = VeryGoodTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation, so parent only supplies layout params and the
    // dialog_target root itself is bound and returned. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Each result is assigned to its declared type, such as EditText here. A view of another
      // type under that id throws ClassCastException instead of the missing-id exception.
      id = R.id.Excellent_Text;
      EditText ExcellentText = ViewBindings.findChildViewById(rootView, id);
      if (ExcellentText == null) {
        break missingId;
      }

      id = R.id.Excellent_TextView;
      TextView ExcellentTextView = ViewBindings.findChildViewById(rootView, id);
      if (ExcellentTextView == null) {
        break missingId;
      }

      id = R.id.Good_Text;
      EditText GoodText = ViewBindings.findChildViewById(rootView, id);
      if (GoodText == null) {
        break missingId;
      }

      id = R.id.Good_TextView;
      TextView GoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (GoodTextView == null) {
        break missingId;
      }

      id = R.id.Target_Switch;
      SwitchCompat TargetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (TargetSwitch == null) {
        break missingId;
      }

      id = R.id.VeryGood_Text;
      EditText VeryGoodText = ViewBindings.findChildViewById(rootView, id);
      if (VeryGoodText == null) {
        break missingId;
      }

      id = R.id.VeryGood_TextView;
      TextView VeryGoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (VeryGoodTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup passed.
      return new DialogTargetBinding((ConstraintLayout) rootView, ExcellentText, ExcellentTextView,
          GoodText, GoodTextView, TargetSwitch, VeryGoodText, VeryGoodTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
