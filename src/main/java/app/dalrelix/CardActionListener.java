package app.dalrelix;

import com.app.syrolia.bank.Card;

public interface CardActionListener {
    void confirmDelete(Card card);

    void onCardClicked(Card card);
}
