/*
 * Ordered list of value and label pairs read by index. A null array reads as size 0, and both
 * accessors then return "".
 */
package app.plan4;

public class OptionList {
    Option[] options;

    public String getLabel(int index) {
        if(options == null) return "";
        // With a non-null array, an index outside 0 to size() - 1 throws
        // ArrayIndexOutOfBoundsException.
        return options[index].label;
    }

    public String getValue(int index) {
        if(options == null) return "";
        return options[index].value;
    }

    public int size() {
        if(options == null) return 0;
        return options.length;
    }

    public static class Option{
        String value;
        String label;
        int sortOrder;

        public Option(String value, String label, int sortOrder) {
            this.value = value;
            this.label = label;
            this.sortOrder = sortOrder;
        }
    }

    public OptionList(Option... options) {
        this.options = options;
    }
}
