/*
 * Provides the concrete QuestionFragmentBinding for question_fragment. Its constructor asks
 * mapBindings to walk the inflated tree into a 22-slot array using the static id-to-slot table,
 * then casts each slot into the matching base-class field. State lives in mDirtyFlags:
 * invalidateAll marks it nonzero and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings resets it to zero without writing anything to the views.
 */
package com.renbeno.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.school.lfjc_uppal.onlineexam.model.Question;
import com.renbeno.school.R;

public class QuestionFragmentBindingImpl extends QuestionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids run
     * from 1 to 21, which is why mapBindings is asked for 22 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.imgQuestionLayout, 2);
        sViewsWithIds.put(R.id.imgQuestion, 3);
        sViewsWithIds.put(R.id.imgMaximize, 4);
        sViewsWithIds.put(R.id.txtPassage, 5);
        sViewsWithIds.put(R.id.txtQuestion, 6);
        sViewsWithIds.put(R.id.inputAnswerLayout, 7);
        sViewsWithIds.put(R.id.etInputAnswer, 8);
        sViewsWithIds.put(R.id.optionsLayout, 9);
        sViewsWithIds.put(R.id.opt1Layout, 10);
        sViewsWithIds.put(R.id.tick1, 11);
        sViewsWithIds.put(R.id.txtOption1, 12);
        sViewsWithIds.put(R.id.opt2Layout, 13);
        sViewsWithIds.put(R.id.tick2, 14);
        sViewsWithIds.put(R.id.txtOption2, 15);
        sViewsWithIds.put(R.id.opt3Layout, 16);
        sViewsWithIds.put(R.id.tick3, 17);
        sViewsWithIds.put(R.id.txtOption3, 18);
        sViewsWithIds.put(R.id.opt4Layout, 19);
        sViewsWithIds.put(R.id.tick4, 20);
        sViewsWithIds.put(R.id.txtOption4, 21);
    }

    /**
     * Starts at -1L, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value; every access happens under the instance
     * lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView mboundView0;

    public QuestionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices come from sViewsWithIds: for example, etInputAnswer is slot 8 because
     * R.id.etInputAnswer was put with 8. Reordering that table without updating these casts would
     * bind the wrong views.
     */
    private QuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[8]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is recognised; any other id leaves the model untouched and returns
        // false, so the caller knows it was not applied.
        if (2 == variableId) {
            setQuestionModel((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionModel(@Nullable Question QuestionModel) {
        // Only stores the value: it does not change mDirtyFlags, and executeBindings reads nothing
        // from the model.
        this.mQuestionModel = QuestionModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
