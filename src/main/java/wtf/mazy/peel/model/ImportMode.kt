package wtf.mazy.peel.model

/** How a backup meets the data already there: added to it, or in its place. */
enum class ImportMode {
    MERGE,
    REPLACE,
}
