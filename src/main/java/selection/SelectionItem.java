package selection;

/** One plan selection of the detail screen (MobileDetailActivity.callApplySelection passes the previous and the current one). */
public class SelectionItem {
}
