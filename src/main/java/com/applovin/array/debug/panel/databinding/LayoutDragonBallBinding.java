/*
 * Exposes the layout_dragon_ball layout, a LinearLayout root holding one AppCompatImageView with
 * id ball. inflate builds the tree and passes it to bind, which returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.applovin.array.debug.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.array.debug.panel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDragonBallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ball;

  private LayoutDragonBallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ball) {
    this.rootView = rootView;
    this.ball = ball;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LayoutDragonBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragonBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dragon_ball, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragonBallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ball;
      // ball is the only required child, so this lookup alone decides whether bind succeeds.
      AppCompatImageView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new LayoutDragonBallBinding((LinearLayout) rootView, ball);
    }
    // Reached only from the break above, so the name is always that of the ball id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
