package selection;

/** The link a linked selection points at (the detail screen keeps it while an option plan loads). */
public class SelectionLink {
}
