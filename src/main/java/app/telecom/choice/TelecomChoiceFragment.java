package app.telecom.choice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.usage.BadgeStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The carrier chooser that the wireless and wired consultations (and the other carrier buttons) open: one button per
 * carrier of the mode (mobile: SKT, KT, LG, the MVNOs and Hello; wired: SKB, KT, LG, Hello, Skylife; single mode: SKT,
 * KT, LG), with a new-badge count per carrier from the library badges. Hello in mobile mode asks for its network (KT
 * or LG) in a second dialog. The choice goes to the OnChoiceListener with this dialog, the carrier and the sub-carrier
 * (null when there is none); the listener dismisses the dialog.
 */
public class TelecomChoiceFragment extends BannerFragmentBase {

    /** Set by the wireless consultation start; read (and cleared) by the mobile detail once its first compare loads. */
    public static final Companion Companion = new Companion();

    private static final String ARG_MOBILE = "isMobileMode";
    private static final String ARG_GUIDE = "isGuideDialog";
    private static final String ARG_FROM_MAIN = "isFromMainActivity";
    private static final String ARG_NEW_BADGE = "showNewBadge";
    private static final String ARG_SINGLE = "isSingleMode";

    @Inject
    public BadgeStore newBadgeRepository;

    private OnChoiceListener choiceListener;
    private final List<Carrier> carriers = new ArrayList<>();
    private final List<TextView> badgeViews = new ArrayList<>();

    public interface OnChoiceListener {
        void onChoice(DialogFragment dialog, Carrier carrier, Carrier subCarrier);
    }

    public static final class Companion {
        private static boolean sharedFlag;

        public boolean getSharedFlag() {
            return sharedFlag;
        }

        public void setSharedFlag(boolean flag) {
            sharedFlag = flag;
        }

        public static final class Builder extends Options.Builder {
        }
    }

    public static final class Options {
        public static class Builder {
            private boolean mobileMode = true;
            private boolean guideDialog = false;
            private boolean fromMainActivity = false;
            private boolean showNewBadge = false;
            private boolean singleMode = false;

            public Builder setMobileMode(boolean mobileMode) {
                this.mobileMode = mobileMode;
                return this;
            }

            public Builder setGuideDialog(boolean guideDialog) {
                this.guideDialog = guideDialog;
                return this;
            }

            public Builder setFromMainActivity(boolean fromMainActivity) {
                this.fromMainActivity = fromMainActivity;
                return this;
            }

            public Builder setShowNewBadge(boolean showNewBadge) {
                this.showNewBadge = showNewBadge;
                return this;
            }

            public Builder setSingleMode(boolean singleMode) {
                this.singleMode = singleMode;
                return this;
            }

            public TelecomChoiceFragment build() {
                Bundle args = new Bundle();
                args.putBoolean(ARG_MOBILE, mobileMode);
                args.putBoolean(ARG_GUIDE, guideDialog);
                args.putBoolean(ARG_FROM_MAIN, fromMainActivity);
                args.putBoolean(ARG_NEW_BADGE, showNewBadge);
                args.putBoolean(ARG_SINGLE, singleMode);
                TelecomChoiceFragment fragment = new TelecomChoiceFragment();
                fragment.setArguments(args);
                return fragment;
            }
        }
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.choiceListener = listener;
    }

    public OnChoiceListener getChoiceListener() {
        return choiceListener;
    }

    private boolean arg(String key, boolean fallback) {
        Bundle args = getArguments();
        return args == null ? fallback : args.getBoolean(key, fallback);
    }

    public boolean isMobileMode() {
        return arg(ARG_MOBILE, true);
    }

    public boolean isGuideDialog() {
        return arg(ARG_GUIDE, false);
    }

    public boolean isFromMainActivity() {
        return arg(ARG_FROM_MAIN, false);
    }

    public boolean isSingleMode() {
        return arg(ARG_SINGLE, false);
    }

