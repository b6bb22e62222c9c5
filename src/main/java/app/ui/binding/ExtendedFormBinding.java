/*
 * Gives typed access to the views of the panel_details_form layout, so callers use fields instead
 * of repeated id lookups. An instance comes from one of two paths. bind takes an already inflated
 * ConstraintLayout, resolves every required child by id in a fixed order and hands them all to the
 * private constructor. inflate inflates the layout, attaches it only if asked, and then calls
 * bind. Every field is final and set once in the constructor. The outermost view is stored twice:
 * as the private root returned by getRoot, and as the public bottomPanel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.danmalrenewal.widget.MultiSelectSpinnerView;
import sjw.core.monkeysphone.widget.HeaderButton;
import sjw.core.monkeysphone.widget.spinner.SameItemClickSpinnerCustom;

/**
 * Implementing ViewBinding lets this object go wherever the AndroidX contract expects a root
 * exposed through getRoot. Because the constructor is private, bind is the only way to build one,
 * and inflate also goes through bind.
 */
public final class ExtendedFormBinding implements ViewBinding {
    /**
     * The outermost ConstraintLayout of the layout. bind passes the same object here and as
     * bottomPanel, so getRoot() == bottomPanel for every instance.
     */
    private final ConstraintLayout root;

    /**
     * Resolved from R.id.barrier, which is the first lookup in bind. A tree without it fails with
     * the barrier id in the message before any other view is searched.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Resolved from R.id.iconView, not from an id matching the field name. Renaming the field or
     * the XML id means changing the lookup in bind as well.
     */
    @NonNull
    public final ImageView iconStart;

    /**
     * Resolved from R.id.icon2. iconEnd below comes from R.id.icon3, and bind looks them up in
     * that order.
     */
    @NonNull
    public final ImageView iconMiddle;

    @NonNull
    public final ImageView iconEnd;

    /**
     * A nested ConstraintLayout found under R.id.panel. The lookup only searches below the root,
     * so this is never the same object as root or bottomPanel.
     */
    @NonNull
    public final ConstraintLayout panel;

    /**
     * The lookup's generic return is an unchecked cast. A view of another class under
     * R.id.searchInput therefore fails in bind with a ClassCastException at the assignment, not
     * with the missing-view exception.
     */
    @NonNull
    public final AutoCompleteTextView searchInput;

    /**
     * guideline1 to guideline5 are each resolved by the id of the same name. bind requires all
     * five, so removing any of them from the XML makes bind throw even if no code reads that
     * field.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    /**
     * logo, separator and closeIcon are looked up in that order, right after the guidelines.
     * separator is typed as plain View, so any view class under its id is accepted.
     */
    @NonNull
    public final ImageView logo;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView closeIcon;

    /**
     * This is not a child lookup. It is the view passed to bind, cast to ConstraintLayout, and so
     * it is the same object as root.
     */
    @NonNull
    public final ConstraintLayout bottomPanel;

    /**
     * Resolved from R.id.toolbar as a LinearLayout. It is the first lookup after the root is cast.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * listFirst and listSecond come from ids of the same names. The binding only supplies the
     * RecyclerView instances; it sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView listFirst;

    @NonNull
    public final RecyclerView listSecond;

    /**
     * spinner1 to spinner4 come from R.id.spinnerA to R.id.spinnerD in that order. spinner5 comes
     * from R.id.spinnerE, which bind looks up after multiSelect rather than right after spinnerD.
     */
    @NonNull
    public final SameItemClickSpinnerCustom spinner1;

    @NonNull
    public final SameItemClickSpinnerCustom spinner2;

    @NonNull
    public final SameItemClickSpinnerCustom spinner3;

    @NonNull
    public final SameItemClickSpinnerCustom spinner4;

    /**
     * Resolved from R.id.multiSelect, between the spinnerD and spinnerE lookups. This is the only
     * MultiSelectSpinnerView in the binding.
     */
    @NonNull
    public final MultiSelectSpinnerView multiSelect;

    @NonNull
    public final SameItemClickSpinnerCustom spinner5;

    /**
     * Resolved from R.id.headerButton. secondaryButton has the same HeaderButton type but is
     * resolved from a differently named id.
     */
    @NonNull
    public final HeaderButton headerButton;

