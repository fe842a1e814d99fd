/*
 * Declares reading every proxy, saving one by upsert, and deleting one.
 */
package wtf.mazy.peel.model.db

/** The proxies table. */
interface ProxyDao {
    fun getAll(): List<ProxyEntity>

    fun upsert(entity: ProxyEntity)

    fun delete(entity: ProxyEntity)
}
