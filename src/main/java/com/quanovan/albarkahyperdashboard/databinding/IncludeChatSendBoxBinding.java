/*
 * Gives typed access to the two children of the include_chat_send_box layout, btnSend and
 * txtMessage. Both inflate overloads end in bind, which finds the two views by id under a
 * ConstraintLayout root and throws if either is absent.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class IncludeChatSendBoxBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, and getRoot returns it under that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText txtMessage;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private IncludeChatSendBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSend, @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatSendBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatSendBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; if attachToParent is true, it is added to a parent that
    // must be non-null.
    View root = inflater.inflate(R.layout.include_chat_send_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatSendBoxBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // btnSend is checked first, so if both views are absent, the message names btnSend.
    missingId: {
      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type fails only once both
      // children are found.
      return new IncludeChatSendBoxBinding((ConstraintLayout) rootView, btnSend, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
