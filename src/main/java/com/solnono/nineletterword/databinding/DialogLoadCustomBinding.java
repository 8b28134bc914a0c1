/*
 * Wraps the custom-load dialog layout: nine EditText fields whose names mirror
 * ContentMainBinding's nine buttons (rows Top, Mid, Bottom; columns L, C, R), plus one TextView.
 * bind resolves all ten by id, bottom row first, and throws a NullPointerException naming the
 * first missing id. Both inflate overloads finish in bind.
 */
package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;

public final class DialogLoadCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText BottomCText;

  @NonNull
  public final EditText BottomLText;

  @NonNull
  public final EditText BottomRText;

  @NonNull
  public final EditText MidCText;

  @NonNull
  public final EditText MidLText;

  @NonNull
  public final EditText MidRText;

  @NonNull
  public final EditText TopCText;

  @NonNull
  public final EditText TopLText;

  @NonNull
  public final EditText TopRText;

  /**
   * The only non-editable view held here. It is looked up after all nine text fields.
   */
  @NonNull
  public final TextView loadCustomTextView;

  /**
   * Called only from bind once every lookup has returned non-null, so no field is ever null.
   */
  private DialogLoadCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText BottomCText, @NonNull EditText BottomLText, @NonNull EditText BottomRText,
      @NonNull EditText MidCText, @NonNull EditText MidLText, @NonNull EditText MidRText,
      @NonNull EditText TopCText, @NonNull EditText TopLText, @NonNull EditText TopRText,
      @NonNull TextView loadCustomTextView) {
    this.rootView = rootView;
    this.BottomCText = BottomCText;
    this.BottomLText = BottomLText;
    this.BottomRText = BottomRText;
    this.MidCText = MidCText;
    this.MidLText = MidLText;
    this.MidRText = MidRText;
    this.TopCText = TopCText;
    this.TopLText = TopLText;
    this.TopRText = TopRText;
    this.loadCustomTextView = loadCustomTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params. The caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the
    // dialog_load_custom root rather than the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_load_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadCustomBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception message after a break names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.BottomC_Text;
      EditText BottomCText = ViewBindings.findChildViewById(rootView, id);
      if (BottomCText == null) {
        break missingId;
      }

      id = R.id.BottomL_Text;
      EditText BottomLText = ViewBindings.findChildViewById(rootView, id);
      if (BottomLText == null) {
        break missingId;
      }

      id = R.id.BottomR_Text;
      EditText BottomRText = ViewBindings.findChildViewById(rootView, id);
      if (BottomRText == null) {
        break missingId;
      }

      // Lookups go row by row, Bottom, Mid, Top, and within each row C, L, R. If MidL_Text and
      // TopC_Text are both absent, only MidL_Text is named, because the first break ends the
      // block.
      id = R.id.MidC_Text;
      EditText MidCText = ViewBindings.findChildViewById(rootView, id);
      if (MidCText == null) {
        break missingId;
      }

      id = R.id.MidL_Text;
      EditText MidLText = ViewBindings.findChildViewById(rootView, id);
      if (MidLText == null) {
        break missingId;
      }

      id = R.id.MidR_Text;
      EditText MidRText = ViewBindings.findChildViewById(rootView, id);
      if (MidRText == null) {
        break missingId;
      }

      id = R.id.TopC_Text;
      EditText TopCText = ViewBindings.findChildViewById(rootView, id);
      if (TopCText == null) {
        break missingId;
      }

      id = R.id.TopL_Text;
      EditText TopLText = ViewBindings.findChildViewById(rootView, id);
      if (TopLText == null) {
        break missingId;
      }

      id = R.id.TopR_Text;
      EditText TopRText = ViewBindings.findChildViewById(rootView, id);
      if (TopRText == null) {
        break missingId;
      }

      id = R.id.loadCustom_TextView;
      TextView loadCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadCustomTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // ten lookups succeeded.
      return new DialogLoadCustomBinding((ConstraintLayout) rootView, BottomCText, BottomLText,
          BottomRText, MidCText, MidLText, MidRText, TopCText, TopLText, TopRText,
          loadCustomTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
