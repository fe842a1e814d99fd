/*
 * Pairs parsed backup data with string-keyed icon bitmaps and an optional marker version.
 */
package wtf.mazy.peel.model

import android.graphics.Bitmap

data class ParsedBackup(
    val backupData: BackupData,
    val icons: Map<String, Bitmap>,
    val markerVersion: String? = null,
)
