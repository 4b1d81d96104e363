/*
 * Shows one homework attachment full screen from the "imageUrl" extra: a URL ending in ".pdf" is
 * loaded in the WebView behind the viewer prefix, and any other URL is fetched by Picasso into a
 * zoomable ImageView. Without extras, or without that extra, neither view is loaded and both keep
 * their layout visibility.
 */
package com.renbeno.school.homework;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.squareup.picasso.Picasso;
import com.renbeno.school.R;

import java.io.File;

public class HomePreviewActivity extends AppCompatActivity {

    private ImageView imageView;
    private WebView webView;
    private File filename;
    /**
     * Viewer prefix; the attachment URL is concatenated after "url=" as is, with no encoding.
     */
    String GoogleDocs ="http://docs.google.com/gview?embedded=true&url=";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_preview);
        getSupportActionBar().setTitle("Homework");
        imageView=(ImageView)findViewById(R.id.img);
        webView=findViewById(R.id.assWebview);
        // Zoom is attached before any image is loaded, so the attacher works on whatever Picasso
        // later sets into the view.
        usingSimpleImage(imageView);

        if (getIntent().getExtras() == null)
            return;

        String url = getIntent().getExtras().getString("imageUrl");
        if (url == null)
            return;
        // PDFs are shown through the Google Docs viewer, everything else as an image
        if (getIntent().getExtras().getString("imageUrl").endsWith(".pdf")) {
            webView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            webView.loadUrl(GoogleDocs + getIntent().getExtras().getString("imageUrl"));

        } else {
            webView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(getIntent().getExtras().getString("imageUrl"))
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView);
        }
    }
    /**
     * Gives the ImageView pinch-zoom and pan handling; update() refreshes the attacher's state for
     * the view's current drawable.
     */
    private void usingSimpleImage(ImageView imageView) {
        PhotoViewAttacher pAttacher;
        pAttacher = new PhotoViewAttacher(imageView);
        pAttacher.update();
    }
}
