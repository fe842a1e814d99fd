package wtf.mazy.peel.model.backup

import wtf.mazy.peel.model.ParsedBackup

/** A file read as a backup: readable, protected by a password, damaged, or no backup at all. */
sealed interface BackupSource {
    class Plain(val parsed: ParsedBackup) : BackupSource

    /** The encrypted content: salt, iv and the sealed data, as [BackupFile.encode] wrote them. */
    class Protected(val bytes: ByteArray) : BackupSource

    object Damaged : BackupSource

    object NotABackup : BackupSource
}
