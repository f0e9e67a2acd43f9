/*
 * Binds the package-select dialog layout to typed view fields. The inflate methods build the view
 * tree from the layout resource and hand it to bind, which looks up the list and title children
 * and throws if either is absent. The root view also serves as parentLayout, so getRoot and
 * parentLayout return the same ConstraintLayout.
 */
package com.applovin.array.debug.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applovin.array.debug.panel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPackageSelectDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView title;

  private LayoutPackageSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView packageList, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.packageList = packageList;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; attaching is done by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_package_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the error below can name it.
    missingId: {
      id = R.id.packageList;
      RecyclerView packageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind only accepts a view whose root is a
      // ConstraintLayout; anything else throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutPackageSelectDialogBinding((ConstraintLayout) rootView, packageList,
          parentLayout, title);
    }
    // Turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
