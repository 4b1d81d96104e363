/*
 * Shows each string of a list, treated as a PDF URL, as a RecyclerView row with its text as the
 * file name, and reports taps through IPdfClicked with the row position and that string.
 */
package com.ui.pdf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbeno.school.databinding.PdfItemBinding

class PdfListingAdapter(val context: Context, private val pdfList:List<String>,val pdfClicked:IPdfClicked) : RecyclerView.Adapter<PdfListingAdapter.PdfViewHolder>() {

    private fun getItem(pos:Int):String{
        return pdfList[pos]
    }

    override fun getItemCount(): Int {
        return pdfList.size
    }

    inner class PdfViewHolder(var binding:PdfItemBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // Set once per holder; adapterPosition is read at tap time, so a recycled holder
            // reports its current row.
            binding.pdfLayout.setOnClickListener {
                pdfClicked.onPdfClicked(adapterPosition,getItem(adapterPosition))
            }
        }
    }

    interface IPdfClicked{
        fun onPdfClicked(pos:Int,pdfUrl:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return PdfViewHolder(PdfItemBinding.inflate(LayoutInflater.from(context),parent,false))

    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        val pdfUrl = getItem(position)
        holder.binding.pdfFileName.text = pdfUrl
    }
}
