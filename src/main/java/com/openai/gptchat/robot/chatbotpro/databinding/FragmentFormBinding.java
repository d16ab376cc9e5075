/*
 * Binds R.layout.fragment_form: inflate builds the view tree and bind looks up eleven views by id,
 * passing them to the private constructor, which stores them in final public fields. The lookups
 * run in a fixed order and the first one that returns null ends binding with a
 * NullPointerException carrying that id's resource name, so a binding that exists always has every
 * field set. The LinearLayout root is kept privately and handed out by getRoot.
 */
package com.openai.gptchat.robot.chatbotpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.openai.gptchat.robot.chatbotpro.R;

import util.text.strings.codec.core.StringResources;

/** @noinspection ALL*/
public final class FragmentFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another class
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every typed field here, the view found under this id must be of the declared class,
   * ImageView in this case, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * nameInput and emailInput must both be EditText views in the layout; each is looked up
   * separately and each is required.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final EditText emailInput;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull TextView nameView, @NonNull View separatorView, @NonNull TextView hintView,
      @NonNull ImageView arrowIcon, @NonNull TextView valueView, @NonNull RelativeLayout nameLayout,
      @NonNull EditText nameInput, @NonNull RelativeLayout phoneLayout,
      @NonNull RelativeLayout emailLayout, @NonNull EditText emailInput) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.separatorView = separatorView;
    this.hintView = hintView;
    this.arrowIcon = arrowIcon;
    this.valueView = valueView;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, is used for layout params only; the root is added to it below when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each of the eleven lookups, so on a break it names the first view not
    // found: if the first six are found but nameLayout is not, the message uses R.id.nameLayout's
    // name.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      // Last lookup; getting past it means all eleven ids were found.
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed.
      return new FragmentFormBinding((LinearLayout) rootView, avatarView, nameView,
          separatorView, hintView, arrowIcon, valueView, nameLayout, nameInput, phoneLayout,
          emailLayout, emailInput);
    }
    // Resolves the failing id to its resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResources.of("").concat(missingId));
  }
}
