/*
 * Shows one PDF, named by the "pdfUrl" extra, and downloads it first when it is not yet available
 * on the device. onCreate binds the layouts, then dataBindings reads the address. If the address
 * is not empty, it sets the title to the address's last segment and calls bindPdfContent. That
 * method either opens the local file in pdfView or starts a download with a percentage display.
 * When the download finishes, the same method runs again. A separate menu action saves a copy of
 * the file and reports the result in a snackbar.
 */
package com.ui.pdf.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.downloader.OnDownloadListener
import com.downloader.Progress
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.ext.showSuccessSnackMessage
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivityPdfViewerBinding
import com.renbeno.school.databinding.ProgressLayoutBinding
import com.renbeno.school.databinding.ProgressPercentageLayoutBinding
import com.renbeno.school.util.checkIfFileAlreadyDownloaded
import com.renbeno.school.util.downloadFileInMobile
import com.renbeno.school.util.downloadPdf
import com.renbeno.school.util.getPdfFile
import com.renbeno.school.util.getUrlLastSegment
import com.renbeno.school.util.isPdfAvailable
import com.ui.base.BaseActivity
import java.io.File

class PdfViewerActivity : BaseActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {

    private lateinit var binding: ActivityPdfViewerBinding
    private var progressBinding: ProgressLayoutBinding? = null
    private lateinit var progressPercentageBinding: ProgressPercentageLayoutBinding

    /**
     * An empty string means no address was supplied; nothing is titled, loaded or downloaded in
     * that case.
     */
    private var pdfUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binds the progress views already inside the inflated root. It must run before
        // dataBindings, which may start a download that uses this lateinit binding. It binds the
        // included layout: hiding the progress must leave the PDF view shown.
        progressPercentageBinding = ProgressPercentageLayoutBinding.bind(binding.root.findViewById(R.id.progressPercentageLayout))
        setUpActionbar()
        dataBindings()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_download, menu)
        return true
    }

    private fun dataBindings(){
        intent.extras?.let {
            if(it.containsKey("pdfUrl")){
                // A key present with a null value also leaves the address empty.
                pdfUrl = it.getString("pdfUrl")?: ""
            }
        }
        if(pdfUrl.isNotEmpty()){
            setActionbarTitle()
            bindPdfContent()
        }
    }

    private fun setUpActionbar() {
        supportActionBar?.let {
            val title = getString(R.string.app_name)
            it.title = title
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setActionbarTitle(){
        supportActionBar?.let {
            val fileName = getUrlLastSegment(pdfUrl)
            it.title = fileName
        }
    }

    private fun bindPdfContent(){
        // This single check decides between showing the file now and fetching it first.
        val isFileAvailable = isPdfAvailable(pdfUrl)
        if(isFileAvailable){
            openPdfFile()
        }else{
            startDownloadingPdf()
        }
    }

    private fun openPdfFile(){
        val file = getPdfFile(pdfUrl)
        // When no file is returned for the address, the view stays blank and no download starts.
        file?.let {
            showPdfFile(it)
        }
    }
    private fun showPdfFile(file : File){
        // Page changes, load completion and page errors are reported to this activity's listener
        // methods; pages are drawn 10 units apart, with a draggable scroll handle.
        binding.pdfView.fromFile(file)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .load()
    }

    private fun startDownloadingPdf(){
        val progressPercentageLayout = progressPercentageBinding.progressPercentageLayout
        progressPercentageLayout.show()
        // Progress updates go to updateProgress, and completion or failure goes to the listener
        // below.
        downloadPdf(pdfUrl, { progress ->
            updateProgress(progress)
        }, object : OnDownloadListener {
            override fun onDownloadComplete() {
                val progressPercentageLayout = progressPercentageBinding.progressPercentageLayout
                progressPercentageLayout.hide()
                // Going back through bindPdfContent lets the same availability check decide
                // whether to open the file.
                bindPdfContent()
            }

            override fun onError(error: com.downloader.Error) {
                val progressPercentageLayout = progressPercentageBinding.progressPercentageLayout
                // On failure only the progress display is hidden; no message is shown and the PDF
                // view stays empty.
                progressPercentageLayout.hide()
            }
        })
    }

    private fun updateProgress(progress: Progress) {
        // Converting to Float before dividing avoids integer division; for example, 250000 of
        // 1000000 bytes gives 0.25 × 100 = 25.0. A totalBytes of 0 gives a non-finite Float.
        val progressPercentage : Float = (progress.currentBytes.toFloat() / progress.totalBytes) * 100
        progressPercentageBinding.progressPercentage.progress = progressPercentage
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.download -> {
                downloadClicked()
            }
        }
        // super is still called after either menu action is handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Nothing happens if no file is returned for the address. If saving returns false, no message
     * is shown.
     */
    private fun downloadClicked(){
        val file = getPdfFile(pdfUrl)
        file?.let {
            val isFileAlreadyAvailable = checkIfFileAlreadyDownloaded(it)
            if(isFileAlreadyAvailable){
                binding.pdfViewerContent.showSuccessSnackMessage("File Already Downloaded.")
            }else{
                val isFileDownloaded = downloadFileInMobile(it)
                if(isFileDownloaded){
                    binding.pdfViewerContent.showSuccessSnackMessage("File Downloaded.")
                }
            }
        }
    }

    /**
     * The listener methods below are required by the interfaces passed to pdfView in showPdfFile,
     * and they take no action.
     */
    override fun loadComplete(nbPages: Int) {

    }

    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    override fun onPageError(page: Int, t: Throwable?) {

    }
}
