/*
 * Exposes the layout_package_item layout, whose LinearLayoutCompat root holds an image view and a
 * name text view. bind checks the two children in turn and throws a NullPointerException naming
 * the first absent one. Otherwise it builds the binding with the root filling two slots.
 */
package com.applovin.array.debug.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.applovin.array.debug.panel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPackageItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat itemPackage;

  @NonNull
  public final AppCompatTextView name;

  private LayoutPackageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat itemPackage,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.itemPackage = itemPackage;
    this.name = name;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayoutCompat getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_package_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is the package item.
      LinearLayoutCompat itemPackage = (LinearLayoutCompat) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // itemPackage is passed twice, as the private root and as the public field, so getRoot_2()
      // and itemPackage return the same view.
      return new LayoutPackageItemBinding(itemPackage, image, itemPackage, name);
    }
    // With the image present but the name view absent, id still holds R.id.name, and the message
    // ends in "id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
