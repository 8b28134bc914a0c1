/*
 * Wraps the definition dialog layout: a loading text, a scroll view, a definition text view and a
 * WebView, referenced as typed fields. Both inflate overloads end in bind. bind finds each view by
 * id in turn and throws a NullPointerException naming the first id that is absent, so a returned
 * binding always has all four views.
 */
package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;

public final class DialogDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defLoadingTextView;

  @NonNull
  public final ScrollView defScrollView;

  @NonNull
  public final TextView defTextView;

  @NonNull
  public final WebView defWebView;

  private DialogDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defLoadingTextView, @NonNull ScrollView defScrollView,
      @NonNull TextView defTextView, @NonNull WebView defWebView) {
    this.rootView = rootView;
    this.defLoadingTextView = defLoadingTextView;
    this.defScrollView = defScrollView;
    this.defTextView = defTextView;
    this.defWebView = defWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation, so parent only supplies layout params and the
    // inflated root is what bind receives. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefinitionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after a break names the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.defLoading_TextView;
      TextView defLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (defLoadingTextView == null) {
        break missingId;
      }

      id = R.id.def_ScrollView;
      ScrollView defScrollView = ViewBindings.findChildViewById(rootView, id);
      if (defScrollView == null) {
        break missingId;
      }

      id = R.id.def_TextView;
      TextView defTextView = ViewBindings.findChildViewById(rootView, id);
      if (defTextView == null) {
        break missingId;
      }

      id = R.id.def_WebView;
      // The WebView is looked up last, so its absence is reported only when the three views before
      // it were all found.
      WebView defWebView = ViewBindings.findChildViewById(rootView, id);
      if (defWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups passed.
      return new DialogDefinitionBinding((ConstraintLayout) rootView, defLoadingTextView,
          defScrollView, defTextView, defWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
