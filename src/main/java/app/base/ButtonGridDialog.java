/*
 * Shows a dialog with one row of equally weighted buttons, each with an icon, an optional label, a
 * click handler and an optional badge icon. Builder puts the title, flags and badge keys into the
 * fragment arguments but hands icons, labels and listeners to setButtons, so those live only in
 * fields. onCreate reads the arguments, and onViewCreated builds the buttons in initViews. Unless
 * turned off, it also subscribes to BadgeStore's LIBRARY counts; each emission goes through
 * updateBadges to applyBadgeCounts, which shows or hides each button's badge icon from its tagged
 * key.
 */
package app.base;

import app.usage.BadgeCategory;
import app.usage.BadgeStore;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.FlowLiveDataConversions;

import app.util2.AppUtils;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.widget.MainButtonView;

public class ButtonGridDialog extends HiltFragmentBase {

    /**
     * Source of the badge count stream that observeBadges subscribes to.
     */
    @Inject
    BadgeStore builder;
    /**
     * Null until initViews runs; applyBadgeCounts returns early while it is null.
     */
    private MainButtonView[] buttons;
    private LinearLayout buttonContainer;
    private ImageView closeButton;
    private int[] iconIds;
    private String[] labels;
    private View.OnClickListener[] listeners;
    private String title;
    /**
     * Both flags are read from the arguments in onCreate; guideDialog is passed to every
     * setIconVisible call.
     */
    private boolean guideDialog = false;
    private boolean observeBadges = true;

    static void updateBadges(ButtonGridDialog dialog, Map map) {
        dialog.applyBadgeCounts(map);
    }

    /**
     * The observer is bound to the view lifecycle from getViewLifecycleOwner(), so updates stop when the view is
     * destroyed.
     */
    private void observeBadges() {
        FlowLiveDataConversions.asLiveData(this.builder.observeRead(BadgeCategory.LIBRARY)).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each emission is treated as a map from key strings to Integer counts, and
                // applyBadgeCounts casts both.
                onBadgesChanged((Map) o);
            }

