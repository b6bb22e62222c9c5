/*
 * Lists the contract kinds a customer record can carry, each with its display label; NONE has an
 * empty label.
 */
package app.plan4;

import app.carrier.Carrier;

import java.util.ArrayList;
import java.util.List;

public enum ContractType2 {
    NONE(""),
    NEW("신규"),
    MNP("MNP"),
    CHANGE("기변"),
    RE("재가입");

    String label;

    ContractType2(String text) {
        this.label = text;
    }

    /**
     * Returns every constant except RE, in declaration order, so NONE comes first.
     */
    public static ContractType2[] selectableTypes(Carrier carrier) {
        List<ContractType2> tmp = new ArrayList<>();
        for (ContractType2 item : values()) {
            if (item != RE)
                tmp.add(item);
        }

        return tmp.toArray(new ContractType2[tmp.size()]);
    }

    public String getLabel() {
        return label;
    }

}
