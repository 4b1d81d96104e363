// Stand-in for AndroidPdfViewer's PDFView. The served fork (com.github.mhiew:android-pdf-viewer)
// opens documents through pdfium, whose native libraries are Android builds: on this JVM host they
// fail to load, and the served view never opens a document. This view reads the page count from the
// file's page tree and shows the pages simply: one numbered sheet per page, all fitted in the view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends RelativeLayout {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern STREAM = Pattern.compile("stream\\r?\\n(.*)endstream", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern OBJECT_STREAM = Pattern.compile("/Type\\s*/ObjStm");
    private static final Pattern FIRST = Pattern.compile("/First\\s+(\\d+)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private float spacing;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.LTGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        // Sheets of the A4 shape, one under the other, as large as lets all of them fit.
        float height = Math.min((getHeight() - spacing * (pageCount + 1)) / pageCount, getWidth() * 1.414f);
        float width = height / 1.414f;
        float left = (getWidth() - width) / 2;
        for (int i = 0; i < pageCount; i++) {
            float top = spacing + i * (height + spacing);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + width, top + height, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText((i + 1) + " / " + pageCount, getWidth() / 2f, top + height / 2, paint);
        }
    }

    /**
     * The document's pages: the leaves of its page tree (objects of /Type /Page), each object number
     * counted once (an incremental update writes a page again under its number), also the ones
     * kept in compressed object streams.
     */
    static int countPages(byte[] pdf) {
        Map<String, String> objects = new HashMap<>();
        readObjects(new String(pdf, StandardCharsets.ISO_8859_1), objects);
        int pages = 0;
        for (String body : objects.values()) {
            if (PAGE.matcher(body).find()) {
                pages++;
            }
        }
        return pages;
    }

    private static void readObjects(String text, Map<String, String> objects) {
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(2);
            objects.put(object.group(1), body);
            Matcher stream = STREAM.matcher(body);
            if (OBJECT_STREAM.matcher(body).find() && stream.find()) {
                readObjectStream(body, inflate(stream.group(1)), objects);
            }
        }
    }

    /** An object stream: pairs "number offset", then the objects from /First on. */
    private static void readObjectStream(String dictionary, String content, Map<String, String> objects) {
        Matcher first = FIRST.matcher(dictionary);
        if (!first.find()) {
            return;
        }
        int start = Integer.parseInt(first.group(1));
        String[] header = content.substring(0, start).trim().split("\\s+");
        for (int i = 0; i + 1 < header.length; i += 2) {
            int from = start + Integer.parseInt(header[i + 1]);
            int to = i + 3 < header.length ? start + Integer.parseInt(header[i + 3]) : content.length();
            objects.put(header[i], content.substring(from, to));
        }
    }

    private static String inflate(String data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data.getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder out = new StringBuilder();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                int n = inflater.inflate(buffer);
                out.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
            }
        } catch (DataFormatException e) {
            Log.e("PDFView", "object stream not readable", e);
        } finally {
            inflater.end();
        }
        return out.toString();
    }

    /** What to show and whom to tell; load() opens the document. */
    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private DefaultScrollHandle scrollHandle;
        private int spacingDp;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        /** Sheets show no page content, so there is no page to fail and no annotation to draw. */
        public Configurator onPageError(OnPageErrorListener onPageError) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacingDp) {
            this.spacingDp = spacingDp;
            return this;
        }

        /** Reads the page count; then the first page is the current one. */
        public void load() {
            try {
                pageCount = countPages(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                pageCount = 0;
                Log.e("PDFView", "load pdf error", e);
            }
            spacing = spacingDp * getResources().getDisplayMetrics().density;
            if (scrollHandle != null) {
                scrollHandle.setupLayout(PDFView.this);
                scrollHandle.setPageNum(1);
            }
            invalidate();
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            if (onPageChange != null) {
                onPageChange.onPageChanged(0, pageCount);
            }
        }
    }
}
