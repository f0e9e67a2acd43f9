/*
 * Exposes the views of the activity_debug_setting layout as typed final fields, so callers reach
 * each control without their own lookups. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id, stops at the first absent one and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor, which just stores the references. The root must be a LinearLayoutCompat, and once
 * an instance exists every field is non-null.
 */
package com.applovin.array.debug.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.applovin.array.debug.panel.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and that guarantees no field holds
 * null.
 */
public final class ActivityDebugSettingBinding {
  /**
   * Exposed only through getRoot and getRoot_2, which return this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText abTestEdit;

  @NonNull
  public final SwitchCompat abTestSwitch;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SwitchCompat ballSwitch;

  @NonNull
  public final AppCompatButton deleteOfflineBtn;

  @NonNull
  public final RadioButton disableRadioBtn;

  @NonNull
  public final RadioButton enableRadioBtn;

  @NonNull
  public final RadioButton followRadioBtn;

  @NonNull
  public final SwitchCompat forceDdAdSpaceSwitch;

  @NonNull
  public final SwitchCompat forceDdSwitch;

  @NonNull
  public final SwitchCompat forceOobeSwitch;

  @NonNull
  public final SwitchCompat forceSilentPreloadSwitch;

  /**
   * Despite its name, this is a SwitchCompat view found under R.id.forceUpdatePerBoot, not a
   * stored flag.
   */
  @NonNull
  public final SwitchCompat forceUpdatePerBoot;

  @NonNull
  public final SwitchCompat mockTempIdSwitch;

