/*
 * Shows a list of school messages as cards in a RecyclerView, with each row built from one
 * MessageItemBinding layout. onBindViewHolder sets the text, title, date, colour, sender row,
 * attachment layout and reply button for the row, one helper method per group of views. Holders
 * are reused, so each helper shows or hides its views on every bind rather than relying on the
 * layout defaults. Taps on the card, reply button and join button go through the view holder to
 * the INotificationClicked listener, which gets the current position and item. setData diffs a new
 * list against the inherited itemsFilter list, sends the changes to the RecyclerView, and then
 * refills both itemsFilter and items from the new list.
 */
package com.school.skoolcom.search.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.renbeno.school.util.getContextColor
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.utils.RecyclerArrayAdapter
import com.school.skoolcom.search.model.MessageData
import com.renbeno.school.R
import com.renbeno.school.databinding.MessageItemBinding
import com.renbeno.school.util.Constants
import com.renbeno.school.util.DateUtils
import com.renbeno.school.util.MessageDiffs
import com.renbeno.school.util.getUrlLastSegment
import com.renbeno.school.util.loginuserdata.LoginUserPreference
import java.util.Locale
import unnamed.addReadMore
import unnamed.getMessageType
import unnamed.isHomeWorkMessage
import unnamed.isOnlineMessage

/**
 * Keeps the Context used for inflating, strings, colours and the login preferences, plus the
 * listener that receives every click raised by the rows.
 */
