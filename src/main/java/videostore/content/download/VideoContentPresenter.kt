/*
 * Keeps the delegate told when a content PDF download finishes, alongside a parent id.
 */
package videostore.content.download

import co.classplus.app.data.model.videostore.content.ContentBaseModel

/**
 * Being a fun interface, a lambda can act as the delegate, as the test does.
 */
fun interface ContentDelegate {
    fun onPdfDownloaded(model: ContentBaseModel, parentId: String?, filePath: String)
}

class VideoContentPresenter(private val contentDelegate: ContentDelegate, private val parentId: String?) {
    fun getParentId() = parentId

    companion object {
        /**
         * Exposes the private delegate so code outside the class can reach it.
         */
        fun getContentDelegate(presenter: VideoContentPresenter) = presenter.contentDelegate
    }
}
