/*
 * Wraps the main game content layout, rooted in a NestedScrollView, in 24 typed view references.
 * They are nine buttons named by row (Top, Mid, Bottom) and column (L, C, R), clear and guess
 * buttons, the guess text field and list, a progress bar, text views for counts and instructions,
 * and constraint containers with a Flow helper. ActivityMainBinding.bind calls bind here on its
 * content child, and inflate calls it on a freshly inflated content_main. bind checks every id in
 * a fixed order and throws on the first missing one, so a binding is never built with a null
 * field.
 */
package com.solnono.nineletterword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnono.nineletterword.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The scroll view returned by getRoot(). It is private, so callers reach the whole content only
   * through getRoot().
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of the nine row/column buttons. bind treats all nine alike, each as a required Button
   * found by its own id.
   */
  @NonNull
  public final Button BottomCBtn;

  @NonNull
  public final Button BottomLBtn;

  @NonNull
  public final Button BottomRBtn;

  @NonNull
  public final Button ClearBtn;

  @NonNull
  public final Button GuessBtn;

  @NonNull
  public final RecyclerView GuessListRecyc;

  /**
   * The editable guess field. bind assigns its lookup to EditText, so a different widget under
   * Guess_Text fails the cast instead of binding.
   */
  @NonNull
  public final EditText GuessText;

  @NonNull
  public final Button MidCBtn;

  @NonNull
  public final Button MidLBtn;

  @NonNull
  public final Button MidRBtn;

  @NonNull
  public final ProgressBar TargetProg;

  @NonNull
  public final Button TopCBtn;

  @NonNull
  public final Button TopLBtn;

  @NonNull
  public final Button TopRBtn;

  @NonNull
  public final ConstraintLayout controlsConstraint;

  /**
   * A ConstraintLayout Flow helper. It is itself a View, so it is found by id like the other
   * children and is just as required.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout flowConstraint;

  @NonNull
  public final ConstraintLayout gridConstraint;

  @NonNull
  public final TextView instrTextView;

  @NonNull
  public final TextView solveCountTextView;

  @NonNull
  public final TextView targetCountTextView;

  @NonNull
  public final TextView targetTextView;

  @NonNull
  public final TextView wordCountTextView;

  @NonNull
  public final TextView wordsGuessedTextView;

  private ContentMainBinding(@NonNull NestedScrollView rootView, @NonNull Button BottomCBtn,
      @NonNull Button BottomLBtn, @NonNull Button BottomRBtn, @NonNull Button ClearBtn,
      @NonNull Button GuessBtn, @NonNull RecyclerView GuessListRecyc, @NonNull EditText GuessText,
      @NonNull Button MidCBtn, @NonNull Button MidLBtn, @NonNull Button MidRBtn,
      @NonNull ProgressBar TargetProg, @NonNull Button TopCBtn, @NonNull Button TopLBtn,
      @NonNull Button TopRBtn, @NonNull ConstraintLayout controlsConstraint, @NonNull Flow flow,
      @NonNull ConstraintLayout flowConstraint, @NonNull ConstraintLayout gridConstraint,
      @NonNull TextView instrTextView, @NonNull TextView solveCountTextView,
      @NonNull TextView targetCountTextView, @NonNull TextView targetTextView,
      @NonNull TextView wordCountTextView, @NonNull TextView wordsGuessedTextView) {
    this.rootView = rootView;
    this.BottomCBtn = BottomCBtn;
    this.BottomLBtn = BottomLBtn;
    this.BottomRBtn = BottomRBtn;
    this.ClearBtn = ClearBtn;
    this.GuessBtn = GuessBtn;
    this.GuessListRecyc = GuessListRecyc;
    this.GuessText = GuessText;
    this.MidCBtn = MidCBtn;
    this.MidLBtn = MidLBtn;
    this.MidRBtn = MidRBtn;
    this.TargetProg = TargetProg;
    this.TopCBtn = TopCBtn;
    this.TopLBtn = TopLBtn;
    this.TopRBtn = TopRBtn;
    this.controlsConstraint = controlsConstraint;
    this.flow = flow;
    this.flowConstraint = flowConstraint;
    this.gridConstraint = gridConstraint;
    this.instrTextView = instrTextView;
    this.solveCountTextView = solveCountTextView;
    this.targetCountTextView = targetCountTextView;
    this.targetTextView = targetTextView;
    this.wordCountTextView = wordCountTextView;
    this.wordsGuessedTextView = wordsGuessedTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays unattached
   * until a caller adds it.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned root is always the content_main
    // view itself. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // of the view that was absent.
    int id;
    missingId: {
      // Each lookup is assigned to its declared widget type. A view of another type under that id
      // throws ClassCastException rather than reaching the missing-id path.
      id = R.id.BottomC_Btn;
      Button BottomCBtn = ViewBindings.findChildViewById(rootView, id);
      if (BottomCBtn == null) {
        break missingId;
      }

      id = R.id.BottomL_Btn;
      Button BottomLBtn = ViewBindings.findChildViewById(rootView, id);
      if (BottomLBtn == null) {
        break missingId;
      }

      id = R.id.BottomR_Btn;
      Button BottomRBtn = ViewBindings.findChildViewById(rootView, id);
      if (BottomRBtn == null) {
        break missingId;
      }

      id = R.id.Clear_Btn;
      Button ClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ClearBtn == null) {
        break missingId;
      }

      id = R.id.Guess_Btn;
      Button GuessBtn = ViewBindings.findChildViewById(rootView, id);
      if (GuessBtn == null) {
        break missingId;
      }

      id = R.id.GuessList_Recyc;
      RecyclerView GuessListRecyc = ViewBindings.findChildViewById(rootView, id);
      if (GuessListRecyc == null) {
        break missingId;
      }

      id = R.id.Guess_Text;
      EditText GuessText = ViewBindings.findChildViewById(rootView, id);
      if (GuessText == null) {
        break missingId;
      }

      id = R.id.MidC_Btn;
      Button MidCBtn = ViewBindings.findChildViewById(rootView, id);
      if (MidCBtn == null) {
        break missingId;
      }

      id = R.id.MidL_Btn;
      Button MidLBtn = ViewBindings.findChildViewById(rootView, id);
      if (MidLBtn == null) {
        break missingId;
      }

      id = R.id.MidR_Btn;
      Button MidRBtn = ViewBindings.findChildViewById(rootView, id);
      if (MidRBtn == null) {
        break missingId;
      }

      id = R.id.Target_Prog;
      ProgressBar TargetProg = ViewBindings.findChildViewById(rootView, id);
      if (TargetProg == null) {
        break missingId;
      }

      id = R.id.TopC_Btn;
      Button TopCBtn = ViewBindings.findChildViewById(rootView, id);
      if (TopCBtn == null) {
        break missingId;
      }

      id = R.id.TopL_Btn;
      Button TopLBtn = ViewBindings.findChildViewById(rootView, id);
      if (TopLBtn == null) {
        break missingId;
      }

      id = R.id.TopR_Btn;
      Button TopRBtn = ViewBindings.findChildViewById(rootView, id);
      if (TopRBtn == null) {
        break missingId;
      }

      id = R.id.controlsConstraint;
      ConstraintLayout controlsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (controlsConstraint == null) {
        break missingId;
      }

      // Lookups keep their fixed order. If both flow and target_TextView are absent, only flow's
      // id is reported, because the first break ends the block.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flowConstraint;
      ConstraintLayout flowConstraint = ViewBindings.findChildViewById(rootView, id);
      if (flowConstraint == null) {
        break missingId;
      }

      id = R.id.gridConstraint;
      ConstraintLayout gridConstraint = ViewBindings.findChildViewById(rootView, id);
      if (gridConstraint == null) {
        break missingId;
      }

      id = R.id.instr_TextView;
      TextView instrTextView = ViewBindings.findChildViewById(rootView, id);
      if (instrTextView == null) {
        break missingId;
      }

      id = R.id.solveCount_TextView;
      TextView solveCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (solveCountTextView == null) {
        break missingId;
      }

      id = R.id.targetCount_TextView;
      TextView targetCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetCountTextView == null) {
        break missingId;
      }

      id = R.id.target_TextView;
      TextView targetTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTextView == null) {
        break missingId;
      }

      id = R.id.wordCount_TextView;
      TextView wordCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordCountTextView == null) {
        break missingId;
      }

      id = R.id.wordsGuessed_TextView;
      TextView wordsGuessedTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordsGuessedTextView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new ContentMainBinding((NestedScrollView) rootView, BottomCBtn, BottomLBtn, BottomRBtn,
          ClearBtn, GuessBtn, GuessListRecyc, GuessText, MidCBtn, MidLBtn, MidRBtn, TargetProg,
          TopCBtn, TopLBtn, TopRBtn, controlsConstraint, flow, flowConstraint, gridConstraint,
          instrTextView, solveCountTextView, targetCountTextView, targetTextView, wordCountTextView,
          wordsGuessedTextView);
    }
    // Converts the numeric id back to its package:id/name string so the failure names the layout
    // entry, for example ending in :id/Guess_Text when the guess field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
