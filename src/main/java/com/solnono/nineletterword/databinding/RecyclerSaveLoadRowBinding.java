/*
 * Connects the views of the recycler_save_load_row layout to typed fields, so callers reach its
 * checkbox and eleven text views without repeating lookups. Callers either inflate the layout
 * through one of the two inflate methods or hand an inflated root to bind. Both paths end in bind,
 * which finds every required child by id and builds the holder. If a child is missing, bind throws
 * a NullPointerException naming that id, and it checks the ids in the order the fields are
 * declared.
 */
package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;

/**
 * A view binding for R.layout.recycler_save_load_row.xml.
 */
public final class RecyclerSaveLoadRowBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * References <code>R.id.BottomC_TextView</code>.
   */
  @NonNull
  public final TextView BottomCTextView;

  /**
   * References <code>R.id.BottomL_TextView</code>.
   */
  @NonNull
  public final TextView BottomLTextView;

  /**
   * References <code>R.id.BottomR_TextView</code>.
   */
  @NonNull
  public final TextView BottomRTextView;

  /**
   * References <code>R.id.Delete_Check</code>.
   */
  @NonNull
  public final CheckBox DeleteCheck;

  /**
   * References <code>R.id.MidC_TextView</code>.
   */
  @NonNull
  public final TextView MidCTextView;

  /**
   * References <code>R.id.MidL_TextView</code>.
   */
  @NonNull
  public final TextView MidLTextView;

  /**
   * References <code>R.id.MidR_TextView</code>.
   */
  @NonNull
  public final TextView MidRTextView;

  /**
   * References <code>R.id.SaveName_TextView</code>.
   */
  @NonNull
  public final TextView SaveNameTextView;

  /**
   * References <code>R.id.TopC_TextView</code>.
   */
  @NonNull
  public final TextView TopCTextView;

  /**
   * References <code>R.id.TopL_TextView</code>.
   */
  @NonNull
  public final TextView TopLTextView;

  /**
   * References <code>R.id.TopR_TextView</code>.
   */
  @NonNull
  public final TextView TopRTextView;

  /**
   * References <code>R.id.WordCount_TextView</code>.
   */
  @NonNull
  public final TextView WordCountTextView;

  /**
   * Private, so only bind creates instances, and only after all twelve children were found; every
   * field is therefore non-null whenever a binding exists.
   */
  private RecyclerSaveLoadRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BottomCTextView, @NonNull TextView BottomLTextView,
      @NonNull TextView BottomRTextView, @NonNull CheckBox DeleteCheck,
      @NonNull TextView MidCTextView, @NonNull TextView MidLTextView,
      @NonNull TextView MidRTextView, @NonNull TextView SaveNameTextView,
      @NonNull TextView TopCTextView, @NonNull TextView TopLTextView,
      @NonNull TextView TopRTextView, @NonNull TextView WordCountTextView) {
    // The fields are final, so a binding always points at the views it was built with; a recycled
    // row view needs a new bind call only if its hierarchy is replaced.
    this.rootView = rootView;
    this.BottomCTextView = BottomCTextView;
    this.BottomLTextView = BottomLTextView;
    this.BottomRTextView = BottomRTextView;
    this.DeleteCheck = DeleteCheck;
    this.MidCTextView = MidCTextView;
    this.MidLTextView = MidLTextView;
    this.MidRTextView = MidRTextView;
    this.SaveNameTextView = SaveNameTextView;
    this.TopCTextView = TopCTextView;
    this.TopLTextView = TopLTextView;
    this.TopRTextView = TopRTextView;
    this.WordCountTextView = WordCountTextView;
  }

  /**
   * Returns the same root that bind received, with the return type narrowed from the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link RecyclerSaveLoadRowBinding} from {@link LayoutInflater}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean) #inflate.
   */
  @NonNull
  public static RecyclerSaveLoadRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is inflated without layout parameters from a parent
    // and is not attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link RecyclerSaveLoadRowBinding} from {@link LayoutInflater}.
   * @param parent         Optional view to be the parent of the generated hierarchy.
   * @param attachToParent whether the inflated hierarchy should be attached to
   *               the parent; if false, attachToRoot is ignored.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static RecyclerSaveLoadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns the row itself rather than the parent; the parent is still passed so the row's
    // layout parameters are generated for it.
    View root = inflater.inflate(R.layout.recycler_save_load_row,parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link RecyclerSaveLoadRowBinding} from the view.
   *
   * @param rootView The view passed as the root view of the hierarchy
   * @return A binding of the view.
   */
  @NonNull
  public static RecyclerSaveLoadRowBinding bind(@NonNull View rootView) {
    // One id variable is reused for every lookup so the error branch can always resolve the id
    // that was just tried.
    int id;

    // findChildViewById searches the views under rootView for this id and returns null when none
    // has it.
    id = R.id.BottomC_TextView;
    TextView BottomCTextView = ViewBindings.findChildViewById(rootView, id);
    if (BottomCTextView == null) {
      // getResourceName turns the numeric id into its full resource name, for example one ending
      // in id/BottomC_TextView, so the exception names the missing view; lookups after the first
      // failure never run.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.BottomL_TextView;
    TextView BottomLTextView = ViewBindings.findChildViewById(rootView, id);
    if (BottomLTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.BottomR_TextView;
    TextView BottomRTextView = ViewBindings.findChildViewById(rootView, id);
    if (BottomRTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // The only child that is not a TextView; the generic lookup takes its type from this
    // assignment, so a view with this id but a different class throws ClassCastException here
    // instead of the NullPointerException below.
    id = R.id.Delete_Check;
    CheckBox DeleteCheck = ViewBindings.findChildViewById(rootView, id);
    if (DeleteCheck == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.MidC_TextView;
    TextView MidCTextView = ViewBindings.findChildViewById(rootView, id);
    if (MidCTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.MidL_TextView;
    TextView MidLTextView = ViewBindings.findChildViewById(rootView, id);
    if (MidLTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.MidR_TextView;
    TextView MidRTextView = ViewBindings.findChildViewById(rootView, id);
    if (MidRTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.SaveName_TextView;
    TextView SaveNameTextView = ViewBindings.findChildViewById(rootView, id);
    if (SaveNameTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.TopC_TextView;
    TextView TopCTextView = ViewBindings.findChildViewById(rootView, id);
    if (TopCTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.TopL_TextView;
    TextView TopLTextView = ViewBindings.findChildViewById(rootView, id);
    if (TopLTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    id = R.id.TopR_TextView;
    TextView TopRTextView = ViewBindings.findChildViewById(rootView, id);
    if (TopRTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // The last required child; once it is found, every declared field has a value.
    id = R.id.WordCount_TextView;
    TextView WordCountTextView = ViewBindings.findChildViewById(rootView, id);
    if (WordCountTextView == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // The root is cast only after all twelve lookups succeed, so a missing child is reported
    // before a wrong root type would be.
    return new RecyclerSaveLoadRowBinding((ConstraintLayout) rootView, BottomCTextView,
        BottomLTextView, BottomRTextView, DeleteCheck, MidCTextView, MidLTextView, MidRTextView,
        SaveNameTextView, TopCTextView, TopLTextView, TopRTextView, WordCountTextView);
  }
}
