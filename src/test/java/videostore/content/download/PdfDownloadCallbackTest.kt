/*
 * Robolectric tests of PdfDownloadCallback: an error should start a viewer with the remote
 * attachment URL, and success should report through the presenter's delegate and start a viewer
 * with the local path.
 */
package videostore.content.download

import android.app.Activity
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfDownloadCallbackTest {
    private val activity = buildActivity(Activity::class.java).get()
    private var reported = ""
    /**
     * The delegate lambda joins status, parent id and path into one string, so one assertEquals
     * checks all three.
     */
    private val callback = PdfDownloadCallback(
        activity,
        ContentBaseModel("n", "d", 0),
        VideoContentPresenter({ model, parentId, path -> reported = "${model.status} $parentId $path" }, "p"),
        Attachment("u")
    )

    /**
     * Reads a string extra from the next intent the activity started.
     */
    private fun started(key: String) = shadowOf(activity).nextStartedActivity.getStringExtra(key)

    @Test
    fun failureOpensRemoteUrl() {
        callback.onError("e")
        assertEquals("u", started("PARAM_DOC_URL"))
    }

    @Test
    fun successReportsAndOpensFile() {
        callback.onSuccess("f")
        // The model's status starts at 0, so the 3 here must be set by the callback before it
        // reports.
        assertEquals("3 p f", reported)
        assertEquals("f", started("PARAM_DOC_FILE"))
    }
}
