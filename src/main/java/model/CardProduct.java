package model;

import java.io.Serializable;

/**
 * The card product chosen for a wired bundle's card discount (plan.CardInfo's detail); saved with the
 * consultation through writeSerializable.
 */
public class CardProduct implements Serializable {
    private static final long serialVersionUID = 1L;
}
