/*
 * Empty type; callers cast it to BookmarkDaoImpl to reach the statements.
 */
package bookmark.data;

public interface BookmarkDao  {

}
