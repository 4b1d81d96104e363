// Stand-in for PhotoView's PhotoViewAttacher (the library is not served here): lets the user
// pinch-zoom an ImageView (1x to 3x) and drag the zoomed image; update() goes back to the whole
// image, as wanted after a new picture is set.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private static final float MAX_SCALE = 3f;
    private final ImageView imageView;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(imageView.getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        GestureDetector dragDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                float scale = imageView.getScaleX();
                float maxX = imageView.getWidth() * (scale - 1) / 2, maxY = imageView.getHeight() * (scale - 1) / 2;
                imageView.setTranslationX(Math.max(-maxX, Math.min(maxX, imageView.getTranslationX() - dx)));
                imageView.setTranslationY(Math.max(-maxY, Math.min(maxY, imageView.getTranslationY() - dy)));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(imageView.getScaleX() > 1f ? 1f : 2f);
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            dragDetector.onTouchEvent(event);
            return true;
        });
    }

    private void zoomTo(float scale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        if (scale == 1f) {
            imageView.setTranslationX(0);
            imageView.setTranslationY(0);
        }
    }

    /** Shows the whole image again (unzoomed), e.g. after the ImageView got a new picture. */
    public void update() {
        zoomTo(1f);
    }
}
