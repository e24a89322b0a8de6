package app.dalrelix;

import com.app.syrolia.bank.Card;

/**
 * Callbacks raised for a single card's actions.
 */
public interface CardActionListener {
    void confirmDelete(Card card);

    void onCardClicked(Card card);

    /** The name the merged click group calls: the same as onCardClicked. */
    default void onCardSelected(Card card) {
        onCardClicked(card);
    }
}