    /** The carriers offered, in button order. */
    public static Carrier[] carriersFor(boolean mobileMode, boolean singleMode) {
        if (singleMode) {
            return new Carrier[]{Carrier.SKT, Carrier.KT, Carrier.LG};
        }
        if (mobileMode) {
            return Carrier.mainCarriers();
        }
        return new Carrier[]{Carrier.SKB, Carrier.KT, Carrier.LG, Carrier.Hello, Carrier.Skylife};
    }

    /** The library badge key of a carrier button: the same keys the detail screens mark as read. */
    public static String badgeKey(boolean mobileMode, Carrier carrier) {
        return (mobileMode ? "PHONE_" : "CABLE_") + carrier.getCode();
    }

    /** A key without an exact count sums the counts of the keys under it ("PHONE_HEL" = "PHONE_HEL_KT" + ...). */
    public static int badgeCount(Map<?, ?> badges, String key) {
        Object exact = badges.get(key);
        if (exact instanceof Integer) {
            return (Integer) exact;
        }
        int total = 0;
        for (Map.Entry<?, ?> entry : badges.entrySet()) {
            if (String.valueOf(entry.getKey()).startsWith(key + "_") && entry.getValue() instanceof Integer) {
                total += (Integer) entry.getValue();
            }
        }
        return total;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_telecom_choice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean mobile = isMobileMode();
        ((TextView) view.findViewById(R.id.tv_title)).setText(mobile ? "무선 통신사 선택" : "유선 통신사 선택");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        LinearLayout container = view.findViewById(R.id.choiceContainer);
        carriers.clear();
        badgeViews.clear();
        LinearLayout row = null;
        for (Carrier carrier : carriersFor(mobile, isSingleMode())) {
            if (row == null || row.getChildCount() == 4) {
                row = new LinearLayout(view.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(carrierButton(carrier), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (newBadgeRepository != null && arg(ARG_NEW_BADGE, false)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ObserveBadgesCoroutine(this));
        }
    }

    private View carrierButton(final Carrier carrier) {
        LinearLayout button = new LinearLayout(getContext());
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER);
        button.setPadding(8, 16, 8, 16);
        button.setTag(carrier.name());
        ImageView logo = new ImageView(getContext());
        if (carrier.logoRes() != 0) {
            logo.setImageResource(carrier.logoRes());
        }
        button.addView(logo);
        TextView label = new TextView(getContext());
        label.setText(carrier.nameFor(false));
        label.setGravity(Gravity.CENTER);
        button.addView(label);
        TextView badge = new TextView(getContext());
        badge.setGravity(Gravity.CENTER);
        badge.setVisibility(View.GONE);
        button.addView(badge);
        carriers.add(carrier);
        badgeViews.add(badge);
        button.setOnClickListener(v -> choose(carrier));
        return button;
    }

    /** Hello in mobile mode needs its network first; every other carrier is the choice itself. */
    void choose(Carrier carrier) {
        if (carrier == Carrier.Hello && isMobileMode() && !isSingleMode()) {
            Carrier.showChoiceDialog(requireActivity(), carrier, new ListenerForwarder(this), arg(ARG_NEW_BADGE, false));
            return;
        }
        if (choiceListener != null) {
            choiceListener.onChoice(this, carrier, null);
        }
    }

    void updateBadges(Object badges) {
        showBadges((Map<?, ?>) badges, "N");
    }

    /** The guide chooser marks new guides with "NEW" rather than the count mark. */
    void updateGuideBadges(Object badges) {
        showBadges((Map<?, ?>) badges, "NEW");
    }

    private void showBadges(Map<?, ?> badges, String mark) {
        boolean mobile = isMobileMode();
        for (int i = 0; i < carriers.size(); i++) {
            int count = badgeCount(badges, badgeKey(mobile, carriers.get(i)));
            TextView badge = badgeViews.get(i);
            badge.setText(mark);
            badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
