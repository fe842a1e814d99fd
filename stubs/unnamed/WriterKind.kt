package unnamed

/** Stand-in for kotlinx.serialization JSON's write mode (internal there): how a structure is written. */
enum class WriterKind { OBJ, LIST, MAP, POLY_OBJ }