    /**
     * textA to textH and textJ to textL each come from the id of the same name. textI is the one
     * text field that does not follow this pattern.
     */
    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    @NonNull
    public final TextView textE;

    @NonNull
    public final TextView textF;

    @NonNull
    public final TextView textG;

    @NonNull
    public final TextView textH;

    /**
     * Resolved from R.id.subtitleText, not from an id named after the field.
     */
    @NonNull
    public final TextView textI;

    @NonNull
    public final TextView textJ;

    @NonNull
    public final TextView textK;

    @NonNull
    public final TextView textL;

    /**
     * Resolved from R.id.submitButton. Because it shares its type with headerButton, swapping the
     * two in the constructor call would still compile.
     */
    @NonNull
    public final HeaderButton secondaryButton;

    /**
     * infoText1 to infoText3 come from ids of the same names and are looked up in ascending order.
     */
    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    /**
     * dividerTop, dividerMiddle and dividerBottom come from R.id.divider1, divider2 and divider3
     * respectively. Being typed as View, they accept any view class under those ids.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    /**
     * Private, so each argument has already been found non-null by bind. Parameter order must
     * match the argument list in bind exactly: many neighbouring parameters share a type
     * (TextView, SameItemClickSpinnerCustom, Guideline), and a swap would compile and quietly bind
     * the wrong widget.
     */
    private ExtendedFormBinding(@NonNull ConstraintLayout root,
                                @NonNull Barrier barrier,
                                @NonNull ImageView iconStart,
                                @NonNull ImageView iconMiddle,
                                @NonNull ImageView iconEnd,
                                @NonNull ConstraintLayout panel,
                                @NonNull AutoCompleteTextView searchInput,
                                @NonNull Guideline guideline1,
                                @NonNull Guideline guideline2,
                                @NonNull Guideline guideline3,
                                @NonNull Guideline guideline4,
                                @NonNull Guideline guideline5,
                                @NonNull ImageView logo,
                                @NonNull View separator,
                                @NonNull ImageView closeIcon,
                                @NonNull ConstraintLayout bottomPanel,
                                @NonNull LinearLayout toolbar,
                                @NonNull RecyclerView listFirst,
                                @NonNull RecyclerView listSecond,
                                @NonNull SameItemClickSpinnerCustom spinner1,
                                @NonNull SameItemClickSpinnerCustom spinner2,
                                @NonNull SameItemClickSpinnerCustom spinner3,
                                @NonNull SameItemClickSpinnerCustom spinner4,
                                @NonNull MultiSelectSpinnerView multiSelect,
                                @NonNull SameItemClickSpinnerCustom spinner5,
                                @NonNull HeaderButton headerButton,
                                @NonNull TextView textA,
                                @NonNull TextView textB,
                                @NonNull TextView textC,
                                @NonNull TextView textD,
                                @NonNull TextView textE,
                                @NonNull TextView textF,
                                @NonNull TextView textG,
                                @NonNull TextView textH,
                                @NonNull TextView textI,
                                @NonNull TextView textJ,
                                @NonNull TextView textK,
                                @NonNull TextView textL,
                                @NonNull HeaderButton secondaryButton,
                                @NonNull TextView infoText1,
                                @NonNull TextView infoText2,
                                @NonNull TextView infoText3,
                                @NonNull View dividerTop,
                                @NonNull View dividerMiddle,
                                @NonNull View dividerBottom) {
        // The constructor only assigns. It performs no lookups and no null checks, and relies on
        // bind for both.
        this.root = root;
        this.barrier = barrier;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.panel = panel;
        this.searchInput = searchInput;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.logo = logo;
        this.separator = separator;
        this.closeIcon = closeIcon;
        this.bottomPanel = bottomPanel;
        this.toolbar = toolbar;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.multiSelect = multiSelect;
        this.spinner5 = spinner5;
        this.headerButton = headerButton;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.secondaryButton = secondaryButton;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Tries each required id in a fixed sequence with ViewBindings.findChildViewById. Each success
     * nests one level deeper, and only the innermost level returns a binding. The first lookup
     * that yields null drops out of every enclosing if to the throw at the end, so a partial
     * binding is never returned and none of the views is modified.
     */
    @NonNull
    public static ExtendedFormBinding bind(@NonNull View view) {
        // id is reassigned just before every lookup, so at the throw it holds the id of the first
        // lookup that failed. Example: if barrier through separator are found but closeIcon is
        // not, id is R.id.closeIcon when control reaches the throw.
        int id = R.id.barrier;
        // findChildViewById returns null when view is not a ViewGroup. Otherwise it searches only
        // the children of view and their descendants, never view itself. A non-ViewGroup argument
        // therefore fails right here, with the barrier id in the message.
        Barrier barrier = ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            id = R.id.iconView;
            ImageView iconStart = ViewBindings.findChildViewById(view, R.id.iconView);
            if (iconStart != null) {
                id = R.id.icon2;
                ImageView iconMiddle = ViewBindings.findChildViewById(view, R.id.icon2);
                if (iconMiddle != null) {
                    id = R.id.icon3;
                    ImageView iconEnd = ViewBindings.findChildViewById(view, R.id.icon3);
                    if (iconEnd != null) {
                        // Found under the root like every other lookup. That is why panel can
                        // never be the root, and why bottomPanel has to be taken by cast instead.
                        id = R.id.panel;
                        ConstraintLayout panel = ViewBindings.findChildViewById(view, R.id.panel);
                        if (panel != null) {
                            id = R.id.searchInput;
                            AutoCompleteTextView searchInput = ViewBindings.findChildViewById(view, R.id.searchInput);
                            if (searchInput != null) {
                                // The five guideline lookups run consecutively. If only guideline4
                                // were missing, id would hold R.id.guideline4 when the chain falls
                                // through.
                                id = R.id.guideline1;
                                Guideline guideline1 = ViewBindings.findChildViewById(view, R.id.guideline1);
                                if (guideline1 != null) {
                                    id = R.id.guideline2;
                                    Guideline guideline2 = ViewBindings.findChildViewById(view, R.id.guideline2);
                                    if (guideline2 != null) {
                                        id = R.id.guideline3;
                                        Guideline guideline3 = ViewBindings.findChildViewById(view, R.id.guideline3);
                                        if (guideline3 != null) {
                                            id = R.id.guideline4;
                                            Guideline guideline4 = ViewBindings.findChildViewById(view, R.id.guideline4);
                                            if (guideline4 != null) {
                                                id = R.id.guideline5;
                                                Guideline guideline5 = ViewBindings.findChildViewById(view, R.id.guideline5);
                                                if (guideline5 != null) {
                                                    id = R.id.logo;
                                                    ImageView logo = ViewBindings.findChildViewById(view, R.id.logo);
                                                    if (logo != null) {
                                                        id = R.id.separator;
                                                        View separator = ViewBindings.findChildViewById(view, R.id.separator);
                                                        if (separator != null) {
                                                            id = R.id.closeIcon;
                                                            ImageView closeIcon = ViewBindings.findChildViewById(view, R.id.closeIcon);
                                                            // Once closeIcon is found, the root is cast before
                                                            // toolbar is searched. A root that is not a
                                                            // ConstraintLayout therefore causes a
                                                            // ClassCastException only after every earlier lookup
                                                            // has succeeded. If an earlier view is missing, the
                                                            // NullPointerException happens first.
                                                            if (closeIcon != null) {
                                                                // the root view itself is exposed as bottomPanel
                                                                ConstraintLayout bottomPanel = (ConstraintLayout) view;
                                                                id = R.id.toolbar;
                                                                LinearLayout toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    id = R.id.listFirst;
                                                                    RecyclerView listFirst = ViewBindings.findChildViewById(view, R.id.listFirst);
                                                                    if (listFirst != null) {
                                                                        id = R.id.listSecond;
                                                                        RecyclerView listSecond = ViewBindings.findChildViewById(view, R.id.listSecond);
                                                                        if (listSecond != null) {
                                                                            // From here on, field names and ids diverge.
                                                                            // spinner1 reads R.id.spinnerA, and the same
                                                                            // letter-for-number shift continues through
                                                                            // spinnerD.
                                                                            id = R.id.spinnerA;
                                                                            SameItemClickSpinnerCustom spinner1 = ViewBindings.findChildViewById(view, R.id.spinnerA);
                                                                            if (spinner1 != null) {
                                                                                id = R.id.spinnerB;
                                                                                SameItemClickSpinnerCustom spinner2 = ViewBindings.findChildViewById(view, R.id.spinnerB);
                                                                                if (spinner2 != null) {
                                                                                    id = R.id.spinnerC;
                                                                                    SameItemClickSpinnerCustom spinner3 = ViewBindings.findChildViewById(view, R.id.spinnerC);
                                                                                    if (spinner3 != null) {
                                                                                        id = R.id.spinnerD;
                                                                                        SameItemClickSpinnerCustom spinner4 = ViewBindings.findChildViewById(view, R.id.spinnerD);
                                                                                        if (spinner4 != null) {
                                                                                            // Because multiSelect sits between spinnerD and
                                                                                            // spinnerE, a layout missing both multiSelect and
                                                                                            // spinnerE reports only the multiSelect id. One
                                                                                            // missing both spinnerD and multiSelect reports
                                                                                            // spinnerD.
                                                                                            id = R.id.multiSelect;
                                                                                            MultiSelectSpinnerView multiSelect = ViewBindings.findChildViewById(view, R.id.multiSelect);
                                                                                            if (multiSelect != null) {
                                                                                                id = R.id.spinnerE;
                                                                                                SameItemClickSpinnerCustom spinner5 = ViewBindings.findChildViewById(view, R.id.spinnerE);
                                                                                                if (spinner5 != null) {
                                                                                                    id = R.id.headerButton;
                                                                                                    HeaderButton headerButton = ViewBindings.findChildViewById(view, R.id.headerButton);
                                                                                                    if (headerButton != null) {
                                                                                                        // The text lookups go textA to textH, then
                                                                                                        // subtitleText, then textJ to textL, then
                                                                                                        // submitButton and the info texts. Only the earliest
                                                                                                        // missing one appears in the exception.
                                                                                                        id = R.id.textA;
                                                                                                        TextView textA = ViewBindings.findChildViewById(view, R.id.textA);
                                                                                                        if (textA != null) {
                                                                                                            id = R.id.textB;
                                                                                                            TextView textB = ViewBindings.findChildViewById(view, R.id.textB);
                                                                                                            if (textB != null) {
                                                                                                                id = R.id.textC;
                                                                                                                TextView textC = ViewBindings.findChildViewById(view, R.id.textC);
                                                                                                                if (textC != null) {
                                                                                                                    id = R.id.textD;
                                                                                                                    TextView textD = ViewBindings.findChildViewById(view, R.id.textD);
                                                                                                                    if (textD != null) {
                                                                                                                        id = R.id.textE;
                                                                                                                        TextView textE = ViewBindings.findChildViewById(view, R.id.textE);
                                                                                                                        if (textE != null) {
                                                                                                                            id = R.id.textF;
                                                                                                                            TextView textF = ViewBindings.findChildViewById(view, R.id.textF);
                                                                                                                            if (textF != null) {
                                                                                                                                id = R.id.textG;
                                                                                                                                TextView textG = ViewBindings.findChildViewById(view, R.id.textG);
                                                                                                                                if (textG != null) {
                                                                                                                                    id = R.id.textH;
                                                                                                                                    TextView textH = ViewBindings.findChildViewById(view, R.id.textH);
                                                                                                                                    if (textH != null) {
                                                                                                                                        // If this lookup fails, the exception message names
                                                                                                                                        // subtitleText, not textI. Keep that in mind when
                                                                                                                                        // tracing a crash back to the field.
                                                                                                                                        id = R.id.subtitleText;
                                                                                                                                        TextView textI = ViewBindings.findChildViewById(view, R.id.subtitleText);
                                                                                                                                        if (textI != null) {
                                                                                                                                            id = R.id.textJ;
                                                                                                                                            TextView textJ = ViewBindings.findChildViewById(view, R.id.textJ);
                                                                                                                                            if (textJ != null) {
                                                                                                                                                id = R.id.textK;
                                                                                                                                                TextView textK = ViewBindings.findChildViewById(view, R.id.textK);
                                                                                                                                                if (textK != null) {
                                                                                                                                                    id = R.id.textL;
                                                                                                                                                    TextView textL = ViewBindings.findChildViewById(view, R.id.textL);
                                                                                                                                                    if (textL != null) {
                                                                                                                                                        // A failure here reports submitButton, even though
                                                                                                                                                        // the field is called secondaryButton.
                                                                                                                                                        id = R.id.submitButton;
                                                                                                                                                        HeaderButton secondaryButton = ViewBindings.findChildViewById(view, R.id.submitButton);
                                                                                                                                                        if (secondaryButton != null) {
                                                                                                                                                            id = R.id.infoText1;
                                                                                                                                                            TextView infoText1 = ViewBindings.findChildViewById(view, R.id.infoText1);
                                                                                                                                                            if (infoText1 != null) {
                                                                                                                                                                id = R.id.infoText2;
                                                                                                                                                                TextView infoText2 = ViewBindings.findChildViewById(view, R.id.infoText2);
                                                                                                                                                                if (infoText2 != null) {
                                                                                                                                                                    id = R.id.infoText3;
                                                                                                                                                                    TextView infoText3 = ViewBindings.findChildViewById(view, R.id.infoText3);
                                                                                                                                                                    if (infoText3 != null) {
                                                                                                                                                                        // The divider ids are numbered while the fields are
                                                                                                                                                                        // named by position. divider1 feeds dividerTop,
                                                                                                                                                                        // divider2 feeds dividerMiddle and divider3 feeds
                                                                                                                                                                        // dividerBottom.
                                                                                                                                                                        id = R.id.divider1;
                                                                                                                                                                        View dividerTop = ViewBindings.findChildViewById(view, R.id.divider1);
                                                                                                                                                                        if (dividerTop != null) {
                                                                                                                                                                            id = R.id.divider2;
                                                                                                                                                                            View dividerMiddle = ViewBindings.findChildViewById(view, R.id.divider2);
                                                                                                                                                                            if (dividerMiddle != null) {
                                                                                                                                                                                id = R.id.divider3;
                                                                                                                                                                                View dividerBottom = ViewBindings.findChildViewById(view, R.id.divider3);
                                                                                                                                                                                // This innermost branch is the only return in bind.
                                                                                                                                                                                // Every other path falls through all the nested ifs
                                                                                                                                                                                // to the throw.
                                                                                                                                                                                if (dividerBottom != null) {
                                                                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                                                                    // order, which differs from the lookup order only
                                                                                                                                                                                    // for bottomPanel. It was obtained partway through
                                                                                                                                                                                    // the chain, but it is passed first as root and
                                                                                                                                                                                    // again in its own slot after closeIcon.
                                                                                                                                                                                    return new ExtendedFormBinding(bottomPanel, barrier, iconStart, iconMiddle, iconEnd, panel,
                                                                                                                                                                                            searchInput, guideline1, guideline2, guideline3, guideline4,
                                                                                                                                                                                            guideline5, logo, separator, closeIcon, bottomPanel,
                                                                                                                                                                                            toolbar, listFirst, listSecond, spinner1, spinner2,
                                                                                                                                                                                            spinner3, spinner4, multiSelect, spinner5,
                                                                                                                                                                                            headerButton, textA, textB, textC, textD,
                                                                                                                                                                                            textE, textF, textG, textH, textI,
                                                                                                                                                                                            textJ, textK, textL, secondaryButton,
                                                                                                                                                                                            infoText1, infoText2, infoText3, dividerTop,
                                                                                                                                                                                            dividerMiddle, dividerBottom);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // readable name of the form package:type/entry, so a missing toolbar gives a message
        // ending in id/toolbar. The exception is unchecked, so a mismatch between layout and
        // binding surfaces when bind runs rather than later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates panel_details_form, adds it to viewGroup only if attach is true, then binds it.
     * Because addView runs before bind, a layout missing a required id is already attached to
     * viewGroup when bind throws.
     */
    @NonNull
    public static ExtendedFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attach) {
        // Passing viewGroup lets the inflater create layout params of the parent's type for the
        // root. Passing false makes inflate return the inflated root rather than the parent, and
        // bind needs the root because it casts it to ConstraintLayout.
        View root = inflater.inflate(R.layout.panel_details_form, viewGroup, false);
        // With attach false, the root stays detached and must be added to a parent by the caller
        // before it can be shown.
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout given to bind (the freshly inflated view when inflate is used).
     * This is the same object as bottomPanel.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
