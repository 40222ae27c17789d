/*
 * Reads a nullable Int flag as true only when it equals 1.
 */
package app.common.core.ui.base.helpers

object BooleanUtils {
    fun isEnabled(flag: Int?) = flag == 1
}
