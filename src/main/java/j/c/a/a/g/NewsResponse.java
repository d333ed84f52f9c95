package j.c.a.a.g;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The news service's answer: its list of articles.
 */
public class NewsResponse {
    @SerializedName("articles")
    public List<Article> articles;
}
