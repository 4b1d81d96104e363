/*
 * Copies an ExamListData's name, subject_name and total_questions into examTitle, subjectName and
 * tvQuestions. The other five views are only referenced, not filled from the model. mDirtyFlags is
 * the shared state: bit 0 (0x1) marks a new model and bit 1 (0x2) a full invalidate. setDataModel
 * and invalidateAll set bits under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, then writes the texts.
 */
package com.renbeno.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.school.lfjc_uppal.onlineexam.model.ExamListData;
import com.renbeno.school.R;

public class ExamCompletedItemBindingImpl extends ExamCompletedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the eight-entry array filled by mapBindings. Slots 4 to 7
    // are found by id. Slots 0 to 3 are the root, examTitle, subjectName and tvQuestions, whose
    // tags the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scheduledDate, 4);
    sViewsWithIds.put(R.id.tvMarks, 5);
    sViewsWithIds.put(R.id.tvPercentage, 6);
    sViewsWithIds.put(R.id.buttonKeyPaper, 7);
  }

  public ExamCompletedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ExamCompletedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local-field count matches onFieldChange always returning false, since no observable
    // fields are registered. The casts pick views by slot, for example bindings[7] for the key
    // paper button.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[7]
      , (RelativeLayout) bindings[0]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[3]
      );
    // Clears the tags on the four views taken from slots 0 to 3, then tags the root with this
    // binding so a later bind on the same view can find it.
    this.examItemLayout.setTag(null);
    this.examTitle.setTag(null);
    this.subjectName.setTag(null);
    this.tvQuestions.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first executeBindings pass writes the texts even if no model
    // was ever set, leaving them empty for a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending 0x1. Nothing is lost because 0x2 alone
        // already satisfies the 0x3 test that guards every text update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means texts may be stale; the lock keeps the read consistent with setters on
        // other threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the dataModel variable
    if (1 == variableId) {
      setDataModel((ExamListData) variable);
    }
    else {
      // Unknown ids return false so callers can tell the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable ExamListData DataModel) {
    // The model reference is written outside the lock; only the dirty bits are guarded.
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on property id 1, then schedules executeBindings; repeated calls before
    // it runs collapse into one pass over the latest model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared under the lock before any view work. A setDataModel arriving
    // mid-pass sets them again and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataModelTotal_questions = null;
    java.lang.String dataModelSubject_name = null;
    ExamListData dataModel = mDataModel;
    java.lang.String dataModelName = null;

    // Both bits share the 0x3 mask. After setDataModel the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the model is read; after invalidateAll, 0x2 & 0x3 = 2 does the same. A null model leaves all
    // three strings null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.total_questions
                    dataModelTotal_questions = dataModel.getTotal_questions();
                    // read dataModel.subject_name
                    dataModelSubject_name = dataModel.getSubject_name();
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.examTitle, dataModelName);
                    TextViewBindingAdapter.setText(this.subjectName, dataModelSubject_name);
                    TextViewBindingAdapter.setText(this.tvQuestions, dataModelTotal_questions);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2 once
   * the view fields are assigned.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataModel
      flag 1 (0x2L): null
    flag mapping end*/
}
