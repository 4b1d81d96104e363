// Stand-in for AndroidPdfViewer's listener (see PDFView): told a page that could not be drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