            public void onBadgesChanged(Map map) {
                updateBadges(ButtonGridDialog.this, map);
            }
        });
    }

    /**
     * Needs iconIds and listeners to be set, which onViewCreated checks first. listeners must have
     * at least as many entries as iconIds, since listeners[i] is read for each icon. A missing or
     * shorter badgeKeys array leaves the remaining buttons untagged, so those never show a badge.
     */
    private void initViews() {
        closeButton = getView().findViewById(R.id.iv_close);
        buttonContainer = getView().findViewById(R.id.container);

        // With no title passed, the layout's own title text stays.
        if (!AppUtils.isEmpty(title)) {
            ((TextView) getView().findViewById(R.id.tv_title)).setText(title);
        }

        String[] badgeKeys = null;

        if (getArguments() != null) {
            badgeKeys = getArguments().getStringArray("badgeKeys");
        }

        buttons = new MainButtonView[iconIds.length];

        for (int i = 0; i < iconIds.length; i++) {
            MainButtonView button = new MainButtonView(getContext(), 2);
            buttons[i] = button;

            if (badgeKeys != null && i < badgeKeys.length) {
                button.setTag(badgeKeys[i]);
            }

            button.setIcon(iconIds[i]);

            // A null labels array hides every label; a shorter one gives the extra buttons empty
            // text.
            if (labels == null) {
                button.setTextVisibility(View.GONE);
            } else {
                button.setTextVisibility(View.VISIBLE);
                button.setText(labels.length > i ? labels[i] : "");
            }

            button.setBackgroundResource(R.drawable.button_main_menu);

            // The same pixel size goes to the inner text1 view, whose height is set to wrap its
            // text, and to the button itself.
            int textSize = getResources().getDimensionPixelSize(R.dimen.ui_dialog_font_size_text);
            TextView textView = button.findViewById(android.R.id.text1);
            textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            button.setTextSize(textSize);

            // Zero width with weight 1 splits the container evenly, so four buttons each take a
            // quarter of it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            button.setLayoutParams(params);
            button.setOnClickListener(listeners[i]);
            buttonContainer.addView(button);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    // A key without an exact count sums the counts of all keys prefixed with "key_"
    private void applyBadgeCounts(Map map) {
        if (buttons == null) {
            return;
        }

        // Example: key "lib" with counts {lib_a=2, lib_b=3} totals 5 and shows the icon. If the
        // map also holds lib=0, that exact entry wins and the icon is hidden. A button with no tag
        // totals 0.
        for (int i = 0; i < buttons.length; i++) {
            MainButtonView button = buttons[i];
            String key = (String) button.getTag();
            int total = 0;

            if (key != null && !key.isEmpty()) {
                // Values are cast to Integer, so a map value of any other type throws here.
                Integer exactCount = (Integer) map.get(key);

                if (exactCount != null) {
                    total = exactCount;
                } else {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (((String) entry.getKey()).startsWith(key + "_")) {
                            total += (Integer) entry.getValue();
                        }
                    }
                }
            }

            button.setIconVisible(total > 0, guideDialog, iconIds[i]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, which Builder.build ensures; missing flags default to
        // false for guideDialog and true for badge observing.
        title = getArguments().getString("_P_TITLE");
        guideDialog = getArguments().getBoolean("isGuideDialog", false);
        observeBadges = getArguments().getBoolean("shouldObserveBadges", true);
    }

    /**
     * Stores icons and labels and wraps the listeners; none of these go into the fragment
     * arguments.
     */
    public void setButtons(int[] iconIds, String[] labels, View.OnClickListener[] listeners, boolean dismissOnClick, boolean[] enabled) {
        this.iconIds = iconIds;
        this.labels = labels;
        setClickListeners(listeners, dismissOnClick);
    }

    /**
     * The wrapper array is allocated on the first iteration, sized to the first listeners array
     * passed, so an empty array leaves it null and onViewCreated then dismisses. Each wrapper runs
     * the caller's listener first and dismisses afterwards when dismissOnClick is set. An
     * exception while storing a wrapper is printed and the loop moves on.
     */
    public void setClickListeners(final View.OnClickListener[] listeners, final boolean dismissOnClick) {
        for (int i = 0; i < listeners.length; ++i) {
            if (this.listeners == null) {
                this.listeners = new View.OnClickListener[listeners.length];
            }
            try {
                final int index = i;
                this.listeners[i] = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listeners[index].onClick(view);
                        if (dismissOnClick) {
                            dismiss();
                        }
                    }
                };
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_dialog_button, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Button data is held only in fields, so a recreated instance has none and is closed.
        if (iconIds == null || listeners == null) {
            dismiss();
            return;
        }
        initViews();
        if (observeBadges) {
            observeBadges();
        }
    }

    @Override
    protected int computeWidth() {
        // Three quarters of the screen width, truncated: 1080 px gives 810.
        return (int) (AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.75f);
    }

    @Override
    protected int computeHeight() {
        // 40% of the screen height, truncated: 2000 px gives 800.
        return (int) (AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) * 0.4f);
    }

    /**
     * Holds the dialog's options until build; dismissOnClick starts true, guideDialog false and
     * observeBadges true.
     */
    public static class Builder {
        boolean dismissOnClick = true;
        String[] labels;
        int[] iconIds;
        String title;
        app.carrier.Carrier parentTelecom;
        app.carrier.Carrier[] subTelecoms;
        String[] badgeKeys;
        boolean[] enabledFlags;
        View.OnClickListener[] listeners;
        boolean guideDialog = false;
        boolean observeBadges = true;

        public Builder(int[] iconIds, String[] labels, View.OnClickListener[] listeners) {
            this.iconIds = iconIds;
            this.labels = labels;
            this.listeners = listeners;
        }

        /**
         * Without labels, every button's text is hidden in initViews.
         */
        public Builder(int[] iconIds, View.OnClickListener[] listeners) {
            this.iconIds = iconIds;
            this.listeners = listeners;
        }

        /**
         * The title and both flags are always written; the telecoms and badge keys are written
         * only when set. Each telecom is stored by its name() string.
         */
        public ButtonGridDialog build() {
            Bundle arguments = new Bundle();
            arguments.putString("_P_TITLE", title);
            arguments.putBoolean("isGuideDialog", guideDialog);
            arguments.putBoolean("shouldObserveBadges", observeBadges);

            if (parentTelecom != null) {
                arguments.putString("parentTelecom", parentTelecom.name());
            }
            if (subTelecoms != null) {
                String[] names = new String[subTelecoms.length];
                for (int i = 0; i < subTelecoms.length; i++) {
                    names[i] = subTelecoms[i].name();
                }
                arguments.putStringArray("subTelecoms", names);
            }
            if (badgeKeys != null) {
                arguments.putStringArray("badgeKeys", badgeKeys);
            }

            ButtonGridDialog dialog = new ButtonGridDialog();
            dialog.setButtons(iconIds, labels, listeners, dismissOnClick, enabledFlags);
            dialog.setArguments(arguments);
            return dialog;
        }

        public Builder setBadgeKeys(String[] keys) {
            badgeKeys = keys;
            return this;
        }

        public Builder setEnabledFlags(boolean[] flags) {
            enabledFlags = flags;
            return this;
        }

        public Builder setGuideDialog(boolean flag) {
            guideDialog = flag;
            return this;
        }

        public Builder setObserveBadges(boolean flag) {
            observeBadges = flag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
