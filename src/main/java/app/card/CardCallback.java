/*
 * Callback interface that hands a loaded CardData to onCardLoaded.
 */
package app.card;

import app.card4.CardData;

public interface CardCallback {
    void onCardLoaded(CardData card);
}
