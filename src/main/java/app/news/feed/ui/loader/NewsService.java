package app.news.feed.ui.loader;

import j.c.a.a.g.NewsResponse;
import retrofit2.Call;
import retrofit2.http.HTTP;
import retrofit2.http.Query;

/**
 * The news service: the newest articles of the given comma-separated source ids.
 */
public interface NewsService {
    @HTTP(method = "GET", path = "top-headlines")
    Call<NewsResponse> topHeadlines(@Query("sources") String sources, @Query("pageSize") int pageSize);
}
