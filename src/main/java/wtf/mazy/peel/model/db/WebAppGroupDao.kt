package wtf.mazy.peel.model.db

/** The webapp_groups table; lists come in the groups' order. */
interface WebAppGroupDao {
    fun getAll(): List<WebAppGroupEntity>

    fun getByUuid(uuid: String): WebAppGroupEntity?

    fun upsert(entity: WebAppGroupEntity)

    fun delete(entity: WebAppGroupEntity)
}
