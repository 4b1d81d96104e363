/*
 * Binds one exam entry's data model to six views of an inflated row. The constructor resolves the
 * layout's views into a nine-slot array, passes them to the superclass and queues a first full
 * rebind. setDataModel and invalidateAll each set a bit in mDirtyFlags and request a rebind. The
 * later executeBindings pass reads and clears those bits under the instance lock, then copies the
 * model's fields into the text views.
 */
package com.renbeno.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbeno.school.R;

public class ExamItemBindingImpl extends ExamItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views that have ids but no bound expressions go to slots 6, 7 and 8; mapBindings
        // fills slots 0 to 5 with the bound views, and the constructor's casts depend on this
        // exact layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scheduledDate, 6);
        sViewsWithIds.put(R.id.endDate, 7);
        sViewsWithIds.put(R.id.buttonTakeExam, 8);
    }

    public ExamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one more than the highest slot index 8; mapBindings runs first
        // because the superclass constructor needs the resolved views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange has nothing to
        // handle and returns false. Argument order follows the superclass parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views, and setRootTag then
        // links the root to this binding.
        this.examItemLayout.setTag(null);
        this.examTitle.setTag(null);
        this.subjectName.setTag(null);
        this.tvMarks.setTag(null);
        this.tvQuestions.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Ensures the text views are filled once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x2; executeBindings tests the mask 0x3, so this bit and the model bit
                // trigger the same full update.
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
        // Id 1 is the only variable this layout accepts; a value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setDataModel((com.school.lfjc_uppal.onlineexam.model.ExamsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.school.lfjc_uppal.onlineexam.model.ExamsData DataModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataModelTotal_questions = 0;
        java.lang.String javaLangStringDataModelTotal_questionsJavaLangString = null;
        java.lang.String javaLangStringDataModelExam_timeMinJavaLangString = null;
        com.school.lfjc_uppal.onlineexam.model.ExamsData dataModel = mDataModel;
        java.lang.String dataModelName = null;
        java.lang.String dataModelMarks = null;
        java.lang.String dataModelSubject_name = null;
        java.lang.String dataModelExam_time = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: the question count 0 becomes
                // "0", Java concatenation turns the null exam time into "null min", and name,
                // subject and marks stay null.
                if (dataModel != null) {
                    // read dataModel.total_questions
                    dataModelTotal_questions = dataModel.getTotal_questions();
                    // read dataModel.subject_name
                    dataModelSubject_name = dataModel.getSubject_name();
                    // read dataModel.marks
                    dataModelMarks = dataModel.getMarks();
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.exam_time
                    dataModelExam_time = dataModel.getExam_time();
                }


                // read ("") + (dataModel.total_questions)
                javaLangStringDataModelTotal_questionsJavaLangString = ("") + (dataModelTotal_questions);
                // read (dataModel.exam_time) + (" min")
                javaLangStringDataModelExam_timeMinJavaLangString = (dataModelExam_time) + (" min");
        }
        // Uses the same mask as the read step, so the views are only touched after those values
        // were recomputed; for example, 25 questions and exam time "45" show as "25" and "45 min".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examTitle, dataModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, dataModelSubject_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarks, dataModelMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestions, javaLangStringDataModelTotal_questionsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringDataModelExam_timeMinJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
