/*
 * Handles the outcome of a PDF download for one content item and opens the document either way.
 * Errors and failures both show a toast and open the viewer on the attachment's remote URL. On
 * success the model is updated, the presenter's content delegate is told the local path, and the
 * file is opened locally.
 */
package videostore.content.download

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.thor.yoyzy.R
import app.common.core.ui.base.helpers.BooleanUtils
import app.common.core.ui.base.helpers.listeners.DownloadListener
import app.common.core.util.FileUtils
import java.io.File

class PdfDownloadCallback(
    private val context: Context,
    private val model: ContentBaseModel,
    private val presenter: VideoContentPresenter,
    private val attachment: Attachment
) : DownloadListener {
    override fun onError(errorMessage: String) {
        // Errors take exactly the same path as failures, so any change to failure handling covers
        // both.
        onFailure(errorMessage)
    }

    override fun onFailure(errorMessage: String) {
        Toast.makeText(
            context,
            context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()
        // Fall back to viewing the document from its remote URL
        val intent = Intent(context, PdfViewerActivity::class.java)
        // The viewer is given a URL here, whereas onSuccess passes a local path under a different
        // extra key.
        intent.putExtra("PARAM_DOC_URL", attachment.url)
        context.startActivity(intent)
    }

    override fun onSuccess(downloadFilePath: String) {
        Toast.makeText(
            context,
            context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()
        // Status is set before the delegate call, so the delegate receives the already-updated
        // model.
        model.status = 3
        VideoContentPresenter.getContentDelegate(presenter).onPdfDownloaded(model, presenter.getParentId(), downloadFilePath)
        // Open the downloaded file in the in-app viewer, otherwise hand it to an external app
        if (!BooleanUtils.isEnabled(model.isAllowOutSideAppPdfDownload())) {
            // Only when the outside-app flag is not enabled does the in-app viewer open, receiving
            // the document name and description alongside the path.
            context.startActivity(
                Intent(
                    context,
                    PdfViewerActivity::class.java
                ).putExtra("PARAM_DOC_NAME", model.name)
                    .putExtra("PARAM_DOC_DESCRIPTION", model.description)
                    .putExtra("PARAM_DOC_FILE", downloadFilePath)
            )
        } else FileUtils.openFile(context, File(downloadFilePath))

    }
}
