/*
 * Binds the item_chat layout, whose root is a LinearLayout, to typed references for two
 * ConstraintLayout containers and four TextViews. The inflate overloads produce the root view and
 * pass it to bind, which looks up the six children in a fixed order and hands them to the private
 * constructor. The first child that cannot be found ends binding with a NullPointerException
 * carrying that child's resource name.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout receiveLayout;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final TextView tvRDateTime;

  @NonNull
  public final TextView tvRMessage;

  @NonNull
  public final TextView tvSDateTime;

  @NonNull
  public final TextView tvSMessage;

  /**
   * Only bind calls this, after confirming that each of the six views exists, so the public fields
   * are never null.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout receiveLayout, @NonNull ConstraintLayout sendLayout,
      @NonNull TextView tvRDateTime, @NonNull TextView tvRMessage,
      @NonNull TextView tvSDateTime, @NonNull TextView tvSMessage) {
    this.rootView = rootView;
    this.receiveLayout = receiveLayout;
    this.sendLayout = sendLayout;
    this.tvRDateTime = tvRDateTime;
    this.tvRMessage = tvRMessage;
    this.tvSDateTime = tvSDateTime;
    this.tvSMessage = tvSMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout itself for bind; when
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Lookups run receiveLayout, sendLayout, then the four TextViews. The first null breaks out of
    // the block and leaves id on that view.
    missingId: {
      id = R.id.receiveLayout;
      ConstraintLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      ConstraintLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.tvRDateTime;
      TextView tvRDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRDateTime == null) {
        break missingId;
      }

      id = R.id.tvRMessage;
      TextView tvRMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRMessage == null) {
        break missingId;
      }

      id = R.id.tvSDateTime;
      TextView tvSDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSDateTime == null) {
        break missingId;
      }

      id = R.id.tvSMessage;
      TextView tvSMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatBinding((LinearLayout) rootView, receiveLayout, sendLayout, tvRDateTime,
          tvRMessage, tvSDateTime, tvSMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
