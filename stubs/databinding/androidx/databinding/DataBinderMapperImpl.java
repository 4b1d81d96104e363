// Stand-in for the DataBinderMapperImpl that the data-binding compiler generates for an app (not
// available here): which *BindingImpl of the app binds each of its data-binding layouts. The
// layout's root carries the tag "layout/<layout name>_0".
package androidx.databinding;

import android.view.View;

import com.renbeno.school.R;
import com.renbeno.school.databinding.ExamCompletedItemBindingImpl;
import com.renbeno.school.databinding.ExamItemBindingImpl;
import com.renbeno.school.databinding.KeyPaperItemBindingImpl;
import com.renbeno.school.databinding.MessageItemBindingImpl;
import com.renbeno.school.databinding.QuestionFragmentBindingImpl;
import com.renbeno.school.databinding.QuestionItemBindingImpl;

class DataBinderMapperImpl {
    /** The binding for view, the root of layoutId; null when layoutId is no data-binding layout. */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.exam_completed_item) return new ExamCompletedItemBindingImpl(component, tagged(view, layoutId));
        if (layoutId == R.layout.exam_item) return new ExamItemBindingImpl(component, tagged(view, layoutId));
        if (layoutId == R.layout.key_paper_item) return new KeyPaperItemBindingImpl(component, tagged(view, layoutId));
        if (layoutId == R.layout.message_item) return new MessageItemBindingImpl(component, tagged(view, layoutId));
        if (layoutId == R.layout.question_fragment) return new QuestionFragmentBindingImpl(component, tagged(view, layoutId));
        if (layoutId == R.layout.question_item) return new QuestionItemBindingImpl(component, tagged(view, layoutId));
        return null;
    }

    /** view, once it is seen to carry the tag of layoutId's root. */
    private static View tagged(View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        return view;
    }
}
