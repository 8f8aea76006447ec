/*
 * Favorites persistence contract: insert returning an id, update one or many, set a flag by id,
 * delete, read all.
 */
package app.favorites;

import entity.FavoritesInfo;

import java.util.List;

public interface FavoritesDao {
    Long insertAndReturnId(FavoritesInfo favoritesInfo);
    void delete(FavoritesInfo favoritesInfo);
    void update(FavoritesInfo favoritesInfo);
    void updateFavorite(Long id, long favorite);
    void updateAll(List favoritesList);
    void deleteAll();
    List getAll();
}
