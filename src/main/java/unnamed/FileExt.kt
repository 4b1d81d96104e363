package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands the content Uri, with read permission, to whichever installed app views its type.
 */
fun Context.openFile(fileUri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(fileUri, contentResolver.getType(fileUri))
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
