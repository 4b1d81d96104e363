// Stand-in for the DataBinderMapperImpl that the data-binding compiler generates for an app (not
// available here): which *BindingImpl of the app binds each of its data-binding layouts. The
// layout's root carries the tag "layout/<layout name>_0". The classes are looked up by name, so a
// binding that is left out of the build takes only its own layout with it.
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.renbeno.school.R;

class DataBinderMapperImpl {
    private static final SparseArray<String> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.exam_completed_item, "ExamCompletedItemBindingImpl");
        BINDINGS.put(R.layout.exam_item, "ExamItemBindingImpl");
        BINDINGS.put(R.layout.key_paper_item, "KeyPaperItemBindingImpl");
        BINDINGS.put(R.layout.message_item, "MessageItemBindingImpl");
        BINDINGS.put(R.layout.question_fragment, "QuestionFragmentBindingImpl");
        BINDINGS.put(R.layout.question_item, "QuestionItemBindingImpl");
    }

    /** The binding for view, the root of layoutId; null when layoutId is no data-binding layout. */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String impl = BINDINGS.get(layoutId);
        if (impl == null) {
            return null;
        }
        String layout = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) Class.forName("com.renbeno.school.databinding." + impl)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + layout + " with " + impl, e);
        }
    }
}
