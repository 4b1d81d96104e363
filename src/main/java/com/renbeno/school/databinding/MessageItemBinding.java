/*
 * Ties the message_item layout to typed fields for its views and to one bindable MessageData
 * value, using the data-binding runtime rather than plain view lookups. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.message_item. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and then delegate to
 * the matching deprecated overload. The class is abstract: setDataModel has no body here, and
 * getDataModel reads the protected mDataModel field. The constructor only stores the views it is
 * given, so finding them in the tree is left to whichever subclass calls it.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.school.skoolcom.search.model.MessageData;
import com.renbeno.school.R;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalInfoLayout;

  @NonNull
  public final MaterialTextView additionalMessage;

  @NonNull
  public final MaterialButton buttonOnlineMeeting;

  @NonNull
  public final MaterialButton buttonReply;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final CardView cardMessageModel;

  /**
   * Image views come in sets named double, fourth, third and single, each with its own container
   * field; nothing in this class chooses which set is shown.
   */
  @NonNull
  public final AppCompatImageView doubleFirstImage;

  @NonNull
  public final LinearLayout doubleImageLayout;

  @NonNull
  public final AppCompatImageView doubleSecondImage;

  @NonNull
  public final MaterialTextView fileCount;

  @NonNull
  public final MaterialTextView fileName;

  @NonNull
  public final AppCompatImageView fourthFourthImage;

  @NonNull
  public final FrameLayout fourthImageLayout;

  @NonNull
  public final AppCompatImageView fourthSecondImage;

  @NonNull
  public final AppCompatImageView fourthSingleImage;

  @NonNull
  public final AppCompatImageView fourthThirdImage;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final MaterialTextView imageCount;

  @NonNull
  public final LinearLayout imageCountLayout;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final AppCompatTextView messageData;

  @NonNull
  public final MaterialTextView messageDate;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final MaterialTextView messageSentBy;

  @NonNull
  public final LinearLayout messageSentByLayout;

  @NonNull
  public final MaterialTextView messageType;

  @NonNull
  public final LinearLayout pdfCount;

  @NonNull
  public final AppCompatImageView pdfIconImageView;

  @NonNull
  public final RelativeLayout pdfLayout;

  @NonNull
  public final AppCompatImageView singleImage;

  @NonNull
  public final LinearLayout singleImageLayout;

  @NonNull
  public final LinearLayout thirdImageLayout;

  @NonNull
  public final AppCompatImageView thirdSecondImage;

  @NonNull
  public final AppCompatImageView thirdSingleImage;

  @NonNull
  public final AppCompatImageView thirdThirdImage;

  @Bindable
  protected MessageData mDataModel;

  /**
   * View arguments arrive in the same order as the fields and are stored unchanged.
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalInfoLayout, MaterialTextView additionalMessage,
      MaterialButton buttonOnlineMeeting, MaterialButton buttonReply, LinearLayout cardContent,
      CardView cardMessageModel, AppCompatImageView doubleFirstImage,
      LinearLayout doubleImageLayout, AppCompatImageView doubleSecondImage,
      MaterialTextView fileCount, MaterialTextView fileName, AppCompatImageView fourthFourthImage,
      FrameLayout fourthImageLayout, AppCompatImageView fourthSecondImage,
      AppCompatImageView fourthSingleImage, AppCompatImageView fourthThirdImage,
      LinearLayout headerContent, MaterialTextView imageCount, LinearLayout imageCountLayout,
      CardView imageLayout, AppCompatTextView messageData, MaterialTextView messageDate,
      LinearLayout messageLayout, MaterialTextView messageSentBy,
      LinearLayout messageSentByLayout, MaterialTextView messageType, LinearLayout pdfCount,
      AppCompatImageView pdfIconImageView, RelativeLayout pdfLayout,
      AppCompatImageView singleImage, LinearLayout singleImageLayout,
      LinearLayout thirdImageLayout, AppCompatImageView thirdSecondImage,
      AppCompatImageView thirdSingleImage, AppCompatImageView thirdThirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoLayout = additionalInfoLayout;
    this.additionalMessage = additionalMessage;
    this.buttonOnlineMeeting = buttonOnlineMeeting;
    this.buttonReply = buttonReply;
    this.cardContent = cardContent;
    this.cardMessageModel = cardMessageModel;
    this.doubleFirstImage = doubleFirstImage;
    this.doubleImageLayout = doubleImageLayout;
    this.doubleSecondImage = doubleSecondImage;
    this.fileCount = fileCount;
    this.fileName = fileName;
    this.fourthFourthImage = fourthFourthImage;
    this.fourthImageLayout = fourthImageLayout;
    this.fourthSecondImage = fourthSecondImage;
    this.fourthSingleImage = fourthSingleImage;
    this.fourthThirdImage = fourthThirdImage;
    this.headerContent = headerContent;
    this.imageCount = imageCount;
    this.imageCountLayout = imageCountLayout;
    this.imageLayout = imageLayout;
    this.messageData = messageData;
    this.messageDate = messageDate;
    this.messageLayout = messageLayout;
    this.messageSentBy = messageSentBy;
    this.messageSentByLayout = messageSentByLayout;
    this.messageType = messageType;
    this.pdfCount = pdfCount;
    this.pdfIconImageView = pdfIconImageView;
    this.pdfLayout = pdfLayout;
    this.singleImage = singleImage;
    this.singleImageLayout = singleImageLayout;
    this.thirdImageLayout = thirdImageLayout;
    this.thirdSecondImage = thirdSecondImage;
    this.thirdSingleImage = thirdSingleImage;
    this.thirdThirdImage = thirdThirdImage;
  }

  /**
   * Left abstract, so each concrete binding decides how a new value reaches mDataModel and the
   * views. A null argument is allowed by the annotation.
   */
  public abstract void setDataModel(@Nullable MessageData dataModel);

  /**
   * Reads mDataModel directly, so it returns null until some implementation has stored a value
   * there.
   */
  @Nullable
  public MessageData getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates message_item, attaches it to parent when attachToParent is true,
    // and returns the binding for the new tree. Here the attach step is handled inside the
    // data-binding runtime instead of by a separate addView.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, parent, attachToParent, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the tree stays detached and its root gets no
    // layout params from any container.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view, supplying the default component as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper is typed to return the base class for the layout id message_item,
    // so its result is cast back to this class.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