class MessageAdapter(private val mContext: Context,val onNotificationClick: INotificationClicked) :
    RecyclerArrayAdapter<MessageData, MessageAdapter.MessageViewHolder>() {

    /**
     * viewType is ignored, so every row uses the same layout; attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MessageViewHolder {
        val binding: MessageItemBinding = MessageItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val messageModel = getItem(position)
        // Setting dataModel lets the layout's own data-binding expressions read this item; the
        // code below then sets the views that need logic.
        holder.binding.dataModel = messageModel

        // An online message swaps the text view for the join button. The text is also cleared so a
        // reused holder does not keep the previous item's message in its hidden view.
        if (messageModel.isOnlineMessage) {
            holder.binding.messageData.hide()
            holder.binding.messageData.text = ""
            holder.binding.buttonOnlineMeeting.show()
        } else {
            holder.binding.messageData.show()
            holder.binding.buttonOnlineMeeting.hide()
            // Regular messages get their text through addReadMore, which receives the context, the
            // raw message and the target view, rather than by setting the text directly.
            addReadMore(mContext, messageModel.message, holder.binding.messageData)
        }
        // These helpers each write to their own views, so their order does not change the result;
        // all six must run on every bind because each one resets visibility left over from an
        // earlier item.
        bindMessageTitle(messageModel,holder)
        bindMessageDate(messageModel,holder)
        bindMessageColor(messageModel,holder)
        hideOrShowSentBy(messageModel,holder)
        bindMessageType(messageModel,holder)
        hideOrShowReplyButton(messageModel,holder)
    }

    /**
     * For a homework message with a non-empty subject, the title combines name and subject through
     * homework_message_data; for example, name "Homework" and subject "Maths" are both passed to
     * that string. A null subject is treated as empty, which falls back to the plain name.
     */
    private fun bindMessageTitle(messageModel: MessageData, holder: MessageViewHolder) {
        if (messageModel.isHomeWorkMessage) {
            val homeWorkMessage = messageModel.subject ?: ""
            if (homeWorkMessage.isNotEmpty()) {
                holder.binding.messageType.text = mContext.getString(R.string.homework_message_data, messageModel.name, homeWorkMessage)
            } else {
                holder.binding.messageType.text = messageModel.name
            }
        } else {
            holder.binding.messageType.text = messageModel.name
        }
    }
    private fun hideOrShowReplyButton(messageModel: MessageData, holder: MessageViewHolder) {
        // The name is matched case-insensitively after lowercasing with the default locale, so
        // "HomeWork Message" also matches. Only the Student user type sees the reply button;
        // Admin, Teacher and a missing user type hide it, and every other message name hides it
        // too.
        if (messageModel.name?.lowercase(Locale.getDefault()) == "homework message"){
            when (LoginUserPreference.getInstance(mContext).getusers_type_id()) {
                Constants.UserType.Admin.type -> {
                    holder.binding.buttonReply.hide()
                }
                Constants.UserType.Teacher.type -> {
                    holder.binding.buttonReply.hide()
                }
                Constants.UserType.Student.type -> {
                    holder.binding.buttonReply.show()
                }
                null -> {
                    holder.binding.buttonReply.hide()
                }
            }
        }else{
            holder.binding.buttonReply.hide()
        }
    }
    private fun hideOrShowSentBy(messageModel: MessageData, holder: MessageViewHolder) {
        // This compares against the literal text "null", ignoring case, so "NULL" also hides the
        // sender row. If session_user_name is itself a Kotlin null, equals returns false and the
        // row is shown.
        if (messageModel.session_user_name.equals("null",true)){
            holder.binding.messageSentByLayout.hide()
        }else{
            holder.binding.messageSentByLayout.show()
        }
    }
    private fun bindMessageDate(messageModel: MessageData, holder: MessageViewHolder) {
        // The date is formatted entirely by DateUtils.formatNotificationDate from the raw
        // date_added value.
        holder.binding.messageDate.text = DateUtils.formatNotificationDate(messageModel.date_added)
    }
    private fun bindMessageType(messageModel: MessageData, holder: MessageViewHolder) {
        // notification_type decides which of the text, PDF and image layouts is visible. Youtube
        // reuses the PDF layout with an empty file name and no count, while Video and
        // OnlineMeeting hide all three. A value matching no branch leaves the visibility from the
        // previous bind.
        when (messageModel.notification_type) {
            Constants.NotificationType.Default.type -> {
                holder.binding.messageLayout.show()
                holder.binding.pdfLayout.hide()
                holder.binding.imageLayout.hide()
            }
            Constants.NotificationType.Image.type -> {
                holder.binding.messageLayout.hide()
                holder.binding.pdfLayout.hide()
                holder.binding.imageLayout.show()
                bindImageDocsData(messageModel,holder)
            }
            Constants.NotificationType.Video.type -> {
                holder.binding.messageLayout.hide()
                holder.binding.pdfLayout.hide()
                holder.binding.imageLayout.hide()
            }
            Constants.NotificationType.Pdf.type -> {
                holder.binding.messageLayout.hide()
                holder.binding.pdfLayout.show()
                holder.binding.imageLayout.hide()
                bindPdfDocData(messageModel,holder)
            }
            Constants.NotificationType.Youtube.type -> {
                holder.binding.messageLayout.hide()
                holder.binding.pdfLayout.show()
                holder.binding.imageLayout.hide()
                holder.binding.fileName.text = ""
                holder.binding.pdfCount.hide()
            }
            Constants.NotificationType.OnlineMeeting.type -> {
                holder.binding.messageLayout.hide()
                holder.binding.pdfLayout.hide()
                holder.binding.imageLayout.hide()
            }
        }
    }
    /**
     * Chooses one of four image grids by the number of docs, each grid with its own placeholder
     * drawables. For example, 6 docs show the four-image grid with the first four URLs, and the
     * count layout reports the remaining 2.
     */
    private fun bindImageDocsData(messageModel: MessageData, holder: MessageViewHolder) {
        messageModel.docs?.let { messageDocs ->
            if (messageDocs.isNotEmpty()) {
                if (messageDocs.size == 1){
                    holder.binding.singleImageLayout.show()
                    holder.binding.doubleImageLayout.hide()
                    holder.binding.thirdImageLayout.hide()
                    holder.binding.fourthImageLayout.hide()

                    loadImage(holder.binding.singleImage,messageDocs[0],R.drawable.ic_image_placeholder)
                }else if (messageDocs.size == 2){
                    holder.binding.singleImageLayout.hide()
                    holder.binding.doubleImageLayout.show()
                    holder.binding.thirdImageLayout.hide()
                    holder.binding.fourthImageLayout.hide()

                    loadImage(holder.binding.doubleFirstImage,messageDocs[0],R.drawable.ic_img_pc_two)
                    loadImage(holder.binding.doubleSecondImage,messageDocs[1],R.drawable.ic_img_pc_two)

                }else if (messageDocs.size == 3){
                    holder.binding.singleImageLayout.hide()
                    holder.binding.doubleImageLayout.hide()
                    holder.binding.thirdImageLayout.show()
                    holder.binding.fourthImageLayout.hide()

                    loadImage(holder.binding.thirdSingleImage,messageDocs[0],R.drawable.ic_img_pc_four)
                    loadImage(holder.binding.thirdSecondImage,messageDocs[1],R.drawable.ic_img_pc_four)
                    loadImage(holder.binding.thirdThirdImage,messageDocs[2],R.drawable.ic_img_pc_two)
                }else if (messageDocs.size >= 4){
                    holder.binding.singleImageLayout.hide()
                    holder.binding.doubleImageLayout.hide()
                    holder.binding.thirdImageLayout.hide()
                    holder.binding.fourthImageLayout.show()

                    loadImage(holder.binding.fourthSingleImage,messageDocs[0],R.drawable.ic_img_pc_four)
                    loadImage(holder.binding.fourthSecondImage,messageDocs[1],R.drawable.ic_img_pc_four)
                    loadImage(holder.binding.fourthThirdImage,messageDocs[2],R.drawable.ic_img_pc_four)
                    loadImage(holder.binding.fourthFourthImage,messageDocs[3],R.drawable.ic_img_pc_four)

                    // Count of images beyond the four shown
                    if (messageDocs.size > 4) {
                        holder.binding.imageCountLayout.show()
                        // The number passed to file_count is what the grid cannot show; for
                        // example, 7 docs gives 7 - 4 = 3.
                        holder.binding.imageCount.text = mContext.getString(R.string.file_count,messageDocs.size - 4)
                    }else{
                        holder.binding.imageCountLayout.hide()
                    }
                }else{
                    holder.binding.imageCountLayout.hide()
                }


            }else{
                // An empty docs list hides the multi-image grids and the count, and clears the
                // count text.
                holder.binding.doubleImageLayout.hide()
                holder.binding.thirdImageLayout.hide()
                holder.binding.fourthImageLayout.hide()
                holder.binding.imageCountLayout.hide()

                holder.binding.imageCount.text = ""
            }
        }?: kotlin.run {
            holder.binding.doubleImageLayout.hide()
            holder.binding.thirdImageLayout.hide()
            holder.binding.fourthImageLayout.hide()
            holder.binding.imageCountLayout.hide()
            holder.binding.imageCount.text = ""
        }
    }
    /**
     * The PDF row shows the last URL segment of the first document as its name, and counts the
     * rest. For example, 3 docs show the first file's name with a count of 2; a single doc hides
     * the count.
     */
    private fun bindPdfDocData(messageModel: MessageData, holder: MessageViewHolder) {
        messageModel.docs?.let { messageDocs ->
            if (messageDocs.isNotEmpty()) {
                holder.binding.fileName.text = getUrlLastSegment(messageDocs[0])
                if (messageDocs.size > 1) {
                    holder.binding.pdfCount.show()
                    val fileCount = messageDocs.size - 1
                    holder.binding.fileCount.text = mContext.getString(R.string.file_count,fileCount)
                }else{
                    holder.binding.pdfCount.hide()
                }
            }else{
                holder.binding.pdfCount.hide()
                holder.binding.fileName.text = ""
            }
        }?: kotlin.run {
            holder.binding.fileName.text = ""
            holder.binding.pdfCount.hide()
        }
    }

    /**
     * Each call builds a new Coil request bound to the view's own context, so the image loads into
     * that view.
     */
    private fun loadImage(imageView: ImageView, imageUrl:String, placeholder:Int) {
        // Use coil library to load image
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = LoadRequestBuilder(imageView.context)
            .data(imageUrl)    // In this code, the imageUrl parameter holds the URL of the image to be displayed
            .target(imageView)
            .apply {
                placeholder(placeholder) // Drawable resource to show while the image is loading
                crossfade(true) // Crossfade animation between the previous and new image
                crossfade(500) // Set the duration of the crossfade animation in milliseconds
            }
            .build()
        // enqueue returns at once; the placeholder shows until the image arrives and is drawn into
        // the view with the crossfade.
        imageLoader.enqueue(request)
    }
    /**
     * The card background follows the category returned by getMessageType. Any category not listed
     * here, including new ones, gets default_notification.
     */
    private fun bindMessageColor(messageModel: MessageData, holder: MessageViewHolder) {
        when (messageModel.getMessageType()) {
            Constants.MessageType.AbsentMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.absent_notification))
            }
            Constants.MessageType.ConcernMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.concern_notification))
            }
            Constants.MessageType.RemarksMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.remark_notification))
            }
            Constants.MessageType.OnlineClassMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.online_notification))
            }
            Constants.MessageType.GeneralMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.general_notification))
            }
            Constants.MessageType.HomeWorkMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.home_work_notification))
            }
            Constants.MessageType.GpsMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.gps_notification))
            }
            Constants.MessageType.HolidayMessage -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.holiday_notification))
            }
            else -> {
                holder.binding.cardMessageModel.setCardBackgroundColor(mContext.getContextColor(R.color.default_notification))
            }
        }
    }

    fun setData(newData: ArrayList<MessageData>) {
        // The diff compares the new list with itemsFilter while it still holds the old rows, so it
        // must run before the lists are replaced. calculateDiff runs on the calling thread, so its
        // cost grows with list size on that thread.
        val diff = DiffUtil.calculateDiff(MessageDiffs(newData, itemsFilter))
        diff.dispatchUpdatesTo(this)
        // Both inherited lists are refilled from newData, so the adapter works from its own lists
        // rather than holding the caller's ArrayList.
        itemsFilter.clear()
        itemsFilter.addAll(newData)
        items.clear()
        items.addAll(newData)
    }

    /**
     * Listeners are attached once, when the holder is created, rather than on each bind. Each
     * listener reads adapterPosition at click time, so it reports whichever item the holder shows
     * then. NO_POSITION occurs while a row is being removed or before a pending update is laid
     * out, and such clicks are dropped.
     */
    inner class MessageViewHolder(var binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cardMessageModel.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The card view is passed along with the position and the item.
                onNotificationClick.onNotificationClicked(adapterPosition, getItem(adapterPosition),binding.cardMessageModel)
            }
            binding.buttonReply.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onNotificationClick.onReplyMessageClicked(adapterPosition, getItem(adapterPosition))
            }
            binding.buttonOnlineMeeting.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onNotificationClick.onJoinClassClicked(adapterPosition, getItem(adapterPosition))
            }
        }
    }

    /**
     * Callbacks from the rows: a card tap also passes the tapped card view, while reply and join
     * pass only the position and the item.
     */
    interface INotificationClicked {
        fun onNotificationClicked(pos: Int, messageData: MessageData,view:View)
        fun onReplyMessageClicked(pos: Int, messageData: MessageData)
        fun onJoinClassClicked(pos: Int, messageData: MessageData)
    }
}
