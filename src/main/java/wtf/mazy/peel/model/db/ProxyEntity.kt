package wtf.mazy.peel.model.db

/** A row of the proxies table; bypassList is stored as a JSON list. */
data class ProxyEntity(
    val uuid: String,
    val name: String,
    val type: Int,
    val host: String,
    val port: Int,
    val username: String?,
    val password: String?,
    val remoteDns: Boolean,
    val bypassList: List<String>,
)
