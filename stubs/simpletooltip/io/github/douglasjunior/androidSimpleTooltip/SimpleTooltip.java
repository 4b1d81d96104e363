// Stand-in for android-simple-tooltip's SimpleTooltip (the library is not served here): a popup
// with the text in the given layout, above or below its anchor view, with a small arrow pointing
// at the anchor.
package io.github.douglasjunior.androidSimpleTooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private final PopupWindow popup;
    private final View content;

    @SuppressLint("ClickableViewAccessibility")
    private SimpleTooltip(Builder b) {
        builder = b;
        Context context = b.context;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        View body = LayoutInflater.from(context).inflate(b.layoutRes, box, false);
        ((TextView) body.findViewById(b.textId)).setText(b.text);
        // Only Gravity.TOP puts the popup above the anchor; any other gravity, including START,
        // END and CENTER, puts it below in this stub, whereas the library places START and END
        // beside the anchor.
        boolean above = b.gravity == Gravity.TOP;
        if (!above) addArrow(box, false);
        box.addView(body);
        if (above) addArrow(box, true);
        content = box;
        popup = new PopupWindow(box, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, b.focusable);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(b.dismissOnOutsideTouch);
        popup.setOnDismissListener(() -> {
            if (b.onDismissListener != null) b.onDismissListener.onDismiss(this);
        });
        box.setOnTouchListener((v, event) -> {
            if (b.dismissOnInsideTouch && event.getAction() == MotionEvent.ACTION_UP) popup.dismiss();
            return b.dismissOnInsideTouch;
        });
    }

    private void addArrow(LinearLayout box, boolean pointingDown) {
        if (!builder.showArrow) return;
        float dp = box.getResources().getDisplayMetrics().density;
        View arrow = new View(box.getContext()) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setColor(builder.arrowColor);
                Path path = new Path();
                float w = getWidth(), h = getHeight(), tip = pointingDown ? h : 0, base = pointingDown ? 0 : h;
                path.moveTo(w / 2 - h, base);
                path.lineTo(w / 2 + h, base);
                path.lineTo(w / 2, tip);
                path.close();
                canvas.drawPath(path, paint);
            }
        };
        box.addView(arrow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (8 * dp)));
    }

    /** Shows the popup centred on the anchor, above it (Gravity.TOP) or below it. */
    public void show() {
        View anchor = builder.anchorView;
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int x = at[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        x = Math.max(0, Math.min(x, screenWidth - content.getMeasuredWidth()));
        int y = builder.gravity == Gravity.TOP ? at[1] - content.getMeasuredHeight() : at[1] + anchor.getHeight();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private OnDismissListener onDismissListener;
        private int arrowColor = Color.BLACK;
        private boolean showArrow = true;
        private int layoutRes;
        private int textId;
        private boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public Builder arrowColor(int color) {
            arrowColor = color;
            return this;
        }

        public Builder showArrow(boolean show) {
            showArrow = show;
            return this;
        }

        /** The layout to show, and the id of its TextView that gets the text. */
        public Builder contentView(int layoutRes, int textViewId) {
            this.layoutRes = layoutRes;
            this.textId = textViewId;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * build() checks nothing in this stub, unlike the library, which throws
         * IllegalArgumentException when no anchor view was set; here a missing anchor fails only
         * once show() runs.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
