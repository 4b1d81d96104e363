/*
 * Displays a PDF whose address arrives in the url intent extra. initViews keeps a copy in the
 * app's internal files directory, named after the last path segment of the address: an existing
 * copy opens at once in the embedded viewer, and otherwise the file is downloaded there first. A
 * second path saves the file to a folder in external storage, asking for read and write storage
 * permission when needed, and hands it to another app through a FileProvider URI. The progress
 * layout is shown while a download runs and hidden on completion or error.
 */
package com.renbeno.school.assignments;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityLoadAssignmentsBinding;

import java.io.File;

import org.json.JSONObject;

public class LoadAssignments extends CommonBaseActivity implements OnPageErrorListener, OnPageChangeListener, OnLoadCompleteListener {
    ActivityLoadAssignmentsBinding binding;
    /**
     * Set once in initViews from the intent and read by both download paths, which derive the same
     * file name from it.
     */
    String pdfUrl;
    @Override
    public ViewBinding getBinding() {
        binding = ActivityLoadAssignmentsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        pdfUrl = intent.getStringExtra("url");
        binding.progressLayout.setVisibility(View.VISIBLE);
        // The greedy pattern drops everything up to the last slash, so a value ending in
        // docs/unit3/essay.pdf gives essay.pdf; two addresses with the same last segment share one
        // cached file.
        String pdfFileName = pdfUrl.replaceAll(".*/", "");
        File pdfFile = new File(getRootDirPath(),pdfFileName);
        // A cached copy skips the network, so the progress layout shown just above is hidden here,
        // because no download callback will run to hide it.
        if (pdfFile.exists()) {
            binding.progressLayout.setVisibility(View.GONE);
            openPdfFile(pdfFile);
        } else {
            downloadPdf(pdfUrl);
        }
        Log.e("URL",pdfUrl);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.download) {
            // Returning true marks the menu click as handled, so the superclass never sees it.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void buttonDownloadClicked() {
        // Both permissions must already be granted; otherwise the system dialog opens, and
        // onRequestPermissionsResult calls back here once both are granted.
        if (hasReadStoragePermission() && hasWriteStoragePermission()) {
            downloadFileIntoExternalDirectory();
        } else {
            requestForStoragePermission();
        }
    }

    private void requestForStoragePermission() {
        // The request code is echoed to onRequestPermissionsResult, which compares it to tell this
        // request apart from others.
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 548);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 548) {
            if (grantResults.length > 0) {
                // Results follow the order of the requested array: index 0 is read storage and
                // index 1 is write storage.
                boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (readPermission && writePermission) buttonDownloadClicked();
            }
        }
    }
    private boolean hasReadStoragePermission() {
        int readExternalStoragePermissionState = ContextCompat.checkSelfPermission(getBaseContext(), READ_EXTERNAL_STORAGE);
        return readExternalStoragePermissionState == PackageManager.PERMISSION_GRANTED;
    }
    private boolean hasWriteStoragePermission() {
        int writeExternalStoragePermissionState = ContextCompat.checkSelfPermission(getBaseContext(), WRITE_EXTERNAL_STORAGE);
        return writeExternalStoragePermissionState == PackageManager.PERMISSION_GRANTED;
    }
    private void downloadFileIntoExternalDirectory() {
        String pdfFileName = pdfUrl.replaceAll(".*/", "");
        String downloadDirectoryPath = getDirectoryPath(getString(R.string.app_name) + "/" + "Pdf Docs");
        File savedFolder = new File(downloadDirectoryPath, pdfFileName);

        // An existing external copy is handed straight to the viewer app without downloading it
        // again.
        if(savedFolder.exists()) showExternalDownloadedFile(pdfFileName);
        else {
            binding.progressLayout.setVisibility(View.VISIBLE);
            PRDownloader.download(pdfUrl, downloadDirectoryPath, pdfFileName)
                    .build()
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            binding.progressLayout.setVisibility(View.GONE);
                            showExternalDownloadedFile(pdfFileName);
                        }
                        @Override
                        public void onError(Error error) {
                            binding.progressLayout.setVisibility(View.GONE);
                        }
                    });
        }
    }
    @Override
    public void onPageChanged(int page, int pageCount) {
    }
    @Override
    public void onPageError(int page, Throwable t) {
    }
    @Override
    public void loadComplete(int nbPages) {

    }
    private void openPdfFile(File pdfFile) {
        // This activity receives the page-change, load and page-error callbacks, all of which are
        // empty, and the scroll handle lets the user drag through pages.
        binding.pdfView.fromFile(pdfFile)
                .onPageChange(this) .enableAnnotationRendering(true) .onLoad(this) .scrollHandle(new DefaultScrollHandle(this)) .spacing(10) .onPageError(this) .load();
    }
    private String getRootDirPath() {
        return getApplicationContext().getFilesDir().getAbsolutePath();
    }
    public static String getDirectoryPath(String path) {
        // Creates the folder and any missing parents on first use, so callers can write into the
        // returned path directly.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }
    private void downloadPdf(String pdfUrl) {
        String pdfFileName = pdfUrl.replaceAll(".*/", "");
        // The target is the app's internal files directory, which needs no runtime permission,
        // unlike the external path.
        PRDownloader.download(pdfUrl, getRootDirPath(), pdfFileName)
                .build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        binding.progressLayout.setVisibility(View.GONE);
                        showDownloadedFile(pdfFileName);
                    }

                    @Override
                    public void onError(Error error) {
                        binding.progressLayout.setVisibility(View.GONE);
                    }
                });
    }
    private void showDownloadedFile(String pdfFileName) {
        File pdfFile = new File(getRootDirPath(), pdfFileName);
        // The file opens only if it is on disk, so a completion that left no file shows nothing.
        if(pdfFile.exists()) openPdfFile(pdfFile);
    }
    private void showExternalDownloadedFile(String pdfFileName) {
        String downloadDirectoryPath = getDirectoryPath(getString(R.string.app_name) + "/" + "Pdf Docs");
        File pdfFile = new File(downloadDirectoryPath, pdfFileName);

        if(pdfFile.exists()){
            // The authority string must match a FileProvider declared for this app, and the
            // read-URI grant lets the receiving PDF app open a file it could not otherwise reach;
            // the no-history flag means the viewer is not kept in the history stack once the user
            // leaves it.
            Uri path1 = FileProvider.getUriForFile(this, "com.renbeno.school", pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(path1, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
    }
    @Override
    public void handleIntent() {

    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onRequestSuccess(JSONObject responseObject, String url) {

    }

    @Override
    public void onViewClick(View view) {

    }
}
