/*
 * Single-method callback that is handed one ViewInjector item.
 */
package settlement;

public interface SettlementItemClickListener {
    void onItemClick(ViewInjector item);
}
