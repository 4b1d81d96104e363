/*
 * Serves as the entry screen for online exams. It has two buttons: one opens the scheduled-exams
 * list, the other the completed-exams list.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.renbeno.school.databinding.ActivityOnlineExamBinding

/**
 * The student's online exams: the scheduled ones to take, or the completed ones with their marks
 * and key papers.
 */
class OnlineExamsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnlineExamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlineExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each list is opened as a separate screen on top of this one.
        binding.scheduledExams.setOnClickListener {
            startActivity(Intent(this, ScheduledExamsListActivity::class.java))
        }
        binding.completedExams.setOnClickListener {
            startActivity(Intent(this, CompletedExamsListActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
