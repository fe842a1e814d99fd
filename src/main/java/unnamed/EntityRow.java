/*
 * Immutable state for one list row. equals, hashCode and toString cover all four fields with
 * data-class rules, so two rows are equal only when the entity, both flags and the tertiary text
 * all match.
 */
package unnamed;

/** Trạng thái một dòng danh sách: thực thể + cờ chọn + chế độ chọn + văn bản phụ. */
public final class EntityRow {
    public final Object entity;
    public final boolean selected;
    public final boolean inSelectionMode;
    public final String tertiaryText;

    public EntityRow(Object entity, boolean selected, boolean inSelectionMode, String tertiaryText) {
        // A null entity fails here with NullPointerException; tertiaryText may be null.
        entity.getClass();
        this.entity = entity;
        this.selected = selected;
        this.inSelectionMode = inSelectionMode;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityRow)) {
            return false;
        }
        EntityRow entityRow = (EntityRow) other;
        // The entity and text compare with null-aware equality, and the flags compare by value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.entity, entityRow.entity) || this.selected != entityRow.selected || this.inSelectionMode != entityRow.inSelectionMode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tertiaryText, entityRow.tertiaryText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order; a null text adds 0. Example: entity hash 1 and both
        // flags false give ((1*31+1237)*31+1237)*31 = 1256895.
        int hash = ((this.entity.hashCode() * 31 + Boolean.hashCode(this.selected)) * 31 + Boolean.hashCode(this.inSelectionMode)) * 31;
        CharSequence charSequence = this.tertiaryText;
        return hash + (charSequence == null ? 0 : charSequence.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EntityRow(entity=");
        sb.append(this.entity);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", inSelectionMode=");
        sb.append(this.inSelectionMode);
        sb.append(", tertiaryText=");
        sb.append(this.tertiaryText);
        sb.append(")");
        return sb.toString();
    }
}
