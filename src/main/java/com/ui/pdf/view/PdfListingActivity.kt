/*
 * Lists the PDF addresses handed over in the launching intent and opens a viewer for whichever one
 * the user taps. onCreate sets the action bar, reads the "docs" extra into arrayPdf, and only then
 * builds the adapter, because the adapter is given that list when it is created. A tap reaches
 * onPdfClicked through the adapter's callback, which starts PdfViewerActivity with the address
 * under "pdfUrl".
 */
package com.ui.pdf.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivityPdfListingBinding
import com.renbeno.school.databinding.ProgressLayoutBinding
import com.ui.base.BaseActivity
import com.ui.pdf.adapter.PdfListingAdapter

class PdfListingActivity : BaseActivity(), PdfListingAdapter.IPdfClicked {

    private lateinit var binding: ActivityPdfListingBinding
    private var progressBinding: ProgressLayoutBinding? = null

    /**
     * Starts empty, so the adapter still gets a list when the intent has no "docs" extra.
     */
    private var arrayPdf : ArrayList<String> = arrayListOf()
    private lateinit var pdfAdapter: PdfListingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpActionbar()
        dataBinding()
        setUpRecyclerView()
    }

    private fun dataBinding(){
        intent.extras?.let {
            if(it.containsKey("docs")){
                // Replaces the default list; the stored value must be an ArrayList of strings, as
                // the cast requires.
                arrayPdf = it.getSerializable("docs") as ArrayList<String>
            }
        }
    }

    private fun setUpActionbar() {
        supportActionBar?.let {
            val title = getString(R.string.attachments)
            it.title = title
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setUpRecyclerView() {
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this)
        binding.rvPdf.layoutManager = mLayoutManager
        binding.rvPdf.itemAnimator = DefaultItemAnimator()
        // The activity is passed both as context and as the click listener that receives taps.
        pdfAdapter = PdfListingAdapter(this@PdfListingActivity, arrayPdf, this)
        binding.rvPdf.adapter = pdfAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts like back; super is still called afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the address is forwarded; the viewer reads it back under the same "pdfUrl" key.
     */
    override fun onPdfClicked(pos: Int, pdfUrl: String) {
        val bundle = Bundle()
        bundle.putString("pdfUrl", pdfUrl)
        val intent = Intent(this@PdfListingActivity, PdfViewerActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
