/*
 * Gives typed access to the views of the fragment_more layout: LinearLayout rows, ImageView and
 * TextView items, a CardView, a NestedScrollView, a CircleImageView and one included
 * loading-animation layout. bind looks up twenty views by ID in alphabetical field order and wraps
 * the include in its own binding. It takes the profile layout directly from the root instead of
 * searching for it. The inflate methods only inflate the layout and hand its root to bind. When a
 * lookup fails, bind stops there and throws an exception naming that ID.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class at account_divider is accepted without a cast
     * failure.
     */
    @NonNull
    public final View accountDivider;

    @NonNull
    public final LinearLayout accountSetting;

    /**
     * The only include binding in this class; every other field holds a view directly.
     */
    @NonNull
    public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

    @NonNull
    public final LinearLayout coLink;

    @NonNull
    public final TextView developedBy;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final LinearLayout language;

    @NonNull
    public final LinearLayout owners;

    @NonNull
    public final TextView phone;

    @NonNull
    public final CardView profileData;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root rather than by an
     * ID lookup.
     */
    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final NestedScrollView scView;

    @NonNull
    public final TextView signIn;

    @NonNull
    public final LinearLayout signInLayout;

    @NonNull
    public final LinearLayout support;

    /**
     * Its ID is camel case, R.id.supportUnReadNo, unlike the snake-case IDs around it. Renaming it
     * in the layout changes the R field this class reads.
     */
    @NonNull
    public final TextView supportUnReadNo;

    @NonNull
    public final TextView userName;

    /**
     * CircleImageView comes from the hdodenhof library. The view at user_photo must be that class,
     * or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final CircleImageView userPhoto;

    @NonNull
    public final LinearLayout userServices;

    @NonNull
    public final ImageView website;

    @NonNull
    public final ImageView whatsapp;

    /**
     * Parameters follow the alphabetical field order. Many share the types LinearLayout, TextView
     * or ImageView, so an argument placed in the wrong slot would still compile.
     */
    private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View accountDivider,
        @NonNull LinearLayout accountSetting,
        @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
        @NonNull LinearLayout coLink, @NonNull TextView developedBy, @NonNull ImageView facebook,
        @NonNull LinearLayout language, @NonNull LinearLayout owners, @NonNull TextView phone,
        @NonNull CardView profileData, @NonNull ConstraintLayout profileLayout,
        @NonNull NestedScrollView scView, @NonNull TextView signIn,
        @NonNull LinearLayout signInLayout, @NonNull LinearLayout support,
        @NonNull TextView supportUnReadNo, @NonNull TextView userName,
        @NonNull CircleImageView userPhoto, @NonNull LinearLayout userServices,
        @NonNull ImageView website, @NonNull ImageView whatsapp) {
      this.rootView = rootView;
      this.accountDivider = accountDivider;
      this.accountSetting = accountSetting;
      this.actionLoadingAnimation = actionLoadingAnimation;
      this.coLink = coLink;
      this.developedBy = developedBy;
      this.facebook = facebook;
      this.language = language;
      this.owners = owners;
      this.phone = phone;
      this.profileData = profileData;
      this.profileLayout = profileLayout;
      this.scView = scView;
      this.signIn = signIn;
      this.signInLayout = signInLayout;
      this.support = support;
      this.supportUnReadNo = supportUnReadNo;
      this.userName = userName;
      this.userPhoto = userPhoto;
      this.userServices = userServices;
      this.website = website;
      this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root afterwards, so the returned binding always
     * wraps the inflated layout rather than the parent. Passing true for attachToParent with a
     * null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_more, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup first stores its ID in id, so breaking out of this block reports exactly the
      // view that failed. Lookups after the first failure never run.
      missingId: {
        id = R.id.account_divider;
        View accountDivider = ViewBindings.findChildViewById(rootView, id);
        if (accountDivider == null) {
          break missingId;
        }

        id = R.id.account_setting;
        LinearLayout accountSetting = ViewBindings.findChildViewById(rootView, id);
        if (accountSetting == null) {
          break missingId;
        }

        id = R.id.action_loading_animation;
        View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
        if (actionLoadingAnimation == null) {
          break missingId;
        }
        // The include's outer view is bound by its own class, which then resolves the views inside
        // the included layout.
        IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

        id = R.id.co_link;
        LinearLayout coLink = ViewBindings.findChildViewById(rootView, id);
        if (coLink == null) {
          break missingId;
        }

        id = R.id.developed_by;
        TextView developedBy = ViewBindings.findChildViewById(rootView, id);
        if (developedBy == null) {
          break missingId;
        }

        id = R.id.facebook;
        ImageView facebook = ViewBindings.findChildViewById(rootView, id);
        if (facebook == null) {
          break missingId;
        }

        id = R.id.language;
        LinearLayout language = ViewBindings.findChildViewById(rootView, id);
        if (language == null) {
          break missingId;
        }

        id = R.id.owners;
        LinearLayout owners = ViewBindings.findChildViewById(rootView, id);
        if (owners == null) {
          break missingId;
        }

        id = R.id.phone;
        TextView phone = ViewBindings.findChildViewById(rootView, id);
        if (phone == null) {
          break missingId;
        }

        id = R.id.profile_data;
        CardView profileData = ViewBindings.findChildViewById(rootView, id);
        if (profileData == null) {
          break missingId;
        }

        // findChildViewById searches among the root's descendants, so the root's own ID would not
        // be found there. The root is cast instead, and a non-ConstraintLayout root fails here
        // with ClassCastException before the remaining lookups run.
        ConstraintLayout profileLayout = (ConstraintLayout) rootView;

        id = R.id.sc_view;
        NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
        if (scView == null) {
          break missingId;
        }

        id = R.id.sign_in;
        TextView signIn = ViewBindings.findChildViewById(rootView, id);
        if (signIn == null) {
          break missingId;
        }

        id = R.id.sign_in_layout;
        LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
        if (signInLayout == null) {
          break missingId;
        }

        id = R.id.support;
        LinearLayout support = ViewBindings.findChildViewById(rootView, id);
        if (support == null) {
          break missingId;
        }

        id = R.id.supportUnReadNo;
        TextView supportUnReadNo = ViewBindings.findChildViewById(rootView, id);
        if (supportUnReadNo == null) {
          break missingId;
        }

        id = R.id.user_name;
        TextView userName = ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {
          break missingId;
        }

        id = R.id.user_photo;
        // The generic lookup casts to CircleImageView at this assignment, so a plain ImageView at
        // user_photo fails here.
        CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
        if (userPhoto == null) {
          break missingId;
        }

        id = R.id.user_services;
        LinearLayout userServices = ViewBindings.findChildViewById(rootView, id);
        if (userServices == null) {
          break missingId;
        }

        id = R.id.website;
        ImageView website = ViewBindings.findChildViewById(rootView, id);
        if (website == null) {
          break missingId;
        }

        id = R.id.whatsapp;
        ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
        if (whatsapp == null) {
          break missingId;
        }

        // rootView and profileLayout both receive the same root object, and
        // binding_actionLoadingAnimation is passed in place of the raw included view.
        return new FragmentMoreBinding((ConstraintLayout) rootView, accountDivider, accountSetting,
            binding_actionLoadingAnimation, coLink, developedBy, facebook, language, owners, phone,
            profileData, profileLayout, scView, signIn, signInLayout, support, supportUnReadNo,
            userName, userPhoto, userServices, website, whatsapp);
      }
      // Only the first missing view is named. An absent whatsapp icon gives
      // "com.quanovan.albarkahyperdashboard:id/whatsapp".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
