package j.c.a.a.g;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The news service's answer; c is its list of articles.
 */
public class b {
    @SerializedName("articles")
    public List<a> c;
}
