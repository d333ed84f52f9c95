package app.news.feed.ui.loader;

import j.c.a.a.g.b;
import o.d;
import o.n0.f;
import o.n0.q;

/**
 * The news service: the newest articles of the given comma-separated source ids.
 */
public interface NewsService {
    @f(method = "GET", path = "top-headlines")
    d<b> topHeadlines(@q("sources") String sources, @q("pageSize") int pageSize);
}
