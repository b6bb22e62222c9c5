package app.core.monkeysphone;

/**
 * The attribute sets the app's custom views read with obtainStyledAttributes, by the index each
 * view uses (res/values/attrs_start.xml declares the attributes in that order).
 */
public final class StyleableAttributes {
    private StyleableAttributes() {
    }

    /** MainButtonView: 0 text size ... 14 raw-image resource (see attrs_start.xml). */
    public static final int[] MainButtonView = R.styleable.MainButtonView;

    /** MultiSelectSpinnerView: 0 the items, comma-separated. */
    public static final int[] MioCustomSpinner = R.styleable.MioCustomSpinner;

    /** HeaderButton: 0 text size, 1 text, 2 start icon. */
    public static final int[] HeaderButton = R.styleable.HeaderButton;

    /** BaseCalendarView: 0 mode, 1 years shown, 2 point colour, 3 event colour, 4 date pattern, 5 normal colour (attrs_settings_account.xml). */
    public static final int[] CalendarView = R.styleable.CalendarView;
}
