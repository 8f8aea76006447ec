/*
 * Mutable holder for one favorites row: each setter replaces its field with no checks, so id,
 * favorite and sort carry whatever values the caller sets.
 */
package entity;

import java.util.Date;

/** One saved message: a row of favorites_info (_id, name, favorite, sort, timestamp). */
public class FavoritesInfo {
    private long id;
    /**
     * Starts as an empty string rather than null, so a new entry's name can be read before setName
     * is ever called.
     */
    private String name = "";
    private long favorite;
    private int sort;
    /**
     * A new entry is stamped with the moment it was constructed until setTimestamp replaces it;
     * the setter does not reject null.
     */
    private Date timestamp = new Date();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFavorite() {
        return favorite;
    }

    public void setFavorite(long favorite) {
        this.favorite = favorite;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
