package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of activity_mobile_detail, the handset consultation screen (MobileDetailActivity). The screen looks most
 * of its views up itself; the binding holds the five sections it reaches through the binding: the header's two
 * extra views, the option row, the service section's detail button, the store name of the detail content and the
 * consult section's care-product button.
 */
public final class ActivityMobileDetailBinding implements ViewBinding {
    private final View rootView;

    public final Header header;

    public final DetailContent detailContent;

    public final OptionSection optionSection;

    public final ServiceSection serviceSection;

    public final ConsultSection consultSection;

    private ActivityMobileDetailBinding(View rootView, Header header, DetailContent detailContent,
            OptionSection optionSection, ServiceSection serviceSection, ConsultSection consultSection) {
        this.rootView = rootView;
        this.header = header;
        this.detailContent = detailContent;
        this.optionSection = optionSection;
        this.serviceSection = serviceSection;
        this.consultSection = consultSection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMobileDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMobileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mobile_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMobileDetailBinding bind(View rootView) {
        View header = ViewBindings.findChildViewById(rootView, R.id.mda_header);
        View detailContent = ViewBindings.findChildViewById(rootView, R.id.mda_detail_content);
        View optionSection = ViewBindings.findChildViewById(rootView, R.id.mda_option_section);
        View serviceSection = ViewBindings.findChildViewById(rootView, R.id.mda_service_section);
        View consultSection = ViewBindings.findChildViewById(rootView, R.id.mda_consult_section);
        if (header == null || detailContent == null || optionSection == null || serviceSection == null
                || consultSection == null) {
            throw new NullPointerException("Missing required view in activity_mobile_detail");
        }
        return new ActivityMobileDetailBinding(rootView, Header.bind(header), DetailContent.bind(detailContent),
                OptionSection.bind(optionSection), ServiceSection.bind(serviceSection), ConsultSection.bind(consultSection));
    }

    private static <T extends View> T require(View parent, int id, String section) {
        T view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view in " + section);
        }
        return view;
    }

    /** The header: two extra views beside the title, hidden on this screen. */
    public static final class Header {
        public final View root;
        public final View firstExtraView;
        public final View secondExtraView;

        private Header(View root, View firstExtraView, View secondExtraView) {
            this.root = root;
            this.firstExtraView = firstExtraView;
            this.secondExtraView = secondExtraView;
        }

        static Header bind(View root) {
            return new Header(root, require(root, R.id.mda_first_extra_view, "header"),
                    require(root, R.id.mda_second_extra_view, "header"));
        }
    }

    /** The detail content: the store name line. */
    public static final class DetailContent {
        public final View root;
        public final TextView storeNameText;

        private DetailContent(View root, TextView storeNameText) {
            this.root = root;
            this.storeNameText = storeNameText;
        }

        static DetailContent bind(View root) {
            return new DetailContent(root, require(root, R.id.mda_store_name_text, "detail content"));
        }
    }

    /** The option section: the option row that is highlighted while a value is set. */
    public static final class OptionSection {
        public final View root;
        public final TextView optionRow;

        private OptionSection(View root, TextView optionRow) {
            this.root = root;
            this.optionRow = optionRow;
        }

        static OptionSection bind(View root) {
            return new OptionSection(root, require(root, R.id.mda_option_row, "option section"));
        }
    }

    /** The service section: the button that opens the service details. */
    public static final class ServiceSection {
        public final View root;
        public final View btnDetailView;

        private ServiceSection(View root, View btnDetailView) {
            this.root = root;
            this.btnDetailView = btnDetailView;
        }

        static ServiceSection bind(View root) {
            return new ServiceSection(root, require(root, R.id.mda_btn_detail_view, "service section"));
        }
    }

    /** The consult section: the care-product (mcare plus) button. */
    public static final class ConsultSection {
        public final View root;
        public final View mcarePlusButton;

        private ConsultSection(View root, View mcarePlusButton) {
            this.root = root;
            this.mcarePlusButton = mcarePlusButton;
        }

        static ConsultSection bind(View root) {
            return new ConsultSection(root, require(root, R.id.mda_mcare_plus_button, "consult section"));
        }
    }
}
