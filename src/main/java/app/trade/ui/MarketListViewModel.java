package app.trade.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.db.Favorite;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.syrolia.Depth;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

/**
 * The sortable market list's state: the markets it was given, the sort (mode and direction), whether only favourites
 * show, and the list to show, recomputed on each change. A star tap is handed out on favoritesLiveData.
 */
public final class MarketListViewModel extends ViewModel {
    public final MutableLiveData<SortType> sortType = new MutableLiveData<>(SortType.DESC);
    public final MutableLiveData<SortMode> sortMode = new MutableLiveData<>(SortMode.PERCENT);
    public final MutableLiveData<Boolean> favoritesOnly = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<List<Depth>> markets = new MutableLiveData<>();
    public final MutableLiveData<Pair<Favorite, Boolean>> favoritesLiveData = new MutableLiveData<>();
    private List<Depth> depths = new ArrayList<>();

    public void setDepths(List<Depth> depths) {
        this.depths = depths != null ? new ArrayList<>(depths) : new ArrayList<>();
        refresh();
    }

    /** Sorts by the mode; a second tap on the same mode turns the direction. */
    public void sortBy(SortMode mode) {
        if (mode == sortMode.getValue()) {
            sortType.setValue(sortType.getValue() == SortType.DESC ? SortType.ASC : SortType.DESC);
        } else {
            sortMode.setValue(mode);
            sortType.setValue(SortType.DESC);
        }
        refresh();
    }

    public void setFavoritesOnly(boolean only) {
        favoritesOnly.setValue(only);
        refresh();
    }

    /** A star tap: the market becomes a favourite unless it was one. */
    public void toggleFavorite(Depth depth, boolean wasFavorite) {
        for (Depth d : depths) {
            if (d.getPair().equals(depth.getPair())) {
                d.setFavorite(!wasFavorite);
            }
        }
        favoritesLiveData.setValue(new Pair<>(new Favorite(depth.getPair()), !wasFavorite));
    }

    private void refresh() {
        List<Depth> shown = new ArrayList<>();
        boolean onlyFavorites = Boolean.TRUE.equals(favoritesOnly.getValue());
        for (Depth d : depths) {
            if (!onlyFavorites || d.isFavorite()) {
                shown.add(d);
            }
        }
        Comparator<Depth> order;
        SortMode mode = sortMode.getValue();
        if (mode == SortMode.NAME) {
            order = Comparator.comparing(Depth::getSymbol);
        } else if (mode == SortMode.PRICE) {
            order = Comparator.comparing(d -> number(d.getLastTransaction().getPrice()));
        } else {
            order = Comparator.comparing(d -> number(d.getPercent()));
        }
        Collections.sort(shown, sortType.getValue() == SortType.DESC ? order.reversed() : order);
        markets.setValue(shown);
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
