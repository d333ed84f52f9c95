/*
 * Plain row holder for one bookmark: a numeric id plus three text fields that may be null.
 */
package bookmark.data;

public class Bookmark {
    public int id;
    public String title;

    public String link;

    public String publishDate;

}
