/*
 * Wraps one SettingCategory as a header item whose equality, hash and text derive only from that
 * category.
 */
package unnamed;

import wtf.mazy.peel.model.SettingCategory;

/**
 * A header item for a setting category.
 *
 */
public final class CategoryHeaderItem extends SettingItem {

    
    public final SettingCategory category;


    public CategoryHeaderItem(SettingCategory category)
    {
        // getClass() forces a NullPointerException on a null category at construction, before it
        // can be stored.
        category.getClass();
        this.category = category;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof CategoryHeaderItem)) return false;
        CategoryHeaderItem other = (CategoryHeaderItem)obj;
        return this.category == other.category;
    }


    @Override
    public int hashCode()
    {
        return category.hashCode();
    }


    @Override
    public String toString()
    {
        return "Header(category=" + this.category + ")";
    }
}
