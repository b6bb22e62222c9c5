package settlement

import java.util.Comparator

/**
 * [SettlementMonthItem] を [SettlementMonthItem.displayYm] の昇順でソートする [Comparator]。
 */
class ItemComparator : Comparator<Any> {
    /**
     * 2件の [SettlementMonthItem] をソートするための比較処理。
     *
     * 引数に渡されるオブジェクトは [SettlementMonthItem] であることを前提としている。
     * [SettlementMonthItem.displayYm] 同士を [compareValues] にて比較して返す。
     *
     * @param o 比較対象の1つ目（[SettlementMonthItem]である想定）。
     * @param o1 比較対象の2つ目（[SettlementMonthItem]である想定）。
     * @return `o` と `o1` が同順の場合は0、`o` が先に来るべき場合は負の値、`o1` が先に来るべき場合は正の値。
     */
    override fun compare(o: Any, o1: Any): Int {
        // Both casts throw ClassCastException for anything but SettlementMonthItem, so only sort
        // collections holding that type.
        return compareValues(
            (o as SettlementMonthItem).displayYm, (o1 as SettlementMonthItem).displayYm
        )
    }
}
