/*
 * Receives a tapped card row's name, hint, footer, tags and title.
 */
package app.card;

public interface CardClickListener {

    void onCardClick(String cardId, String pointHint, String recommendHint, String[] array, String summary);
}
