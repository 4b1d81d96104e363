/*
 * Supplies the concrete binding for key_paper_item. The constructor has mapBindings walk the
 * inflated tree once and place each view into a 24-slot array, using sViewsWithIds to pick the
 * slot for each ID. It then casts the slots into the fields declared by KeyPaperItemBinding.
 * setVariable stores nothing and onFieldChange reports no change, so the dirty-flag cycle only
 * marks the binding stale and clears it again without touching any view.
 */
package com.renbeno.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbeno.school.R;

public class KeyPaperItemBindingImpl extends KeyPaperItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the bindings array. Slot 0 is the root, so the 23 IDs take
        // slots 1 through 23 and the array size passed below is 24. For example,
        // R.id.correctAnswer maps to 10, and bindings[10] becomes the correctAnswer argument in
        // the constructor.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.imgQuestionLayout, 2);
        sViewsWithIds.put(R.id.imgQuestion, 3);
        sViewsWithIds.put(R.id.txtPassage, 4);
        sViewsWithIds.put(R.id.txtQuestion, 5);
        sViewsWithIds.put(R.id.answerLayout, 6);
        sViewsWithIds.put(R.id.studentAnswerLayout, 7);
        sViewsWithIds.put(R.id.studentAnswer, 8);
        sViewsWithIds.put(R.id.actualAnswerLayout, 9);
        sViewsWithIds.put(R.id.correctAnswer, 10);
        sViewsWithIds.put(R.id.optionsLayout, 11);
        sViewsWithIds.put(R.id.opt1Layout, 12);
        sViewsWithIds.put(R.id.tick1, 13);
        sViewsWithIds.put(R.id.txtOption1, 14);
        sViewsWithIds.put(R.id.opt2Layout, 15);
        sViewsWithIds.put(R.id.tick2, 16);
        sViewsWithIds.put(R.id.txtOption2, 17);
        sViewsWithIds.put(R.id.opt3Layout, 18);
        sViewsWithIds.put(R.id.tick3, 19);
        sViewsWithIds.put(R.id.txtOption3, 20);
        sViewsWithIds.put(R.id.opt4Layout, 21);
        sViewsWithIds.put(R.id.tick4, 22);
        sViewsWithIds.put(R.id.txtOption4, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KeyPaperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk collects every view at once. sIncludes is null, so no included layouts are
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private KeyPaperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts must
        // follow the super constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the root's plain tag. setRootTag then records this binding on the
        // root so ViewDataBinding can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag used. Synchronizing on this keeps the write
                // consistent with the reads in hasPendingBindings and executeBindings on other
                // threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is accepted and nothing is stored, so the result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; the flags are reset to 0, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
