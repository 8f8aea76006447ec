package app.favorites;

import entity.FavoritesInfo;

import java.util.List;

/**
 * Row access for favorites_info; FavoritesDaoImpl blocks on every call.
 */
public interface FavoritesDao {
    Long insertAndReturnId(FavoritesInfo holdingsInfo);
    void delete(FavoritesInfo holdingsInfo);
    void update(FavoritesInfo historyInfo);
    void updateFavorite(Long id, long favorite);
    void updateAll(List historyList);
    void deleteAll();
    List getAll();
}
