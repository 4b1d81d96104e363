/*
 * Searches the logged-in user's messages from a SearchView in the action bar and lists them page
 * by page. A submitted query resets page to 1 and calls fetchPage, which builds the request from
 * the stored user ids and hands it to SearchViewModel. The view model's LiveData brings back each
 * page, any error and the loading state. handleSearchResponse replaces or extends arrayMessages
 * and gives MessageAdapter a copy. Row taps come back through the INotificationClicked callbacks,
 * which open attachments, the reply screen or a class link.
 */
package com.ui.search.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivitySearchBinding
import com.renbeno.school.homework.HomePreviewActivity
import com.renbeno.school.homework.ReplayHomwActivity
import com.renbeno.school.util.Constants
import com.renbeno.school.util.GetSearchMessageBody
import com.renbeno.school.util.loginuserdata.LoginUserPreference
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.ext.showSnackMessage
import com.school.skoolcom.search.model.MessageData
import com.school.skoolcom.search.model.SearchMessagesModel
import com.school.skoolcom.search.view.adapter.MessageAdapter
import com.ui.base.BaseActivity
import com.ui.pdf.view.PdfListingActivity
import com.ui.pdf.view.PdfViewerActivity
import com.ui.search.viewmodel.SearchViewModel

/**
 * Searches the user's messages for the text typed in the action bar and lists the matches. Pages
 * are asked for by number in limit ("1" first, as the home feed does); scrolling to the end asks
 * for the next one until a page comes back empty.
 */
class SearchActivity : BaseActivity(), MessageAdapter.INotificationClicked {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var searchViewModel: SearchViewModel

    /**
     * Every message shown so far; the adapter is only ever given copies of this list.
     */
    private var arrayMessages: ArrayList<MessageData> = arrayListOf()
    private var searchText = ""
    private var page = 1
    /**
     * False until a non-empty page arrives, so scrolling asks for nothing before the first search;
     * an empty page sets it back to false and ends paging.
     */
    private var hasMorePages = false
    /**
     * Set from the view model's loadingIndicator, so the scroll listener cannot ask for a page
     * while one is on its way.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.messagesProgressBar.hide()
        binding.noSearchMessagesLayout.hide()
        setUpActionbar()
        setUpRecyclerView()
        initializeViewModel()
    }

    private fun setUpActionbar() {
        supportActionBar?.let {
            it.title = getString(R.string.search_messages)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.queryHint = getString(R.string.search_messages)
        // Shown expanded, so the text field is open without tapping the icon first.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                hideSoftKeyboard()
                // Trimmed so a query with outer spaces asks for the same matches as one without; a
                // blank query becomes empty and is ignored.
                searchMessages(query.trim())
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })
        return true
    }

    private fun setUpRecyclerView() {
        binding.rvSearchMessages.layoutManager = LinearLayoutManager(this)
        binding.rvSearchMessages.itemAnimator = DefaultItemAnimator()
        messageAdapter = MessageAdapter(this, this)
        binding.rvSearchMessages.adapter = messageAdapter
        binding.rvSearchMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the bottom of the list the next page is asked for, once at a time.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMorePages && !isLoading) {
                    // page is raised before fetchPage reads it. With pages 1 and 2 shown, page 3
                    // is asked for; if that request fails, the error observer sets page back to 2.
                    page++
                    fetchPage()
                }
            }
        })
    }

    private fun initializeViewModel() {
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        searchViewModel.responseData.observe(this) { response: SearchMessagesModel? ->
            response?.let { handleSearchResponse(it) }
        }
        // A null or empty error shows nothing.
        searchViewModel.apiError.observe(this) { error: String? ->
            if (!error.isNullOrEmpty()) {
                // A later page that failed is asked for again on the next scroll to the end.
                if (page > 1) page--
                binding.rootSearchLayout.showSnackMessage(error)
            }
        }
        searchViewModel.loadingIndicator.observe(this) { showLoading ->
            isLoading = showLoading
            if (showLoading) binding.messagesProgressBar.show() else binding.messagesProgressBar.hide()
        }
    }

    /**
     * A new search starts again at page 1; an empty text asks for nothing.
     */
    private fun searchMessages(text: String) {
        if (text.isEmpty()) return
        searchText = text
        // Without this reset, handleSearchResponse would append the new query's matches to the old
        // ones.
        page = 1
        fetchPage()
    }

    private fun fetchPage() {
        val userPreference = LoginUserPreference.getInstance(this)
        // A missing user id or user-type id is sent as an empty string.
        val body = GetSearchMessageBody(userPreference.userId ?: "", userPreference.getusers_type_id() ?: "",
            page.toString(), searchText)
        searchViewModel.searchMessages(body)
    }

    private fun handleSearchResponse(response: SearchMessagesModel) {
        // A null data list counts as an empty page: it ends paging and, on page 1, shows the empty
        // layout.
        val pageMessages = response.data ?: arrayListOf()
        hasMorePages = pageMessages.isNotEmpty()
        // Page 1 replaces the list; a later page adds to it.
        val messages = if (page == 1) ArrayList(pageMessages) else ArrayList(arrayMessages + pageMessages)
        // With 20 messages shown and page 2 bringing 20 more, arrayMessages becomes a new list of
        // 40, and the adapter gets its own copy of those 40.
        arrayMessages = messages
        messageAdapter.setData(ArrayList(messages))
        if (messages.isEmpty()) {
            binding.tvEmptyMessage.text = getString(R.string.empty_no_messages)
            binding.noSearchMessagesLayout.show()
        } else {
            binding.noSearchMessagesLayout.hide()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the row's attachments: one PDF in the PDF viewer, one image in the preview, several
     * files in the attachment list.
     */
    override fun onNotificationClicked(pos: Int, messageData: MessageData, view: View) {
        val type = messageData.notification_type
        // Only image and PDF messages open anything; a tap on a message of any other type does
        // nothing.
        if (type != Constants.NotificationType.Image.type && type != Constants.NotificationType.Pdf.type) return
        val docs = messageData.docs ?: return
        // [x.pdf] opens the PDF viewer, [x.jpg] the image preview and [x.pdf, y.jpg] the list; an
        // empty list opens nothing.
        val intent = when {
            docs.size > 1 -> Intent(this, PdfListingActivity::class.java).putExtra("docs", docs)
            docs.size == 1 && docs[0].endsWith(".pdf") -> Intent(this, PdfViewerActivity::class.java).putExtra("pdfUrl", docs[0])
            docs.size == 1 -> Intent(this, HomePreviewActivity::class.java).putExtra("imageUrl", docs[0])
            else -> return
        }
        startActivity(intent)
    }

    override fun onReplyMessageClicked(pos: Int, messageData: MessageData) {
        val intent = Intent(this, ReplayHomwActivity::class.java)
        // batch_id and session_user_id go under the keys batchId and teacherId, and either may be
        // null.
        intent.putExtra("batchId", messageData.batch_id)
        intent.putExtra("teacherId", messageData.session_user_id)
        startActivity(intent)
    }

    /**
     * Opens the first link of the message in the browser, as the home feed's Join button does.
     */
    override fun onJoinClassClicked(pos: Int, messageData: MessageData) {
        // A null message is matched as empty text, finds no link and opens nothing.
        val matcher = Patterns.WEB_URL.matcher(messageData.message ?: "")
        if (!matcher.find()) return
        val link = matcher.group()
        val meetUrl = if (link.startsWith("http://", true) || link.startsWith("https://", true)) link else "http://$link"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(meetUrl))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    }
}
