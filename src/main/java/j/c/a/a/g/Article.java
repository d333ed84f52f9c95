package j.c.a.a.g;

/**
 * An article of the news service's answer.
 */
public class Article {
    public String title;
    public String url;
    public String publishedAt;
}