  /**
   * The view found under this id is cast to RelativeLayout when bind assigns it. A view of another
   * class under the same id throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final RelativeLayout offlinePanelLayout;

  @NonNull
  public final RadioGroup offlineRadioGroup;

  @NonNull
  public final AppCompatTextView offlineTitle;

  @NonNull
  public final AppCompatTextView offlineUpdateTime;

  @NonNull
  public final AppCompatTextView offlineVersion;

  @NonNull
  public final SwitchCompat osUpdateSwitch;

  @NonNull
  public final AppCompatEditText proxyEdit;

  @NonNull
  public final SwitchCompat proxySwitch;

  @NonNull
  public final AppCompatButton saveAbBtn;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final AppCompatButton updateOfflineBtn;

  /**
   * Takes views that bind has already checked. The parameters follow the field order, so adding a
   * view means changing this signature, the assignments below and the call in bind together.
   */
  private ActivityDebugSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText abTestEdit, @NonNull SwitchCompat abTestSwitch,
      @NonNull ImageView backImage, @NonNull SwitchCompat ballSwitch,
      @NonNull AppCompatButton deleteOfflineBtn, @NonNull RadioButton disableRadioBtn,
      @NonNull RadioButton enableRadioBtn, @NonNull RadioButton followRadioBtn,
      @NonNull SwitchCompat forceDdAdSpaceSwitch, @NonNull SwitchCompat forceDdSwitch,
      @NonNull SwitchCompat forceOobeSwitch, @NonNull SwitchCompat forceSilentPreloadSwitch,
      @NonNull SwitchCompat forceUpdatePerBoot, @NonNull SwitchCompat mockTempIdSwitch,
      @NonNull RelativeLayout offlinePanelLayout, @NonNull RadioGroup offlineRadioGroup,
      @NonNull AppCompatTextView offlineTitle, @NonNull AppCompatTextView offlineUpdateTime,
      @NonNull AppCompatTextView offlineVersion, @NonNull SwitchCompat osUpdateSwitch,
      @NonNull AppCompatEditText proxyEdit, @NonNull SwitchCompat proxySwitch,
      @NonNull AppCompatButton saveAbBtn, @NonNull AppCompatButton saveBtn,
      @NonNull AppCompatButton updateOfflineBtn) {
    this.rootView = rootView;
    this.abTestEdit = abTestEdit;
    this.abTestSwitch = abTestSwitch;
    this.backImage = backImage;
    this.ballSwitch = ballSwitch;
    this.deleteOfflineBtn = deleteOfflineBtn;
    this.disableRadioBtn = disableRadioBtn;
    this.enableRadioBtn = enableRadioBtn;
    this.followRadioBtn = followRadioBtn;
    this.forceDdAdSpaceSwitch = forceDdAdSpaceSwitch;
    this.forceDdSwitch = forceDdSwitch;
    this.forceOobeSwitch = forceOobeSwitch;
    this.forceSilentPreloadSwitch = forceSilentPreloadSwitch;
    this.forceUpdatePerBoot = forceUpdatePerBoot;
    this.mockTempIdSwitch = mockTempIdSwitch;
    this.offlinePanelLayout = offlinePanelLayout;
    this.offlineRadioGroup = offlineRadioGroup;
    this.offlineTitle = offlineTitle;
    this.offlineUpdateTime = offlineUpdateTime;
    this.offlineVersion = offlineVersion;
    this.osUpdateSwitch = osUpdateSwitch;
    this.proxyEdit = proxyEdit;
    this.proxySwitch = proxySwitch;
    this.saveAbBtn = saveAbBtn;
    this.saveBtn = saveBtn;
    this.updateOfflineBtn = updateOfflineBtn;
  }

  @NonNull
  public View getRoot() {
    // Returns the same LinearLayoutCompat as getRoot_2, only widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayoutCompat getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the inflater build layout parameters
    // for that parent, while the attach step stays under the flag below.
    View root = inflater.inflate(R.layout.activity_debug_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind takes any already inflated tree, so a view built elsewhere can be bound the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // A break from any lookup jumps to the error code after this labeled block. The return at its
    // end is reached only when all twenty-five child lookups succeed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.abTestEdit;
      // The generic lookup result is cast to the declared type at this assignment, as it is for
      // every child below.
      AppCompatEditText abTestEdit = ViewBindings.findChildViewById(rootView, id);
      if (abTestEdit == null) {
        break missingId;
      }

      id = R.id.abTestSwitch;
      SwitchCompat abTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (abTestSwitch == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ballSwitch;
      SwitchCompat ballSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ballSwitch == null) {
        break missingId;
      }

      id = R.id.deleteOfflineBtn;
      AppCompatButton deleteOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteOfflineBtn == null) {
        break missingId;
      }

      id = R.id.disableRadioBtn;
      RadioButton disableRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (disableRadioBtn == null) {
        break missingId;
      }

      id = R.id.enableRadioBtn;
      RadioButton enableRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableRadioBtn == null) {
        break missingId;
      }

      id = R.id.followRadioBtn;
      RadioButton followRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (followRadioBtn == null) {
        break missingId;
      }

      id = R.id.forceDdAdSpaceSwitch;
      SwitchCompat forceDdAdSpaceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forceDdAdSpaceSwitch == null) {
        break missingId;
      }

      id = R.id.forceDdSwitch;
      SwitchCompat forceDdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forceDdSwitch == null) {
        break missingId;
      }

      id = R.id.forceOobeSwitch;
      SwitchCompat forceOobeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forceOobeSwitch == null) {
        break missingId;
      }

      id = R.id.forceSilentPreloadSwitch;
      SwitchCompat forceSilentPreloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forceSilentPreloadSwitch == null) {
        break missingId;
      }

      id = R.id.forceUpdatePerBoot;
      SwitchCompat forceUpdatePerBoot = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdatePerBoot == null) {
        break missingId;
      }

      id = R.id.mockTempIdSwitch;
      SwitchCompat mockTempIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mockTempIdSwitch == null) {
        break missingId;
      }

      id = R.id.offlinePanelLayout;
      RelativeLayout offlinePanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlinePanelLayout == null) {
        break missingId;
      }

      id = R.id.offlineRadioGroup;
      RadioGroup offlineRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (offlineRadioGroup == null) {
        break missingId;
      }

      id = R.id.offlineTitle;
      AppCompatTextView offlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineTitle == null) {
        break missingId;
      }

      id = R.id.offlineUpdateTime;
      AppCompatTextView offlineUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (offlineUpdateTime == null) {
        break missingId;
      }

      id = R.id.offlineVersion;
      AppCompatTextView offlineVersion = ViewBindings.findChildViewById(rootView, id);
      if (offlineVersion == null) {
        break missingId;
      }

      id = R.id.osUpdateSwitch;
      SwitchCompat osUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (osUpdateSwitch == null) {
        break missingId;
      }

      // Lookups run in this fixed order and only the first failure is reported. If both proxyEdit
      // and saveBtn are absent, the message names only proxyEdit.
      id = R.id.proxyEdit;
      AppCompatEditText proxyEdit = ViewBindings.findChildViewById(rootView, id);
      if (proxyEdit == null) {
        break missingId;
      }

      id = R.id.proxySwitch;
      SwitchCompat proxySwitch = ViewBindings.findChildViewById(rootView, id);
      if (proxySwitch == null) {
        break missingId;
      }

      id = R.id.saveAbBtn;
      AppCompatButton saveAbBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAbBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.updateOfflineBtn;
      AppCompatButton updateOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateOfflineBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // children were found.
      return new ActivityDebugSettingBinding((LinearLayoutCompat) rootView, abTestEdit, abTestSwitch,
          backImage, ballSwitch, deleteOfflineBtn, disableRadioBtn, enableRadioBtn, followRadioBtn,
          forceDdAdSpaceSwitch, forceDdSwitch, forceOobeSwitch, forceSilentPreloadSwitch,
          forceUpdatePerBoot, mockTempIdSwitch, offlinePanelLayout, offlineRadioGroup, offlineTitle,
          offlineUpdateTime, offlineVersion, osUpdateSwitch, proxyEdit, proxySwitch, saveAbBtn,
          saveBtn, updateOfflineBtn);
    }
    // getResourceName gives the name in package:type/entry form, so a missing saveBtn yields a
    // message ending in "id/saveBtn". An id with no resource name throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
