package com.pelvato.pelvato.dataclass;

/**
 * One item of newsapi's "articles" array, as Gson fills it for the top headlines and all news
 * lists: the same fields as a channel's article.
 */
public class TopNews extends Product {
}
