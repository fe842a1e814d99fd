package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wtf.mazy.peel.model.ImportMode
import wtf.mazy.peel.model.ParsedBackup
import wtf.mazy.peel.model.backup.BackupFile
import wtf.mazy.peel.model.backup.BackupImportService
import wtf.mazy.peel.model.backup.BackupSource
import wtf.mazy.peel.util.App

// The import steps that run with progress (UiHelpers.runWithProgress), off the main thread. Their
// callers hand a null continuation and a kind, as the compiled lambdas they stand for took them.

/** Reads the backup file at [uri] that the user picked to import. */
class ImportRequest(private val uri: Uri, completion: Continuation<*>?) : suspend (CoroutineScope) -> BackupSource {
    override suspend fun invoke(scope: CoroutineScope): BackupSource =
        try {
            App.appContext.contentResolver.openInputStream(uri)?.use { BackupFile.read(it.readBytes()) } ?: BackupSource.Damaged
        } catch (e: Exception) {
            BackupSource.Damaged
        }
}

/** Imports all of [parsed] in [mode] (kind 0); true when done. */
class BackupImportTask(private val parsed: ParsedBackup, private val mode: ImportMode, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = BackupImportService.importAll(parsed, mode)
}

/**
 * Imports a choice from the import screen; the count of apps. Kind 0: the chosen groups with their
 * chosen apps; kind 1: the chosen apps into one destination group.
 */
class ImportTask private constructor(
    private val parsed: ParsedBackup,
    private val appUuids: Set<String>,
    private val groupUuids: Set<String>,
    private val destinationGroupUuid: String?,
    val kind: Int,
) : suspend (CoroutineScope) -> Int {
    constructor(parsed: ParsedBackup, appUuids: Set<String>, groupUuids: Set<String>, completion: Continuation<*>?, kind: Int) :
        this(parsed, appUuids, groupUuids, null as String?, kind)

    constructor(parsed: ParsedBackup, appUuids: Set<String>, destinationGroupUuid: String?, completion: Continuation<*>?, kind: Int) :
        this(parsed, appUuids, emptySet(), destinationGroupUuid, kind)

    override suspend fun invoke(scope: CoroutineScope): Int =
        if (kind == 0) BackupImportService.importGroups(parsed, appUuids, groupUuids)
        else BackupImportService.importApps(parsed, appUuids, destinationGroupUuid)
}
