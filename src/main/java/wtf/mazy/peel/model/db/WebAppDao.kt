package wtf.mazy.peel.model.db

/** The webapps table; lists come in the apps' order. */
interface WebAppDao {
    fun getAll(): List<WebAppEntity>

    fun getByUuid(uuid: String): WebAppEntity?

    fun upsert(entity: WebAppEntity)

    fun insertAll(entities: List<WebAppEntity>)

    fun updateAll(entities: List<WebAppEntity>)

    fun deleteAll(entities: List<WebAppEntity>)

    fun deleteEverything()

    fun count(): Int
}
