/*
 * Binds the item_chat_room layout, rooted at a ConstraintLayout, to four TextViews and one
 * CircleImageView from the de.hdodenhof library. Inflation and binding follow a single path:
 * inflate creates the root, then bind resolves each child by ID and constructs the binding only
 * after all five are present.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView seenMsgs;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Reached only from bind, so the root and all five references are non-null.
   */
  private ItemChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView lastMsg, @NonNull TextView seenMsgs, @NonNull CircleImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.lastMsg = lastMsg;
    this.seenMsgs = seenMsgs;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the ConstraintLayout itself; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Each failed lookup jumps past the return and id keeps the failed ID. For example, id is
    // R.id.seen_msgs when dateTime and last_msg exist but seen_msgs does not.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.last_msg;
      TextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
        break missingId;
      }

      id = R.id.seen_msgs;
      TextView seenMsgs = ViewBindings.findChildViewById(rootView, id);
      if (seenMsgs == null) {
        break missingId;
      }

      id = R.id.user_img;
      // findChildViewById is generic, so its result is assigned as CircleImageView without an
      // explicit cast; a view of another type under this ID fails with ClassCastException at this
      // assignment.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemChatRoomBinding((ConstraintLayout) rootView, dateTime, lastMsg, seenMsgs,
          userImg, userName);
    }
    // Turns the numeric ID into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
