/*
 * Receives a download's outcome: an error or failure message, or the saved file's path.
 */
package app.common.core.ui.base.helpers.listeners

interface DownloadListener {
    fun onError(errorMessage: String)
    fun onFailure(errorMessage: String)
    fun onSuccess(downloadFilePath: String)
}
