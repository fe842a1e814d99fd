/*
 * Final, concrete subclass of BaseEntity that adds no members of its own.
 */
package unnamed;

public final class BaseEntityImpl extends BaseEntity {
}
