package model;

/**
 * One entry of the database: a page of a category, a chapter of a page list, a story or a notify
 * item.
 */
public class CategoryItem {
    public String title;
    public String description;
    /** Name of a drawable shown with the entry, or null. */
    public String imageName;

    public CategoryItem(String title, String description, String imageName) {
        this.title = title;
        this.description = description;
        this.imageName = imageName;
    }
}
