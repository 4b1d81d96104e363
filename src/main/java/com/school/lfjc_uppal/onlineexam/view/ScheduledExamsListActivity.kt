/*
 * Lists the logged-in user's scheduled exams and lets them start an active one after a
 * confirmation dialog. Each time the activity starts, and on pull-to-refresh, it reads the stored
 * user id and asks the view model for exams. Three LiveData observers registered in onCreate then
 * drive the screen: results replace the list and refresh the adapter, errors show a snackbar, and
 * the loading flag toggles either the overlay or the swipe spinner. A tapped item passes through
 * onTakeExamClicked, then the dialog, and only then opens ExamActivity with the exam's fields in a
 * bundle.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.ext.showSnackMessage
import com.school.lfjc_uppal.onlineexam.model.ExamListModel
import com.school.lfjc_uppal.onlineexam.model.ExamsData
import com.school.lfjc_uppal.onlineexam.module.BodyFormations
import com.school.lfjc_uppal.onlineexam.view.adapter.ExamsListingAdapter
import com.school.lfjc_uppal.onlineexam.viewmodel.ExamsListViewModel
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivityExamsListBinding
import com.renbeno.school.databinding.ProgressLayoutBinding
import com.renbeno.school.util.loginuserdata.LoginUserPreference

import java.util.ArrayList
import java.util.Locale

class ScheduledExamsListActivity : AppCompatActivity(), ExamsListingAdapter.IExamClicked {
    /**
     * Keeps the last non-null list received, so a response without exams_list leaves the previous
     * rows on screen.
     */
    private var _arrayExamsList: ArrayList<ExamsData> = ArrayList()
    private lateinit var _examsAdapter: ExamsListingAdapter
    private lateinit var _examsListListViewModel: ExamsListViewModel
    private lateinit var binding: ActivityExamsListBinding
    private lateinit var progressBinding: ProgressLayoutBinding

    companion object {
        const val baseApiUrl = "https://school-portal.example/school/";
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExamsListBinding.inflate(layoutInflater);
        setContentView(binding.root);
        // The progress views are looked up inside the activity's own root, so they must be part of
        // the exams-list layout.
        progressBinding = ProgressLayoutBinding.bind(binding.root);

        supportActionBar?.run {
            setDisplayShowHomeEnabled(true);
            setDisplayHomeAsUpEnabled(true);
            title = getString(R.string.scheduled_exams);
        }

        initializeViewModel()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView()
    {
        // Pull-to-refresh reuses the normal fetch; the loading observer keeps the overlay hidden
        // while the swipe spinner is active.
        binding.swipeExamsContainer.setOnRefreshListener { fetchExams() }
        binding.rvExamLists.layoutManager = LinearLayoutManager(this)

        binding.rvExamLists.itemAnimator = DefaultItemAnimator();

        _examsAdapter = ExamsListingAdapter(this, this)
        binding.rvExamLists.adapter = _examsAdapter;
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like Back, and the superclass still decides the returned value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    override fun onStart() {
        super.onStart();
        // Fetching here instead of onCreate reloads the list whenever the screen becomes visible
        // again, such as after returning from ExamActivity.
        fetchExams()
    }

    private fun initializeViewModel() {
        _examsListListViewModel = ViewModelProvider(this).get(ExamsListViewModel::class.java)
        // Observers are registered once and follow the activity's lifecycle, so results arriving
        // while it is stopped are delivered on the next start.
        observeExamViewModel()
    }

    private fun fetchExams() {
        val userId = LoginUserPreference.getInstance(this).userId;
        // With no stored user id no request is made and the current list stays unchanged.
        userId?.let {
            _examsListListViewModel.getExamsListForUser(BodyFormations.formGetExamsBody(it))
        }
    }

    private fun observeExamViewModel() {
        _examsListListViewModel.responseData.observe(this@ScheduledExamsListActivity, { examResponseModel: ExamListModel? ->
            progressBinding.progressLayout.hide()
            // The non-null assertion means a null value posted here would throw instead of
            // clearing the list.
            handleExamResponse(examResponseModel!!)
        })

        _examsListListViewModel.apiError.observe(this@ScheduledExamsListActivity, { error: String? ->
            progressBinding.progressLayout.hide()
            // The spinner is cleared here too, so a failed refresh does not leave it spinning.
            if (binding.swipeExamsContainer.isRefreshing)
                binding.swipeExamsContainer.isRefreshing = false
            // Null or empty error messages are dropped without showing a snackbar.
            if (error != null && error.isNotEmpty())
                binding.examListContent.showSnackMessage(error)
        })

        _examsListListViewModel.loadingIndicator.observe(this@ScheduledExamsListActivity) { showLoading ->
            if (showLoading) {
                // While a swipe refresh is running its own spinner shows progress, so the full
                // overlay appears only for other loads.
                if (!binding.swipeExamsContainer.isRefreshing) {
                    progressBinding.progressLayout.show()
                }
            } else {
                if (binding.swipeExamsContainer.isRefreshing)
                    binding.swipeExamsContainer.isRefreshing = false
                progressBinding.progressLayout.hide()
            }
        }
    }

    private fun handleExamResponse(examResponseModel: ExamListModel) {
        val examsList: ArrayList<ExamsData>? = examResponseModel.exams_list
        if (examsList != null)
            _arrayExamsList = examsList;

        bindDataAdapter()
    }

    private fun bindDataAdapter() {
        _examsAdapter.setData(_arrayExamsList);
        _examsAdapter.notifyDataSetChanged()

        // The empty-state view depends only on the list now bound, whether it is new or kept from
        // before.
        if (_arrayExamsList.isEmpty()) binding.noExamsLayout.show() else binding.noExamsLayout.hide()
    }

    override fun onTakeExamClicked(pos: Int, examItem: ExamsData) {
        // The flag is a string compared case-insensitively, so "TRUE" and "True" both pass, while
        // any other value is ignored without feedback.
        val active = examItem.active.lowercase(Locale.getDefault());

        // Only active exams can be started
        if (active==("true"))
            showConfirmationAlert(examItem);
    }

    private fun startExamActivity (examItem: ExamsData) {
        val examIintent = Intent (this, ExamActivity::class.java);

        val bundle = Bundle().apply {
            // ExamActivity receives the duration as an Int, so exam_time is converted here before
            // it is stored in the bundle.
            putInt("examTime", examItem.exam_time.toInt());
            putString("examId", examItem.id);
            putString("examName", examItem.name);
            putInt("correctionType", examItem.currection_type);
            // The whole item goes along as well, which needs ExamsData to be Serializable.
            putSerializable("examItem", examItem)
        }

        examIintent.putExtras(bundle);
        startActivity(examIintent);
    }

    private fun showConfirmationAlert(examItem: ExamsData) {
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.confirmation))
            .setOnDismissListener {
            }
            .setNegativeButton("No") { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.setPositiveButton("Yes") { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                // The dialog is dismissed first so it does not remain on top of this screen when
                // the user comes back.
                startExamActivity(examItem)
            }
            .setMessage(getString(R.string.are_sure_want_to_start_exam))
        val alert = builder.create()

        // Button colors are set in the show listener because the dialog's buttons are only looked
        // up once it is being shown.
        alert.setOnShowListener { _ ->
            val posBtn = alert.getButton(AlertDialog.BUTTON_POSITIVE)
            posBtn.setTextColor(ContextCompat.getColor(this, R.color.quit_color))

            val negBtn = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
            negBtn.setTextColor(ContextCompat.getColor(this, R.color.font_color))
        }

        alert.show()
    }
}
