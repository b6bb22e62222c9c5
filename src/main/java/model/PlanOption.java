package model;

/**
 * A plan option offered in the detail screen's plan-option picker: its name (e.g. the
 * active-duty soldier plan "현역병사", which cannot be combined with welfare discounts), the index of
 * the plan it loads, and whether that plan is a preset (loaded with the preset flag).
 */
public class PlanOption {
    private final String name;
    private final String planIndex;
    private final boolean preset;

    public PlanOption(String name, String planIndex, boolean preset) {
        this.name = name;
        this.planIndex = planIndex;
        this.preset = preset;
    }

    public String getName() {
        return name;
    }

    public String getPlanIndex() {
        return planIndex;
    }

    public boolean isPreset() {
        return preset;
    }
}
