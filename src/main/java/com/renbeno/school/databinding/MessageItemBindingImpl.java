/*
 * Data-binding implementation for one message row: it maps 35 views of the inflated layout into an
 * array and hands them to the generated base class. The only state it binds is the sender text.
 * Setting the model through setVariable or setDataModel raises a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock, and recomputes the sender
 * text if a relevant bit was set. The dirty flags are shared between the setter's thread and the
 * binding pass, so every read and write of them is synchronized.
 */
package com.renbeno.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbeno.school.R;

/**
 * Binds one search-result MessageData to message_item: the sender line shows "Sent By : " and the
 * model's session_user_name. Every other view of the row is set by the search MessageAdapter. Bit
 * 0x1 marks a new model and bit 0x2 marks a full rebind.
 */
public class MessageItemBindingImpl extends MessageItemBinding {

    /**
     * Null because the layout includes no other layout that needs a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads
     * views back from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound sender text (tag binding_1); the views with an
        // id but no binding expression take slots 2 to 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardContent, 2);
        sViewsWithIds.put(R.id.headerContent, 3);
        sViewsWithIds.put(R.id.messageType, 4);
        sViewsWithIds.put(R.id.messageDate, 5);
        sViewsWithIds.put(R.id.messageSentByLayout, 6);
        sViewsWithIds.put(R.id.messageLayout, 7);
        sViewsWithIds.put(R.id.messageData, 8);
        sViewsWithIds.put(R.id.additionalInfoLayout, 9);
        sViewsWithIds.put(R.id.additionalMessage, 10);
        sViewsWithIds.put(R.id.imageLayout, 11);
        sViewsWithIds.put(R.id.singleImageLayout, 12);
        sViewsWithIds.put(R.id.singleImage, 13);
        sViewsWithIds.put(R.id.doubleImageLayout, 14);
        sViewsWithIds.put(R.id.doubleFirstImage, 15);
        sViewsWithIds.put(R.id.doubleSecondImage, 16);
        sViewsWithIds.put(R.id.thirdImageLayout, 17);
        sViewsWithIds.put(R.id.thirdSingleImage, 18);
        sViewsWithIds.put(R.id.thirdSecondImage, 19);
        sViewsWithIds.put(R.id.thirdThirdImage, 20);
        sViewsWithIds.put(R.id.fourthImageLayout, 21);
        sViewsWithIds.put(R.id.fourthSingleImage, 22);
        sViewsWithIds.put(R.id.fourthSecondImage, 23);
        sViewsWithIds.put(R.id.fourthThirdImage, 24);
        sViewsWithIds.put(R.id.fourthFourthImage, 25);
        sViewsWithIds.put(R.id.imageCountLayout, 26);
        sViewsWithIds.put(R.id.imageCount, 27);
        sViewsWithIds.put(R.id.pdfLayout, 28);
        sViewsWithIds.put(R.id.pdfIconImageView, 29);
        sViewsWithIds.put(R.id.fileName, 30);
        sViewsWithIds.put(R.id.pdfCount, 31);
        sViewsWithIds.put(R.id.fileCount, 32);
        sViewsWithIds.put(R.id.buttonReply, 33);
        sViewsWithIds.put(R.id.buttonOnlineMeeting, 34);
    }

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is the array size: slot 0, slot 1 and slots 2 to 34. It has to grow if another id
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange is never given a
        // change to act on. Each cast takes the slot from the table above: for example,
        // bindings[33] is buttonReply and bindings[34] is buttonOnlineMeeting. The arguments
        // follow the order of the base class constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            );
        // mapBindings found these two views through their layout tags; the tags are cleared once
        // the views are held.
        this.cardMessageModel.setTag(null);
        this.messageSentBy.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the sender text before any model is given;
        // with no model the text becomes "Sent By : null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // redo everything, since it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.renbeno.school.BR.dataModel == variableId) {
            setDataModel((com.school.skoolcom.search.model.MessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.school.skoolcom.search.model.MessageData DataModel) {
        // The model is stored before the bit is raised under the lock, so a pass that takes the
        // 0x1 bit also reads this model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that dataModel changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(com.renbeno.school.BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setDataModel during this pass
        // raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.school.skoolcom.search.model.MessageData dataModel = mDataModel;
        java.lang.String dataModelSession_user_name = null;
        java.lang.String sentByDataModelSession_user_name = null;

        // 0x3 covers both a new model (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name stays null and the concatenation gives "Sent By :
                // null"; a session_user_name of "Admin" gives "Sent By : Admin".
                if (dataModel != null) {
                    // read dataModel.session_user_name
                    dataModelSession_user_name = dataModel.getSession_user_name();
                }

                // read ("Sent By : ") + (dataModel.session_user_name)
                sentByDataModelSession_user_name = ("Sent By : ") + (dataModelSession_user_name);
        }
        // Same test as above; the adapter's setText leaves the view alone when the new text equals
        // the current one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSentBy, sentByDataModelSession_user_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
