package com.pelvato.pelvato.dataclass;

/**
 * A saved article. Only its type is used, by Base_adapter's favourites list.
 */
public class FavNews {
}
