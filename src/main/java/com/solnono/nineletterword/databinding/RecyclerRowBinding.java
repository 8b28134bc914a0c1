package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;

/**
 * A view binding for R.layout.recycler_row.xml.
 */
public final class RecyclerRowBinding implements ViewBinding {
  /**
   * The root is kept at its concrete layout type so that getRoot can return a LinearLayout without
   * a cast at each call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * References <code>R.id.rvRow</code>.
   */
  @NonNull
  public final TextView rvRow;

  private RecyclerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView rvRow) {
    this.rootView = rootView;
    this.rvRow = rvRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link RecyclerRowBinding} from {@link LayoutInflater}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean) #inflate.
   */
  @NonNull
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link RecyclerRowBinding} from {@link LayoutInflater}.
   * @param parent         Optional view to be the parent of the generated hierarchy.
   * @param attachToParent whether the inflated hierarchy should be attached to
   *               the parent; if false, attachToRoot is ignored.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's own root rather than the
    // parent, which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_row,parent, false);
    // This is only safe with a non-null parent. attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link RecyclerRowBinding} from the view.
   *
   * @param rootView The view passed as the root view of the hierarchy
   * @return A binding of the view.
   */
  @NonNull
  public static RecyclerRowBinding bind(@NonNull View rootView) {
    int id;

    // The check on this id is fail-fast. Every field is then non-null for the life of the binding.
    id = R.id.rvRow;
    TextView rvRow = ViewBindings.findChildViewById(rootView, id);
    if (rvRow == null) {
      // The resource name is looked up only on failure, so the error names the missing id rather
      // than its number.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // The cast throws a ClassCastException if the given view is not a LinearLayout. The row
    // layout's root must stay one.
    return new RecyclerRowBinding((LinearLayout) rootView, rvRow);
  }
}
